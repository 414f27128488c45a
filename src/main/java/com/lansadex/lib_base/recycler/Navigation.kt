/*
 * Starts an activity of the given class, letting block configure the Intent.
 */
package com.lansadex.lib_base.recycler

import android.content.Intent
import androidx.fragment.app.Fragment

fun Fragment.goActivity(clazz: Class<*>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(requireContext(), clazz).apply(block))
