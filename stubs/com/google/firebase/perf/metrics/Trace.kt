package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

/**
 * Заглушка: трасса Firebase Performance Monitoring (см. FirebasePerformance). Замеряет время от
 * [start] до [stop] и пишет его в журнал с метриками ([putMetric]).
 */
class Trace internal constructor(private val name: String) {

    private var startedAt = -1L
    private val metrics = LinkedHashMap<String, Long>()

    /** Задать значение метрики [metricName]; метрики пишутся в журнал вместе со временем при [stop]. */
    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0) return
        Log.d(TAG, "$name: ${SystemClock.elapsedRealtime() - startedAt} ms $metrics")
        startedAt = -1L
    }

    private companion object {
        const val TAG = "FirebasePerformance"
    }
}
