/*
 * Starts MainActivity against a local sentence server and checks the date header. It then waits
 * for the daily sentence and renders the whole window to target/home.png.
 */
package com.lansadex.baseproject

import android.graphics.Bitmap
import android.graphics.Canvas
import com.lansadex.launchHome
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.waitUntil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import morningwords.MorningWordsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start; also the README's way to see the home screen (target/home.png). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun launcherShowsDiaryHomeWithTodaysDate() {
        val server = MorningWordsServer.start()
        // Set before launchHome so that the home screen's sentence request goes to this local
        // server.
        ModuleConstants.baseUrl = server.url()
        try {
            val (activity, home) = launchHome()
            val now = System.currentTimeMillis()
            // The month name is English whatever the device locale, followed by a dot and the
            // four-digit year.
            assertEquals(SimpleDateFormat("MMM.yyyy", Locale.ENGLISH).format(now), home.tvYearMonth.text.toString())
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), home.tvDay.text.toString())
            // The sentence arrives asynchronously, so the screenshot would otherwise catch an
            // empty line.
            waitUntil { home.tvMeiRiYiJu.text.isNotEmpty() }
            val screen = activity.window.decorView
            // The bitmap is sized to the decor view; NATIVE graphics mode makes draw produce real
            // pixels.
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop()
        }
    }
}
