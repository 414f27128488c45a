/*
 * Formats and parses dates with SimpleDateFormat, creating a new formatter on each call, so calls
 * from different threads never share one.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {
    fun toDateTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)

    /** "yyyy-MM-dd" → epoch millis of that day's local midnight. */
    fun String.toTimestamp(): Long = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)!!.time

    /**
     * Uses the English locale, so month and day names are English whatever the device locale.
     */
    fun toDateTimeEn(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(time)

    fun toDay(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH)
}
