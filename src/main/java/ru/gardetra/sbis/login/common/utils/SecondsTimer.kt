package ru.gardetra.sbis.login.common.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Утилитарный класс, предоставляющий [Observable] на поток событий таймера,
 * каждое из которых - текущее число секунд согласно его настройкам вплоть до завершения с 0.
 *
 * @param timeoutSeconds таймаут полного цикла событий таймера
 * @param periodSeconds время паузы между событиями
 * @param initDelaySeconds задержка перед началом работы таймера
 */
class SecondsTimer(
    private val timeoutSeconds: Long = TIMEOUT,
    private val periodSeconds: Long = PERIOD,
    private val initDelaySeconds: Long = INIT_DELAY
) {

    /**
     * Создаёт [Observable], выдающий каждые [periodSeconds] секунд оставшееся число секунд,
     * начиная с [timeoutSeconds].
     *
     * @param timeout таймаут отсчета в секундах (по умолчанию [timeoutSeconds])
     * @param initDelay задержка перед началом работы таймера (по умолчанию [initDelaySeconds])
     */
    fun create(timeout: Long? = null, initDelay: Long? = null): Observable<Int> =
        Observable.intervalRange(
            periodSeconds,
            (timeout ?: timeoutSeconds) / periodSeconds,
            initDelay ?: initDelaySeconds,
            periodSeconds,
            TimeUnit.SECONDS
        ).scan((timeout ?: timeoutSeconds).toInt()) { sum, _ -> sum - periodSeconds.toInt() }

    companion object {
        /**
         * With the defaults, the seed 60 is emitted at once on subscription, then 59 down to 0
         * once per second, so 0 arrives after 60 seconds.
         */
        const val TIMEOUT = 60L
        /**
         * Each tick subtracts the period. The intervalRange values are ignored, and the countdown
         * starts from the timeout passed to create, or from timeoutSeconds by default.
         */
        const val PERIOD = 1L
        const val INIT_DELAY = 0L
    }
}
