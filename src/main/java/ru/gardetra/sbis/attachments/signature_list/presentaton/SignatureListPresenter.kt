package ru.gardetra.sbis.attachments.signature_list.presentaton

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter

/**
 * Контракт презентера списка подписей.
 */
interface SignatureListPresenter : BaseTwoWayPaginationPresenter<SignatureListView>
