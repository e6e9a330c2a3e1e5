package ru.gardetra.sbis.attachments.redactions_list.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Контракт представления списка редакций вложения.
 */
interface RedactionListView : BaseTwoWayPaginationView<RedactionVM> {

    /** Показать заглушку вместо списка. */
    fun showStub(stubContent: StubViewContent)
}
