package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import io.reactivex.Observable
import io.reactivex.schedulers.Timed
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Реализует логику обсервабла, который бросает событие, если по значку нажали 10 раз подряд
 * с интервалом между нажатиями не более 1000 миллисекунд.
 */
class ClickThresholdManager @Inject constructor() {

    private val clickSubject = PublishSubject.create<Any>()

    fun click() {
        clickSubject.onNext(Any())
    }

    /**
     * @return обсервабл-поток.
     */
    fun observable(): Observable<Int> {
        // Обновляем состояние (количество нажатий) при каждом нажатии. Если прошло более 1с с последнего нажатия,
        // то сбрасываем счетчик в 0.
        return clickSubject.timeInterval()
            .scan(0, ::accumulateClicks)
            .filter(::isThresholdReached)
    }

    companion object {
        private fun accumulateClicks(
            state: Int,
            nextClick: Timed<Any>,
        ): Int = when {
            // A gap over 1000 ms resets a nonzero count to 0. A zero count always advances, so the
            // first click is counted whatever its gap.
            nextClick.time() > 1000 && state != 0 -> 0
            else -> state + 1
        }

        private fun isThresholdReached(clicksCount: Int): Boolean {
            // The count keeps rising past 10, so the event fires once per run until a long gap
            // resets it. The scan seed 0 never passes.
            return clicksCount == 10
        }
    }
}
