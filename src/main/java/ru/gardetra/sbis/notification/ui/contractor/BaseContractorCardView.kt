package ru.gardetra.sbis.notification.ui.contractor

import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView

/**
 * Экран карточки контрагента со строками [T] в модели [VM].
 */
interface BaseContractorCardView<T, VM> : LoadContentView {

    fun displayData(data: VM)

    fun clearData()

    fun updateEmptyView(content: SimpleInformationView.Content?)

    fun showLoadingError(msg: String?)

    fun showNoConnectionError()

    /** Уведомление [documentUuid] прочитано: его пуш убирается. */
    fun readNotification(documentUuid: NotificationUUID)

    /** Открыть источник [sourceUrl] в браузере. */
    fun showInBrowser(sourceUrl: String)
}
