package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписывает на события сервиса событий контроллера по имени.
 */
interface EventManagerServiceSubscriber {

    /**
     * Подписаться на событие [eventName]; каждое событие передаётся в [consumer].
     *
     * @return подписка, которой управляет вызывающий
     */
    fun subscribe(eventName: String, consumer: (EventData) -> Unit): Subscription
}
