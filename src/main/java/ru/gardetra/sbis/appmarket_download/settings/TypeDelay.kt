/*
 * Two delay choices, each holding its length in seconds; NORMAL is one hour.
 */
package ru.gardetra.sbis.appmarket_download.settings

enum class TypeDelay(val timeInSecond: Long) {
    NORMAL(60 * 60),
    SHORT(10)
}
