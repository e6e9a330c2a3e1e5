package ru.gardetra.sbis.notification.data.counter

import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory

/**
 * Фабрика счётчиков уведомлений над репозиторием счётчиков.
 */
class NotificationCounterProviderFactoryImpl(
    private val repository: NotificationCounterRepository
) : NotificationCounterProviderFactory
