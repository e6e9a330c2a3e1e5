package ru.gardetra.sbis.pushnotification.service

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория постоянного уведомления службы, которая держит приложение запущенным ради push-уведомлений.
 */
object StableNotificationContentCategory : PushContentCategory
