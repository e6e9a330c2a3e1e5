package ru.gardetra.sbis.attachments.signature_list.presentaton

import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Контракт представления списка подписей.
 */
interface SignatureListView : BaseTwoWayPaginationView<SignatureVM> {

    /** Показать заглушку вместо списка. */
    fun showStub(stubContent: StubViewContent)
}
