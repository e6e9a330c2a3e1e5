package ru.gardetra.sbis.notification.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория push-уведомлений модуля уведомлений (их показывают контроллеры [BaseNotificationPushController]).
 */
class NotificationContentCategory : PushContentCategory
