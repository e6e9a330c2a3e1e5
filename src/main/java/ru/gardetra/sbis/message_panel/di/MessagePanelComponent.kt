/*
 * Dagger component of the message panel. Its builder takes the app context, lazy providers of the
 * attachment, message, recipients and employee-profile controllers, a resource provider and the
 * module dependency. The component exposes these, together with access to the attachments and
 * recipients subcomponents. MessagePanelInitializerDelegate reads the dependency and the
 * recipients interactor from it.
 */
package ru.gardetra.sbis.message_panel.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import androidx.annotation.Nullable
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsComponent
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Компонент панели сообщений.
 */
@Component(modules = [SubscriptionManagerDIModule::class])
interface MessagePanelComponent {

    /**
     * The instance bound through the builder; the initializer uses it to create the file-selection
     * feature and the attachments router.
     */
    val dependency: MessagePanelDependency

    val messageController: DependencyProvider<MessageController>

    val attachmentController: DependencyProvider<Attachment>

    /**
     * Exposed as a factory, so callers create attachments subcomponents themselves.
     */
    val attachmentsComponentFactory: MessagePanelAttachmentsComponent.Factory

    /**
     * Source of the recipients interactor used when the initializer delegate is given none.
     */
    val recipientsComponent: MessagePanelRecipientsComponent

    fun getResourceProvider(): ResourceProvider

    fun getRecipientSelectionResultManager(): RecipientSelectionResultManager

    fun getSubscriptionManager(): SubscriptionManager

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(appContext: Context): Builder

        @BindsInstance
        fun attachmentController(attachmentController: DependencyProvider<Attachment>): Builder

        @BindsInstance
        fun messageController(messageController: DependencyProvider<MessageController>): Builder

        /**
         * Marked nullable, so a null provider may be bound; any place that injects it must accept
         * null.
         */
        @BindsInstance
        fun recipientsController(@Nullable recipientsController: DependencyProvider<RecipientsController>?): Builder

        /**
         * Nullable in the same way as the recipients controller provider.
         */
        @BindsInstance
        fun employeeProfileController(
            @Nullable employeeProfileController: DependencyProvider<EmployeeProfileControllerWrapper>?
        ): Builder

        @BindsInstance
        fun resourceProvider(resourceProvider: ResourceProvider): Builder

        @BindsInstance
        fun dependency(dependency: MessagePanelDependency): Builder

        fun build(): MessagePanelComponent
    }
}
