/*
 * Declares the Dagger component for the instruction button in a notification. The builder takes
 * the singleton component, the notification UUID and an attachment id, and the component exposes
 * the scoped presenter.
 */
package ru.gardetra.sbis.notification.di.instructionbutton

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonContract

/**
 * Компонент кнопки инструкции в уведомлении.
 */
@InstructionButtonScope
@Component(
    modules = [InstructionButtonModule::class],
    dependencies = [NotificationSingletonComponent::class]
)
internal interface InstructionButtonComponent {

    /** Презентер кнопки. */
    val presenter: InstructionButtonContract.Presenter

    @Component.Builder
    interface Builder {
        fun notificationSingletonComponent(component: NotificationSingletonComponent): Builder

        @BindsInstance
        fun notificationUuid(uuid: NotificationUUID): Builder

        @BindsInstance
        fun attachId(@Named("attachId") attachId: String): Builder

        fun build(): InstructionButtonComponent
    }
}
