package ru.gardetra.sbis.notification.data.model.action

import android.content.Intent

/**
 * Переход по интенту из уведомления.
 *
 * @property intent интент перехода
 * @property transitionParams параметры перехода
 */
class NotificationIntentAction @JvmOverloads constructor(
    val intent: Intent,
    val transitionParams: TransitionParams = TransitionParams()
) {

    /**
     * @property requestCode код запроса, если ждём результат
     * @property disableAnimation выключить ли анимацию перехода
     */
    class TransitionParams @JvmOverloads constructor(
        val requestCode: Int? = null,
        private val disableAnimation: Boolean = false
    ) {
        fun needDisableAnimation(): Boolean = disableAnimation
    }
}
