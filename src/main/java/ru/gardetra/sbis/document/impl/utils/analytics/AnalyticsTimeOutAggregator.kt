/*
 * Keeps one timeout per event name and reuses it on later lookups, so restarting an event replaces
 * its pending run. stopAllTimeOuts cancels every timeout and empties the list.
 */
package ru.gardetra.sbis.document.impl.utils.analytics

class AnalyticsTimeOutAggregator {
    private val timeOuts = mutableListOf<AnalyticsTimeOut>()

    fun findOrAddTimeOut(tag: String): AnalyticsTimeOut {
        var timeOut = timeOuts.find { it.eventName == tag }
        if (timeOut == null) {
            timeOut = AnalyticsTimeOut(tag)
            timeOuts.add(timeOut)
        }
        return timeOut
    }

    fun stopAllTimeOuts() {
        timeOuts.forEach { it.stop() }
        timeOuts.clear()
    }
}
