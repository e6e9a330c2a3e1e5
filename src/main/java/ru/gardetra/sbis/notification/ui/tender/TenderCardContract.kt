/*
 * Ties the tender card presenter to its view. Presenter is a LoadContentPresenter parameterised by
 * this View and is also a NotificationButtonActionHandler.
 */
package ru.gardetra.sbis.notification.ui.tender

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Контракт карточки тендера: презентер загружает карточку и обрабатывает её кнопки.
 */
interface TenderCardContract {

    interface Presenter : LoadContentPresenter<View>, NotificationButtonActionHandler

    /**
     * The card type, NotificationCardVM of UniversalBindingItem, and the stub type,
     * SimpleInformationView.Content, match what TenderCardPresenterImpl reads and what its
     * ErrorHandler returns.
     */
    interface View : BaseCardView<NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content>
}
