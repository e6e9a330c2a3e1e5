/*
 * Records timed measurements for each pair of id and optional key, sending them to debug logs,
 * Firebase Performance traces, both, or nowhere, depending on the mode. startMeasure creates the
 * measure and replaces any existing one for the pair. sendMeasure records total and step times,
 * either at once or after a delay per event. stopMeasure ends the trace, cancels pending sends and
 * drops the measure. sendMeasure and stopMeasure do nothing for a pair that has no started
 * measure.
 */
package ru.gardetra.sbis.document.impl.utils.analytics

import com.google.firebase.perf.FirebasePerformance
import java.util.UUID
import ru.gardetra.sbis.document.decl.AnalyticsMode
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import timber.log.Timber

class DocumentAnalyticsImpl(override val mode: AnalyticsMode): DocumentAnalytics {
    /**
     * A null key is a valid part of the map key, so (id, null) and (id, "k") are separate
     * measures.
     */
    private val measures = mutableMapOf<Pair<UUID, String?>, MeasureParam>()
    private val debugEnabled =
        (mode == AnalyticsMode.DEBUG || mode == AnalyticsMode.ALL)
    private val firebaseEnabled =
        (mode == AnalyticsMode.FIREBASE || mode == AnalyticsMode.ALL)

    private val isEnabled = mode != AnalyticsMode.NONE

    private fun findMeasure(uuid: UUID, key: String?): MeasureParam? {
        val measureParam = measures[uuid to key]
        if (measureParam == null) {
            if (debugEnabled){
                Timber.d("не найден trace по id == $uuid с ключем метрики $key")
            }
            return null
        }
        return measureParam
    }

    override fun sendMeasure(id: UUID, key: String?, event: String, timeOut: Long, currentTime: Long) {
        if (!isEnabled) return
        // Negative times are logged and dropped before any lookup.
        if (currentTime < 0 || timeOut < 0) {
            Timber.e("currentTime и timeOut не может быть меньше 0")
            return
        }
        val measureParam = findMeasure(id, key) ?: return
        // The times come from currentTime as passed in, not from when a delayed block runs. For
        // example, with initTime 1000, lastList 1500 and currentTime 2300, the total is 1300 and
        // the step is 800, and lastList becomes 2300.
        val block = {
            val nowTime = currentTime - measureParam.initTime
            val deltaStepTime = currentTime - measureParam.lastList
            if (firebaseEnabled) {
                measureParam.trace?.putMetric("all_time_$event", nowTime)
                measureParam.trace?.putMetric("step_time_$event", deltaStepTime)
            }
            measureParam.lastList = currentTime
            if (debugEnabled) {
                Timber.d("полное время измерения $nowTime для обьекта $id")
                Timber.d("время измерения шага $deltaStepTime для обьекта $id")
            }
        }
        // A new delayed send for the same event name cancels the one still pending for that
        // measure.
        if (timeOut > 0) {
            measureParam.analyticsTimeOutAggregator.findOrAddTimeOut(event).start(timeOut, block)
        } else {
            block()
        }
    }

    override fun startMeasure(id: UUID, key: String?) {
        if (!isEnabled) return
        // Any earlier measure for the pair is stopped before being replaced, so its trace and
        // timers do not linger.
        measures.remove(id to key)?.let { old ->
            old.trace?.stop()
            old.analyticsTimeOutAggregator.stopAllTimeOuts()
        }
        val lastTime = System.currentTimeMillis()
        val trace = if (firebaseEnabled) {
            // In a Firebase mode a null key stores no measure, and any old one has already been
            // removed.
            if (key == null) {
                Timber.e("при использование AnalyticsMode.FIREBASE или AnalyticsMode.ALL firebaseKey не может быть равен null")
                return
            }
            FirebasePerformance.getInstance().newTrace(key).apply {
                start()
            }
        } else null
        // The start time and the last step time both begin at the same moment, so the first step
        // time equals the total time.
        measures[id to key] = MeasureParam(trace, lastTime, lastTime, AnalyticsTimeOutAggregator())
        if (debugEnabled) {
            Timber.d("Начало замера для обьекта $id с ключем метрики $key")
        }
    }

    override fun stopMeasure(id: UUID, key: String?) {
        if (!isEnabled) return
        if (debugEnabled) {
            Timber.d("Окончание замера для обьекта $id с ключем метрики $key")
        }
        val measureParam = findMeasure(id, key)
        if (measureParam != null) {
            measureParam.trace?.stop()
            measureParam.analyticsTimeOutAggregator.stopAllTimeOuts()
            measures.remove(id to key)
        }
    }

    companion object {
        const val KEY_GOT_FULL_CONTENT_FROM_CONTROLLER = "task_card_got_full_content_from_controller"
        const val DELAY_TO_SEND_GOT_FULL_CONTENT_FROM_CONTROLLER_EVENT: Long = 3000L
    }
}
