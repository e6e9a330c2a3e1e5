package ru.gardetra.sbis.design.utils

import android.os.SystemClock

/**
 * Отсекает повторные действия, пришедшие раньше, чем через [debounceMillis] после последнего принятого.
 */
class DebounceActionHandler @JvmOverloads constructor(
    private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS
) {

    private var lastActionTime = 0L
    private var hasAction = false

    /**
     * Принимает действие, если с прошлого принятого прошло не меньше [debounceMillis].
     *
     * @return true, если действие нужно выполнить
     */
    @Synchronized
    fun enqueue(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (hasAction && now - lastActionTime in 0 until debounceMillis) return false
        hasAction = true
        lastActionTime = now
        return true
    }

    /**
     * Выполняет [action], если действие принято [enqueue].
     *
     * @return true, если [action] выполнено
     */
    fun handle(action: () -> Unit): Boolean = enqueue().also { if (it) action() }

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 500L

        /** Общий обработчик для нажатий, которые не должны срабатывать чаще раза за [DEFAULT_DEBOUNCE_MILLIS]. */
        val INSTANCE = DebounceActionHandler()
    }
}
