// A small stand-in for the outside morning-words web API, serving sentences from sentences.txt.
package morningwords;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves sentences from sentences.txt over HTTP on a free loopback port, counting every request,
 * and answers only GET /morningwords/index with code 200 and num sentences (reshuffling the file's
 * lines each time they run out, so repeats can occur) or with code 250 when num is missing,
 * unparsable or below 1.
 */
public final class MorningWordsServer {
    private final HttpServer server;
    private final List<String> sentences;
    private final AtomicInteger requests = new AtomicInteger();

    private MorningWordsServer(HttpServer server, List<String> sentences) {
        this.server = server;
        this.sentences = sentences;
    }

    public static MorningWordsServer start() {
        try {
            List<String> lines = new ArrayList<>();
            for (String l : Files.readAllLines(Paths.get("stubs/morning-words/sentences.txt"), StandardCharsets.UTF_8)) {
                if (!l.isBlank()) lines.add(l.strip());
            }
            MorningWordsServer s = new MorningWordsServer(
                    HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), lines);
            s.server.createContext("/", s::handle);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try (ex) {
            if (!"GET".equals(ex.getRequestMethod()) || !"/morningwords/index".equals(ex.getRequestURI().getPath())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, Object> body = new LinkedHashMap<>();
            int num = parseNum(ex.getRequestURI().getRawQuery());
            if (num < 1) {
                body.put("code", 250);
                body.put("msg", "num 参数错误");
            } else {
                body.put("code", 200);
                body.put("msg", "success");
                body.put("result", Map.of("list", pick(num)));
            }
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static int parseNum(String query) {
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("num=")) {
                    try {
                        return Integer.parseInt(p.substring(4));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    private List<String> pick(int num) {
        List<String> out = new ArrayList<>(), pool = new ArrayList<>();
        while (out.size() < num && !sentences.isEmpty()) {
            if (pool.isEmpty()) {
                pool.addAll(sentences);
                Collections.shuffle(pool);
            }
            out.add(pool.remove(pool.size() - 1));
        }
        return out;
    }
}
