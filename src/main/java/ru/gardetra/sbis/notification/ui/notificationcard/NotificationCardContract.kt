package ru.gardetra.sbis.notification.ui.notificationcard

import ru.gardetra.sbis.notification.ui.base.RouterComponent
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Контракт карточки уведомления.
 */
interface NotificationCardContract {

    /** Карточка уведомления. */
    interface View : BaseCardView<NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>, RouterComponent {

        /** Закрыть карточку. */
        fun closeScreen()

        /** Скрыть клавиатуру. */
        fun hideKeyboard()
    }

    /** Презентер карточки уведомления. */
    interface Presenter : LoadContentPresenter<View>, NotificationButtonActionHandler {

        /** Клавиатура открыта ([isOpen]) или закрыта. */
        fun onKeyboardEvent(isOpen: Boolean)
    }
}
