/*
 * Creates counter providers that share one repository and converts the requested NotificationType
 * set into its value codes. An empty set gives a provider that counts all types.
 */
package ru.gardetra.sbis.notification.data.counter

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory

/**
 * Фабрика счётчиков уведомлений над репозиторием счётчиков.
 */
class NotificationCounterProviderFactoryImpl(
    private val repository: NotificationCounterRepository
) : NotificationCounterProviderFactory {

    override fun createCounterProvider(types: Set<NotificationType>) =
        NotificationCounterProvider(repository, types.mapTo(HashSet()) { it.value })
}
