package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Заглушка: стоит вместо Firebase Performance Monitoring, которого здесь нет. Трассы не уходят на
 * сервер: их длительность пишется в журнал.
 */
class FirebasePerformance private constructor() {

    /** Сбор включён, как и у библиотеки по умолчанию. */
    val isPerformanceCollectionEnabled: Boolean = true

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
