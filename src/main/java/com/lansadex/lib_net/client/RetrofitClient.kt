/*
 * Every builder returned by build shares one OkHttpClient, created lazily on first use.
 */
package com.lansadex.lib_net.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit builder with a short-timeout OkHttp client and Gson. */
object RetrofitClient {
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Callers still call build() and create(); Retrofit rejects a base URL that does not end in
     * '/'.
     */
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
}
