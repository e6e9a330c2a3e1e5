/*
 * Dagger component that builds the taxes and penalties card presenter from a bound notification
 * UUID and dependencies exposed by NotificationSingletonComponent; both inputs go through the
 * builder before build().
 */
package ru.gardetra.sbis.notification.di.taxespenalties

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract

/**
 * Компонент зависимостей для MVP компонентов карточки налогов и штрафов
 *
 */
@TaxesPenaltiesScope
@Component(
    modules = [TaxesPenaltiesModule::class],
    dependencies = [NotificationSingletonComponent::class],
)
internal interface TaxesPenaltiesComponent {

    /** Презентер карточки */
    val cardPresenter: TaxesPenaltiesContract.Presenter

    /** Builder-компонента. */
    @Component.Builder
    interface Builder {
        /**
         * The UUID is bound under the name notification_uuid, so injection points must request it
         * with the same Named qualifier.
         */
        @BindsInstance
        fun notificationUuid(@Named("notification_uuid") notificationUuid: NotificationUUID): Builder
        fun notificationSingletonComponent(component: NotificationSingletonComponent): Builder
        /**
         * Dagger's generated build() fails if the UUID or the singleton component was not
         * supplied.
         */
        fun build(): TaxesPenaltiesComponent
    }
}
