package ru.gardetra.sbis.design.view_ext.animator.helper

import android.animation.Animator

/**
 * Класс-вспомогалка для последовательного запуска анимаций.
 *
 * Запущенный позже аниматор останавливает аниматор, который запущен ранее.
 */
internal class SerialAnimatorController {
    private var current: Animator? = null

    /**
     * Отменить текущий аниматор.
     */
    fun cancelCurrent() {
        current?.cancel()
        current = null
    }

    /**
     * true, если текущий аниматор запущен.
     */
    fun isRunning() = current?.isRunning ?: false

    /**
     * Запустить последующий аниматор.
     */
    fun start(animator: Animator) {
        // A running earlier animator is cancelled first, so only one animator from this controller
        // runs at a time.
        with(current) {
            if (this?.isRunning == true) {
                cancel()
            }
        }
        // If the same animator is passed while still running, it restarts from the beginning.
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.start()
        current = animator
    }
}
