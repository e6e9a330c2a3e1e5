package ru.gardetra.sbis.pushnotification.controller.base.strategy

import android.os.Bundle
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Правило, по которому показанное уведомление снимается.
 */
interface PushCancelStrategy {

    /** Снимать ли показанное уведомление [published] по отменяющему сообщению [cancel]. */
    fun matches(published: PushNotificationMessage, cancel: PushNotificationMessage): Boolean

    /** Снимать ли показанное уведомление [published] по параметрам [params] (PushCancelContract). */
    fun matches(published: PushNotificationMessage, params: Bundle): Boolean
}
