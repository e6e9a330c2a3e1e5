package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Подписчик, регистрирующий в [PushCenter] набор операций: обработчики уведомлений и действий по типам.
 */
abstract class ComplexPushSubscriber {

    /** Операции регистрации, которые выполнит [subscribe]. */
    abstract fun prepareOperations(): List<Operation>

    fun subscribe(pushCenter: PushCenter) {
        prepareOperations().forEach { it.execute(pushCenter) }
    }

    /** Операция над [PushCenter]. */
    interface Operation {
        fun execute(pushCenter: PushCenter)
    }

    /** Регистрация обработчика уведомлений типа [type]. */
    class RegisterNotificationOperation(
        private val type: PushType,
        private val controller: PushNotificationController
    ) : Operation {
        override fun execute(pushCenter: PushCenter) = pushCenter.registerNotificationController(type, controller)
    }

    /** Регистрация обработчика действия (уведомление не показывается) для типа [type]. */
    class RegisterActionOperation(
        private val type: PushType,
        private val controller: PushActionController
    ) : Operation {
        override fun execute(pushCenter: PushCenter) = pushCenter.registerActionController(type, controller)
    }
}
