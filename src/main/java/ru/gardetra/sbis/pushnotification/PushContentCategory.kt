package ru.gardetra.sbis.pushnotification

/**
 * Категория содержимого push-уведомления: по ней главный экран выбирает раздел, который открывает нажатие на уведомление.
 */
interface PushContentCategory
