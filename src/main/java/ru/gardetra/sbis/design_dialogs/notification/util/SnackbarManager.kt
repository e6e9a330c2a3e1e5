/*
 * Keeps at most one shown record, current, and one waiting record, next; showing another callback
 * replaces the waiting one. Callers follow an order: show, then the callback shows itself and
 * calls onShown to start the timer, then on dismissal calls onDismissed, which promotes next.
 * Timeout messages go to the main looper carrying their Record, so
 * removeCallbacksAndMessages(record) cancels just that record's timer.
 */
package ru.gardetra.sbis.design_dialogs.notification.util

import android.os.Handler
import android.os.Looper

/**
 * Очередь уведомлений-снекбаров: одновременно показывается одно, следующее ждёт, пока текущее
 * не закроется. Показанное уведомление с конечной длительностью закрывается по таймауту.
 * Уведомления различаются по [Callback] (по ссылке).
 */
class SnackbarManager private constructor() {

    /** Уведомление, которым управляет очередь. */
    interface Callback {
        fun show()
        fun dismiss(event: Int)
    }

    /**
     * duration is a positive number of milliseconds or a negative LENGTH code; paused marks a
     * timer stopped by cancelTimeout.
     */
    private class Record(val callback: Callback, var duration: Int, var paused: Boolean = false)

    /**
     * Handles only MSG_TIMEOUT; other messages return false.
     */
    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == MSG_TIMEOUT) {
            handleTimeout(message.obj as Record)
            true
        } else {
            false
        }
    }

    private var current: Record? = null
    private var next: Record? = null

    /** Показать уведомление [callback] с длительностью [duration] (LENGTH_*) сейчас или после текущего. */
    fun show(duration: Int, callback: Callback) {
        val currentRecord = current
        if (currentRecord != null && currentRecord.callback === callback) {
            // Повторный показ текущего уведомления только продлевает его.
            currentRecord.duration = duration
            handler.removeCallbacksAndMessages(currentRecord)
            scheduleTimeout(currentRecord)
            return
        }
        val nextRecord = next
        // Showing the waiting callback again only updates its duration; a different callback
        // replaces it, and the replaced one is never shown.
        if (nextRecord != null && nextRecord.callback === callback) nextRecord.duration = duration
        else next = Record(callback, duration)
        if (currentRecord != null) {
            // Текущее уведомление закрывается, следующее покажется после onDismissed.
            currentRecord.callback.dismiss(DISMISS_EVENT_CONSECUTIVE)
        } else {
            current = null
            showNext()
        }
    }

    /** Закрыть уведомление [callback] с причиной [event]. */
    fun dismiss(callback: Callback, event: Int) {
        when {
            // Only asks the callback to close; its record stays until it reports back through
            // onDismissed.
            current?.callback === callback -> current!!.callback.dismiss(event)
            next?.callback === callback -> next!!.callback.dismiss(event)
        }
    }

    /** Уведомление [callback] закрылось: показать следующее. */
    fun onDismissed(callback: Callback) {
        if (current?.callback === callback) {
            handler.removeCallbacksAndMessages(current)
            current = null
            // The waiting record is shown only here, after the current one has reported its
            // dismissal.
            if (next != null) showNext()
        } else if (next?.callback === callback) {
            next = null
        }
    }

    /** Уведомление [callback] показано: запустить его таймаут. */
    fun onShown(callback: Callback) {
        // The timer starts here rather than in showNext, so it counts from when the callback
        // reports itself shown.
        current?.takeIf { it.callback === callback }?.let(::scheduleTimeout)
    }

    /** Приостановить таймаут (например, пока уведомление перетаскивают). */
    fun cancelTimeout(callback: Callback) {
        // The paused flag makes repeated calls harmless; restoreTimeout later starts a full delay,
        // not the remaining time.
        current?.takeIf { it.callback === callback && !it.paused }?.let {
            it.paused = true
            handler.removeCallbacksAndMessages(it)
        }
    }

    /** Возобновить таймаут. */
    fun restoreTimeout(callback: Callback) {
        current?.takeIf { it.callback === callback && it.paused }?.let {
            it.paused = false
            scheduleTimeout(it)
        }
    }

    fun isCurrent(callback: Callback): Boolean = current?.callback === callback

    fun isCurrentOrNext(callback: Callback): Boolean = isCurrent(callback) || next?.callback === callback

    private fun showNext() {
        val record = next ?: return
        current = record
        next = null
        record.callback.show()
    }

    private fun scheduleTimeout(record: Record) {
        // Example: -2 gets no timer, -1 waits 1500 ms, 4000 waits 4000 ms, and other values such
        // as 0 wait 2750 ms.
        if (record.duration == LENGTH_INDEFINITE) return
        val delay = if (record.duration > 0) record.duration.toLong()
        else if (record.duration == LENGTH_SHORT) SHORT_DURATION_MS else LONG_DURATION_MS
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, record), delay)
    }

    private fun handleTimeout(record: Record) {
        // A timer for a record no longer in either slot is ignored.
        if (current === record || next === record) record.callback.dismiss(DISMISS_EVENT_TIMEOUT)
    }

    companion object {
        private const val MSG_TIMEOUT = 0
        private const val LENGTH_INDEFINITE = -2
        private const val LENGTH_SHORT = -1
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L
        private const val DISMISS_EVENT_TIMEOUT = 2
        private const val DISMISS_EVENT_CONSECUTIVE = 4

        private val sharedInstance by lazy { SnackbarManager() }

        @JvmStatic
        fun getInstance(): SnackbarManager = sharedInstance
    }
}
