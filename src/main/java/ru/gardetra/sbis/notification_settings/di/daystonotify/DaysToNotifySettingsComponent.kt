package ru.gardetra.sbis.notification_settings.di.daystonotify

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsContract
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Компонент для фрагмента [DaysToNotifySettingsFragment].
 * Работает в скоупе одной сессии открытия фрагмента.
 *
 */
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [DaysToNotifySettingsModule::class]
)
@DaysToNotifySettingsScope
internal interface DaysToNotifySettingsComponent {

    /**
     * Инкапсулированный презентер для фрагмента.
     */
    fun getPresenter(): DaysToNotifySettingsContract.Presenter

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
            @BindsInstance daysToNotify: DaysToNotify
        ): DaysToNotifySettingsComponent
    }
}
