// Plain stand-in for the outside ad library com.sc.lib_ad: it shows a placeholder, no ads are fetched.
package com.sc.lib_ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val containers = WeakHashMap<Activity, WeakReference<ViewGroup>>()

fun Activity.loadInformationFlowAd(container: ViewGroup) {
    container.removeAllViews()
    container.addView(TextView(this).apply {
        text = "广告"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
        setPadding(0, 24, 0, 24)
    })
    containers[this] = WeakReference(container)
}

fun Activity.destroyInformationFlowAd() {
    containers.remove(this)?.get()?.removeAllViews()
}
