/*
 * Supplies the screen's scoped bindings: an error handler, an event subscriber wrapped by the
 * SubscriptionManager, a mapper and a repository that the read command combines with the
 * notifications controller provider, a router and an MVIKotlin store factory. Every method carries
 * the screen scope, so each binding is created once per component and shared by all of its
 * consumers.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di

import android.content.Context
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.command.ProblemEmployeeReadCommand
import ru.gardetra.sbis.notification.data.mapper.problememployee.ProblemEmployeeMapper
import ru.gardetra.sbis.notification.data.repository.problememployee.ProblemEmployeeRepositoryImpl
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeRouter
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeRouterImpl

/**
 * Модуль содержит кастомные зависимости для сценария смены проблемного сотрудника.
 */
@Module
class ProblemEmployeeModuleMvi {

    /**
     * Предоставляет обработчик ошибок для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> {
        // The handler's content type is SimpleInformationView.Content, the same type the store
        // state keeps in emptyData.
        return NotificationStubErrorHandler(context)
    }

    /**
     * Предоставляет реализацию подписчика, чтобы реагировать на события БЛ.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber {
        // Because it is scoped, the instance given to provideSubscriptionManager is the same one
        // any other consumer in this graph receives.
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Предоставляет маппер для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideMapper(
        context: Context,
        dependency: NotificationDependency
    ): BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> {
        // Maps a raw Notification into the card model type that the store state holds as data.
        // provideReadCommand receives this same instance.
        return ProblemEmployeeMapper(context, dependency)
    }

    /**
     * Предоставляет кастомную команду для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideReadCommand(
        repository: BaseCRUDRepository<Notification, NotificationUUID>,
        mapper: BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        controller: DependencyProvider<NotificationsController>
    ): BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> {
        // Combines the repository from provideRepository, the mapper above and the controller
        // provider into one observable read. The read is keyed by NotificationUUID and yields card
        // models.
        return ProblemEmployeeReadCommand(repository, mapper, controller)
    }

    /**
     * Предоставляет репозиторий для экрана сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideRepository(
        controller: DependencyProvider<NotificationsController>
    ): BaseCRUDRepository<Notification, NotificationUUID> {
        // Binds the generic CRUD type, so any request in this graph for
        // BaseCRUDRepository<Notification, NotificationUUID> gets this implementation.
        return ProblemEmployeeRepositoryImpl(controller)
    }

    /**
     * Предоставляет роутер для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideRouter(): ProblemEmployeeRouter {
        // The router takes no dependencies. It is created once per component instance, not once
        // per injection.
        return ProblemEmployeeRouterImpl()
    }

    /**
     * Предоставляет фабрику стора для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideStoreFactory(): StoreFactory {
        // Stores built through this factory get MVIKotlin's default implementation. Because the
        // factory is scoped, one instance serves the whole screen.
        return DefaultStoreFactory()
    }

    /**
     * Предоставляет функционал управления подписками для сценария смены проблемного сотрудника.
     */
    @ProblemEmployeeScopeMvi
    @Provides
    fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager {
        // The manager is built from the scoped subscriber above, so the same subscriber backs it
        // for the lifetime of the component.
        return SubscriptionManager(eventManagerServiceSubscriber)
    }
}
