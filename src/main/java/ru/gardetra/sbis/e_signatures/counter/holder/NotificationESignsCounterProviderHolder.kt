/*
 * Counts signature-request notifications through a provider from
 * NotificationCounterProviderFactory. The factory is Lazy and the provider is built on first use,
 * so nothing is created until one of the two public providers is read. Both then wrap the same
 * provider instance.
 */
package ru.gardetra.sbis.e_signatures.counter.holder

import ru.gardetra.sbis.e_signatures.counter.notification_counter.NotificationESignsUnreadAndTotalCounterProviderImpl
import ru.gardetra.sbis.e_signatures.counter.notification_counter.NotificationESignsUnreadCounterProviderImpl
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory

/**
 * Счётчики подписей из API оповещений: оповещения о запросах подписи.
 */
internal class NotificationESignsCounterProviderHolder(
    factory: Lazy<NotificationCounterProviderFactory>
) : ESignsCounterProviderHolder {

    private val signatureCounterProvider by lazy {
        factory.value.createCounterProvider(setOf(NotificationType.SIGNATURE_REQUEST))
    }

    override val unreadAndTotalCounterProvider by lazy {
        NotificationESignsUnreadAndTotalCounterProviderImpl(signatureCounterProvider)
    }

    override val unreadCounterProvider by lazy {
        NotificationESignsUnreadCounterProviderImpl(signatureCounterProvider)
    }
}
