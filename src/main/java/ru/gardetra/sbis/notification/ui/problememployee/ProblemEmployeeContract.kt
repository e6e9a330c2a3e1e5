/*
 * Declares the contract between the problem-employee screen and its presenter: the presenter loads
 * content for View and also handles notification button actions. View is a card that receives a
 * NotificationCardVM of UniversalBindingItem rows, with SimpleInformationView.Content as its
 * second type argument.
 */
package ru.gardetra.sbis.notification.ui.problememployee

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * MVP-контракт для экрана вывода информации о проблемном сотруднике.
 */
interface ProblemEmployeeContract {

    interface Presenter : LoadContentPresenter<View>, NotificationButtonActionHandler

    interface View : BaseCardView<NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>

    /**
     * The activity's intent extra and the fragment's arguments both use NOTIFICATION_UUID_KEY, so
     * the UUID is written and read under one key.
     */
    companion object {
        /** Ключ для передачи UUID уведомления. */
        const val NOTIFICATION_UUID_KEY = "notification_uuid"
    }
}
