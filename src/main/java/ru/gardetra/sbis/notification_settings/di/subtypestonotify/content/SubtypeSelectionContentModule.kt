/*
 * Supplies the subtype selection window's manager and presenter under
 * SubtypeSelectionContentScope, so each component keeps one of each. The manager is built on the
 * push service DependencyProvider and a list mapper made from the context. The presenter gets the
 * TypeToNotify bound when the component was created, together with that manager.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsListMapper
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManagerImpl
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentPresenter
import ru.gardetra.sbis.push.generated.PushService

/**
 * Модуль окна выбора подтипов уведомлений.
 */
@Module
internal class SubtypeSelectionContentModule {

    @SubtypeSelectionContentScope
    @Provides
    fun provideManager(context: Context, pushService: DependencyProvider<PushService>): NotificationSubtypeSettingsManager =
        NotificationSubtypeSettingsManagerImpl(pushService, NotificationSubtypeSettingsListMapper(context))

    @SubtypeSelectionContentScope
    @Provides
    fun providePresenter(
        typeToNotify: TypeToNotify,
        manager: NotificationSubtypeSettingsManager
    ): SubtypeSelectionContentContract.Presenter = SubtypeSelectionContentPresenter(typeToNotify, manager)
}
