package com.lansadex

import android.os.Looper
import com.lansadex.baseproject.MainActivity
import com.lansadex.module_riji.databinding.FragmentRijiBinding
import com.lansadex.module_riji.ui.RiJiFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds; work on IO threads finishes in real time. */
fun waitUntil(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met in time")
}

fun launchHome(): Pair<MainActivity, FragmentRijiBinding> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return activity to (activity.supportFragmentManager.fragments.single() as RiJiFragment).binding
}
