package ru.gardetra.sbis.document.list.item

import android.os.SystemClock

/**
 * Ограничитель нажатий.
 * Позволяет обрабатывать нажатие только в том случае, если прошел определенный период времени с предыдущего нажатия.
 */
internal object MultipleClicksTimeoutBlocker {
    /**
     * One timestamp is shared by every caller, so a click anywhere blocks clicks everywhere for
     * the timeout.
     */
    private var lastClickTime = 0L

    /**
     * Метод, инкапсулирующий логику по реализации таймаута.
     * @param timeout таймаут.
     * @param action действие, которое будет выполнено после проверки таймаута.
     */
    fun tryAction(action: () -> Unit, timeout: Long) {
        val previousClickTime = lastClickTime
        // uptimeMillis is monotonic, so changing the wall clock cannot open or close the window.
        val newClickTime = SystemClock.uptimeMillis()
        if (newClickTime - previousClickTime < timeout) {
            return
        }
        // The time is updated only on an accepted click. With a timeout of 500, clicks at 1000,
        // 1300 and 1600 run, are blocked, and run.
        lastClickTime = newClickTime
        action.invoke()
    }
}
