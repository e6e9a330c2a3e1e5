package ru.gardetra.sbis.mvp.fragment.selection

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер контента окна выбора: держит подключённый вид [view].
 */
abstract class SelectionWindowPresenter<VIEW> : BasePresenter<VIEW> {

    /** Подключённый вид; null - вид не подключён. */
    protected var view: VIEW? = null

    override fun attachView(view: VIEW) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
