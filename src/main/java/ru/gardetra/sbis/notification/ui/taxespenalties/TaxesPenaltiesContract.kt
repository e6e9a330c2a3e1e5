/*
 * Declares the presenter and view pair of the taxes and penalties screen, plus the key that both
 * the activity intent and the fragment arguments use for the notification UUID.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Контракт экрана с информацией о взысканиях и штрафах
 *
 */
internal interface TaxesPenaltiesContract {

    /**
     * The presenter also receives notification button actions, which lets the fragment hand it to
     * the list adapter.
     */
    interface Presenter : LoadContentPresenter<View>, NotificationButtonActionHandler

    interface View : BaseCardView<NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>

    companion object {
        const val NOTIFICATION_UUID_KEY = "notification_uuid"
    }
}
