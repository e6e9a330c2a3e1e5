package ru.gardetra.sbis.attachments.redactions_list.presentation

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Контракт презентера списка редакций вложения.
 */
interface RedactionListPresenter : BaseTwoWayPaginationPresenter<RedactionListView>
