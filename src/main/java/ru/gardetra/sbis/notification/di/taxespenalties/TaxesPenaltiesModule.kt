/*
 * Builds the taxes and penalties card presenter. TaxesPenaltiesRepositoryImpl and
 * TaxesPenaltiesMapper feed a generic NotificationReadCommand, and an event manager subscriber
 * feeds a SubscriptionManager. The presenter gets the command, a stub error handler, the manager
 * and a qualified notification UUID. Every binding carries TaxesPenaltiesScope, so only a
 * component with that scope can include this module, and within it each object is created once and
 * shared. Context, NotificationDependency and the controller provider must be supplied by the
 * including component, because this module does not bind them.
 */
package ru.gardetra.sbis.notification.di.taxespenalties

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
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
import ru.gardetra.sbis.notification.data.command.NotificationReadCommand
import ru.gardetra.sbis.notification.data.mapper.taxespenalties.TaxesPenaltiesMapper
import ru.gardetra.sbis.notification.data.repository.taxespenalties.TaxesPenaltiesRepositoryImpl
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesPresenterImpl
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler

/**
 * Зависимости карточки взысканий и штрафов: ошибки, подписки на события, маппер, репозиторий, команда чтения и презентер.
 */
@Module
internal class TaxesPenaltiesModule {

    /**
     * Uses the same stub error handler as the problem employee card, turning errors into
     * SimpleInformationView content.
     */
    @TaxesPenaltiesScope
    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> =
        NotificationStubErrorHandler(context)

    @TaxesPenaltiesScope
    @Provides
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @TaxesPenaltiesScope
    @Provides
    fun provideMapper(
        context: Context,
        dependency: NotificationDependency
    ): BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> = TaxesPenaltiesMapper(context, dependency)

    /**
     * Receives the same controller provider that provideReadCommand also takes.
     */
    @TaxesPenaltiesScope
    @Provides
    fun provideRepository(
        controller: DependencyProvider<NotificationsController>
    ): BaseCRUDRepository<Notification, NotificationUUID> = TaxesPenaltiesRepositoryImpl(controller)

    /**
     * Uses the plain NotificationReadCommand with the card-specific repository and mapper. The
     * mapper decides how a Notification becomes this card's view model.
     */
    @TaxesPenaltiesScope
    @Provides
    fun provideReadCommand(
        repository: BaseCRUDRepository<Notification, NotificationUUID>,
        mapper: BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>,
        controller: DependencyProvider<NotificationsController>
    ): BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> =
        NotificationReadCommand(repository, mapper, controller)

    /**
     * Built on the scoped subscriber from provideEventManagerSubscriber, so the manager and the
     * subscriber share the component's lifetime.
     */
    @TaxesPenaltiesScope
    @Provides
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    @TaxesPenaltiesScope
    @Provides
    fun providePresenter(
        @Named("notification_uuid") uuid: NotificationUUID,
        command: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
        errorHandler: ErrorHandler<SimpleInformationView.Content>,
        subscriptionManager: SubscriptionManager
    ): TaxesPenaltiesContract.Presenter = TaxesPenaltiesPresenterImpl(uuid, command, errorHandler, subscriptionManager)
}
