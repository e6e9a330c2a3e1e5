package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

/**
 * Заглушка: трасса Firebase Performance Monitoring (см. FirebasePerformance). Замеряет время от
 * [start] до [stop] и пишет его в журнал.
 */
class Trace internal constructor(private val name: String) {

    private var startedAt = -1L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0) return
        Log.d(TAG, "$name: ${SystemClock.elapsedRealtime() - startedAt} ms")
        startedAt = -1L
    }

    private companion object {
        const val TAG = "FirebasePerformance"
    }
}
