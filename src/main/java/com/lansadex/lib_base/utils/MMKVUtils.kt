/*
 * Reads and writes string values in a private preferences file named mmkv.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApp

/** Key-value store kept in BaseApp.app's SharedPreferences. */
object MMKVUtils {
    private val sp get() = BaseApp.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = sp.getString(key, default) ?: default

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun save(key: String, value: String) = sp.edit().putString(key, value).apply()
}
