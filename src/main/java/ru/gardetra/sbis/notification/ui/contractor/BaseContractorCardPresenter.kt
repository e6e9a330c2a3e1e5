package ru.gardetra.sbis.notification.ui.contractor

import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Презентер карточки контрагента.
 */
interface BaseContractorCardPresenter<V : BaseContractorCardView<*, *>> : LoadContentPresenter<V> {

    /** Карточка показана пользователю. */
    fun notificationOpened()
}
