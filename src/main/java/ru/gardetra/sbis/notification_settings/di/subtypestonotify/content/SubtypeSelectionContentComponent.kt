package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract

/**
 * Компонент для фрагмента [SubtypeSelectionContentFragment].
 * Работает в скоупе одной сессии открытия фрагмента.
 *
 */
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [SubtypeSelectionContentModule::class]
)
@SubtypeSelectionContentScope
internal interface SubtypeSelectionContentComponent {

    /**
     * Инкапсулированный презентер для фрагмента.
     */
    fun getPresenter(): SubtypeSelectionContentContract.Presenter

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт компонент на основе его зависимостей.
         */
        fun create(
            component: NotificationSettingsSingletonComponent,
            @BindsInstance typeToNotify: TypeToNotify
        ): SubtypeSelectionContentComponent
    }
}
