/*
 * Holds one measure's trace, start time, last step time and pending timeouts.
 */
package ru.gardetra.sbis.document.impl.utils.analytics

import com.google.firebase.perf.metrics.Trace

class MeasureParam(
    val trace: Trace?,
    val initTime: Long,
    var lastList: Long,
    val analyticsTimeOutAggregator: AnalyticsTimeOutAggregator
)
