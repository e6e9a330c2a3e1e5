/*
 * Wires the instruction button in steps. One mapper turns a notification into an instruction view
 * model, and a second mapper wraps the first to produce a button card. A read command then
 * combines the repository with that button mapper. The presenter receives the bound notification
 * UUID, the read command and a subscription manager built on an event manager subscriber. Every
 * binding is scoped, so each object is created once per component and shared by its consumers.
 * Context, NotificationDependency, the repository and the controller provider come from the
 * singleton component dependency.
 */
package ru.gardetra.sbis.notification.di.instructionbutton

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionButtonMapper
import ru.gardetra.sbis.notification.data.mapper.notification.instruction.InstructionNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.repository.NotificationRepository
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonPresenterImpl

/**
 * Зависимости кнопки инструкции: уведомление об инструкции читается и превращается в кнопку подписи.
 */
@Module
internal class InstructionButtonModule {

    /**
     * The sync type is fixed to INSTRUCTION_TO_SIGN. The slider intent factory is read from the
     * dependency when this is provided, and the dependency itself is passed as well.
     */
    @InstructionButtonScope
    @Provides
    fun provideInstructionMapper(
        context: Context,
        uuid: NotificationUUID,
        dependency: NotificationDependency
    ): Function<Notification, InstructionNotificationVM> = InstructionNotificationVMMapper(
        context,
        NotificationSyncType.INSTRUCTION_TO_SIGN,
        false,
        dependency.viewerSliderIntentFactory,
        dependency
    )

    /**
     * Receives the scoped instruction mapper from provideInstructionMapper, so there is one
     * instruction mapper per component. The signing intent factory is taken from the dependency.
     */
    @InstructionButtonScope
    @Provides
    fun provideButtonMapper(
        context: Context,
        instructionMapper: Function<Notification, InstructionNotificationVM>,
        dependency: NotificationDependency
    ): Function<Notification, InstructionButtonCardVM> =
        InstructionButtonMapper(context, instructionMapper, dependency.attachmentsSigningIntentFactory)

    @InstructionButtonScope
    @Provides
    fun provideInstructionButtonReadCommand(
        repository: NotificationRepository,
        buttonMapper: Function<Notification, InstructionButtonCardVM>,
        controller: DependencyProvider<NotificationsController>
    ): BaseNotificationReadCommand<InstructionButtonCardVM> = BaseNotificationReadCommand(repository, buttonMapper, controller)

    @InstructionButtonScope
    @Provides
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @InstructionButtonScope
    @Provides
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    /**
     * The command and the manager are the scoped instances from this module, so the presenter
     * holds the same objects that any other consumer in this component would get.
     */
    @InstructionButtonScope
    @Provides
    fun providePresenter(
        uuid: NotificationUUID,
        command: BaseNotificationReadCommand<InstructionButtonCardVM>,
        manager: SubscriptionManager
    ): InstructionButtonContract.Presenter = InstructionButtonPresenterImpl(uuid, command, manager)
}
