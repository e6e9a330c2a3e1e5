package ru.gardetra.sbis.pin_code.util

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * @param lastRequestTimeMs время последнего запроса в миллисекундах, 0 - отсчёт без учёта прошедшего времени
 * @param periodInSeconds длительность обратного отсчёта в секундах
 * @param startTimeStamp - время старта таймера
 *
 * Обратный отсчёт от указанной длительности с интервалом между событиями в одну секунду. <br/>
 * Время отсчитывается по мере наступления каждого события. <br/>
 */
fun createCountDownTimer(
    lastRequestTimeMs: Long,
    periodInSeconds: Long,
    startTimeStamp: Long = System.currentTimeMillis()
): Observable<Long> {

    var lastTimerSeconds = periodInSeconds

    // lastRequestTimeMs is the moment of the last request. Elapsed time is startTimeStamp minus
    // lastRequestTimeMs, with a negative gap counted as 0. For example, with periodInSeconds 60 and a
    // request 15 500 ms earlier, 15 s have passed and the count starts at 45.
    if (lastRequestTimeMs != 0L) {
        val timeFromStartToLastRequestMs = startTimeStamp - lastRequestTimeMs

        val passedSeconds = TimeUnit.MILLISECONDS.toSeconds(timeFromStartToLastRequestMs.coerceAtLeast(0))

        lastTimerSeconds = (periodInSeconds - passedSeconds).coerceAtLeast(0)
    }
    // scan emits the start value at once and then one less each second, so 45 gives 45 down to 0.
    // A start of 0 emits only 0.
    return Observable.intervalRange(1, lastTimerSeconds, 0, 1, TimeUnit.SECONDS)
        .scan(lastTimerSeconds) { sum, _ -> sum - 1 }
}
