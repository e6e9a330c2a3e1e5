/*
 * Declares the Dagger component for the notification options pane. It takes the notification
 * singleton component as a dependency and the option data as a bound instance, and it exposes one
 * pane-scoped presenter built by NotificationOptionsPaneModule.
 */
package ru.gardetra.sbis.notification.di.bottomsheet

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract

/**
 * Компонент шторки опций уведомления.
 */
@NotificationOptionsPaneScope
@Component(
    modules = [NotificationOptionsPaneModule::class],
    dependencies = [NotificationSingletonComponent::class]
)
internal interface NotificationOptionsPaneComponent {

    /** Презентер шторки. */
    val presenter: NotificationOptionsPaneContract.Presenter

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(). The module's interactor gets its
         * NotificationAsyncUpdateHelper through this dependency, because neither the module nor
         * the builder binds it.
         */
        fun notificationSingletonComponent(component: NotificationSingletonComponent): Builder

        @BindsInstance
        fun optionData(optionData: NotificationOptionData): Builder

        fun build(): NotificationOptionsPaneComponent
    }
}
