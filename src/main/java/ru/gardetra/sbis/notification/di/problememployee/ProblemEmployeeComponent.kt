/*
 * Declares the Dagger component for the problem employee card. The builder binds the notification
 * UUID under the "notification_uuid" qualifier and takes the singleton component, and the
 * component exposes the scoped card presenter.
 */
package ru.gardetra.sbis.notification.di.problememployee

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract

/**
 * Компонент зависимостей для MVP компонентов карточки проблемного сотрудника
 *
 */
@ProblemEmployeeScope
@Component(
    modules = [ProblemEmployeeModule::class],
    dependencies = [NotificationSingletonComponent::class],
)
interface ProblemEmployeeComponent {

    /** Презентер карточки */
    val cardPresenter: ProblemEmployeeContract.Presenter

    /** Builder-компонента. */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun notificationUuid(@Named("notification_uuid") notificationUuid: NotificationUUID): Builder
        /**
         * Required dependency: build() fails if it was not supplied.
         */
        fun notificationSingletonComponent(component: NotificationSingletonComponent): Builder
        fun build(): ProblemEmployeeComponent
    }
}
