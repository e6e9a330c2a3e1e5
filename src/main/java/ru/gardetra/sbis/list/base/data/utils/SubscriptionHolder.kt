package ru.gardetra.sbis.list.base.data.utils

import ru.gardetra.sbis.platform.generated.Subscription as EventSubscription
import ru.gardetra.sbis.crud.generated.Subscription as CrudSubscription

/**
 * Держит подписку сервиса, пока она нужна: подписка контроллера действует, пока на неё есть ссылка.
 */
class SubscriptionHolder(private var subscription: Any?) {

    /** Отменить подписку (события больше не приходят) и отпустить её. */
    fun clear() {
        when (val current = subscription) {
            is EventSubscription -> current.dispose()
            is CrudSubscription -> current.disable()
        }
        subscription = null
    }
}

/** Создаёт [SubscriptionHolder] для подписки. */
class CreateSubscriptionHolder : (Any) -> SubscriptionHolder {
    override fun invoke(subscription: Any): SubscriptionHolder = SubscriptionHolder(subscription)
}

/** Держатель без подписки. */
val EMPTY_SUBSCRIPTION_HOLDER = SubscriptionHolder(null)
