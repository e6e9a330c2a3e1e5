package ru.gardetra.sbis.deeplink

/**
 * Базовый класс для диплинков раздела уведомлений.
 */
sealed class NotificationsDeeplinkAction : SerializableDeeplinkAction
