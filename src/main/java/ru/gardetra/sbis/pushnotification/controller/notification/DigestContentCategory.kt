package ru.gardetra.sbis.pushnotification.controller.notification

import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Категория сводного уведомления (дайджеста) о push-сообщениях типа [pushType].
 */
class DigestContentCategory(val pushType: PushType) : PushContentCategory
