/*
 * Defines the MVP contract of the notification settings screen. The view shows the loaded card
 * content and opens the time, day and type pickers. The presenter loads that content and receives
 * the chosen time and day values.
 */
package ru.gardetra.sbis.notification_settings.ui.main

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Контракт настроек уведомлений
 */
internal interface NotificationSettingsContract {

    interface View: BaseCardView<NotificationSettingsViewModel, SimpleInformationView.Content> {
        /**
         * Each picker call takes the value the dialog starts from, together with the title it
         * shows.
         */
        fun showTimeSettingsDialog(notifyTime: NotifyTime, title: String)
        fun showDaySettingsDialog(daysToNotify: DaysToNotify, title: String)
        fun showTypeSettingsDialog(typeToNotify: TypeToNotify, title: String)
        fun updateKeepAliveService()
        fun switchToEditChannelScreen(content: Boolean)
    }

    /**
     * Besides loading content, the presenter receives list item clicks through ItemClickHandler
     * and per-type switch changes through SettingsTypeToggleListener.
     */
    interface Presenter: LoadContentPresenter<View>, ItemClickHandler<UniversalBindingItem>, SettingsTypeToggleListener {
        fun onTimeSettingsChanged(value: NotifyTime)
        fun onDaySettingsChanged(value: DaysToNotify)

        fun onViewStopped()
    }
}
