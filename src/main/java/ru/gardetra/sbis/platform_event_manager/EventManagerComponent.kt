package ru.gardetra.sbis.platform_event_manager

import dagger.Component
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Компонент подписки на события контроллера: фабрика подписчиков из [EventManagerModule] над сервисом
 * из [EventManagerServiceComponent].
 */
@Component(
    modules = [EventManagerModule::class],
    dependencies = [EventManagerServiceComponent::class]
)
interface EventManagerComponent : EventManagerProvider
