/*
 * Formats and compares millisecond timestamps in the device's default time zone and locale; every
 * formatting path runs through getDateFormatString, which builds a new SimpleDateFormat on each
 * call.
 */
package com.pelrefen.composition.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    fun getDateFormatString(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    /**
     * 距离 millis 还有几天，不足一天按一天算，已过去返回 0
     */
    fun daysUntilTimestamp(millis: Long): Long {
        val diff = millis - System.currentTimeMillis()
        if (diff <= 0) return 0
        // Ceiling division by one day: a diff of one day plus 1 ms gives (86,400,001 + 86,399,999)
        // / 86,400,000 = 2, while exactly one day gives 1.
        return (diff + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)
    }

    /**
     * 今天起 days 天后的日期
     */
    fun formatFutureDate(days: Int, pattern: String): String {
        return formatFutureDateFromTimestampAndDays(System.currentTimeMillis(), days, pattern)
    }

    /**
     * millis 起 days 天后的日期
     */
    fun formatFutureDateFromTimestampAndDays(millis: Long, days: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Calendar rolls over year ends, so December 30 plus 3 days is January 2 of the next year;
        // negative days move backwards.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return getDateFormatString(calendar.timeInMillis, pattern)
    }

    fun calculateDifferenceInSeconds(start: Long, end: Long): Long {
        // Conversion truncates toward zero: 1,999 ms gives 1, and an end before start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toSeconds(end - start)
    }

    /**
     * 以当前时间命名的文件名，如 CMP_20240101123045123
     */
    fun getCreateFileName(prefix: String): String {
        // The stamp is always 17 digits, so names with the same prefix sort in time order.
        return prefix + getDateFormatString(System.currentTimeMillis(), "yyyyMMddHHmmssSSS")
    }

    fun isTimestampToday(millis: Long): Boolean {
        val pattern = "yyyy-MM-dd"
        // Two timestamps share a day only if their year-month-day strings match in the default
        // time zone.
        return getDateFormatString(millis, pattern) == getDateFormatString(System.currentTimeMillis(), pattern)
    }
}
