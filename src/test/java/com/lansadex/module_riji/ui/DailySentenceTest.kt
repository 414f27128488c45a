/*
 * Checks the daily sentence on the home screen. It is fetched from the local server, then reused
 * by a second launch without a new request. When the server cannot be reached, a fixed fallback
 * sentence is shown and no MMKV keys are written.
 */
package com.lansadex.module_riji.ui

import com.lansadex.launchHome
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.waitUntil
import java.io.File
import morningwords.MorningWordsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailySentenceTest {
    @Test
    fun sentenceComesFromTheServerOnceADay() {
        val server = MorningWordsServer.start()
        ModuleConstants.baseUrl = server.url()
        try {
            val first = launchHome().second
            waitUntil { first.tvMeiRiYiJu.text.isNotEmpty() }
            val sentence = first.tvMeiRiYiJu.text.toString()
            // The shown sentence must be one of the lines the server serves.
            assertTrue(sentence in File("stubs/morning-words/sentences.txt").readLines())

            // There is no wait here: the second screen must show the sentence at once, and the
            // request count of 1 shows it did not ask again.
            val second = launchHome().second
            assertEquals(sentence, second.tvMeiRiYiJu.text.toString())
            assertEquals(1, server.requests())
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableServerShowsTheFallbackAndCachesNothing() {
        val server = MorningWordsServer.start()
        // Stopping before use leaves a URL whose port nothing listens on, so the request fails.
        server.stop()
        ModuleConstants.baseUrl = server.url()
        val home = launchHome().second
        waitUntil { home.tvMeiRiYiJu.text.isNotEmpty() }
        assertEquals("独处是灵魂的假期，你可以不为他人奔忙，只为给自己带来惊喜与喜悦。", home.tvMeiRiYiJu.text.toString())
        // The "none" default coming back shows that neither the date key nor the text key was
        // written.
        assertEquals("none", MMKVUtils.get("MeiRiYiJuDate", "none"))
        assertEquals("none", MMKVUtils.get("MeiRiYiJuText", "none"))
    }
}
