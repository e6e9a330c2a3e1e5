package ru.gardetra.sbis.toolbox_decl.eventmanager

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber

/** Создаёт подписчиков на события сервиса событий контроллера. */
interface EventManagerServiceSubscriberFactory {

    fun create(): EventManagerServiceSubscriber
}
