/*
 * Supplies the dependencies of the notification days window: a mapper built on the Android context
 * and a presenter built from the current DaysToNotify and that mapper. Both providers carry
 * DaysToNotifySettingsScope, so one component instance hands out the same mapper and presenter on
 * every request.
 */
package ru.gardetra.sbis.notification_settings.di.daystonotify

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapper
import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapperImpl
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsContract
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsPresenter
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Модуль окна выбора дней уведомлений.
 */
@Module
internal class DaysToNotifySettingsModule {

    @DaysToNotifySettingsScope
    @Provides
    @JvmName("provideDaysToNotifySettingsMapper\$notification_settings_release")
    internal fun provideDaysToNotifySettingsMapper(context: Context): DaysToNotifySettingsMapper =
        DaysToNotifySettingsMapperImpl(context)

    @DaysToNotifySettingsScope
    @Provides
    @JvmName("provideDaysToNotifySettingsPresenter\$notification_settings_release")
    internal fun provideDaysToNotifySettingsPresenter(
        notify: DaysToNotify,
        mapper: DaysToNotifySettingsMapper
    ): DaysToNotifySettingsContract.Presenter = DaysToNotifySettingsPresenter(notify, mapper)
}
