package ru.gardetra.sbis.mvp.fragment.selection

/**
 * Презентер контента окна выбора: держит подключённый вид [view].
 */
abstract class SelectionWindowPresenter<VIEW> : SelectionWindowContract.Presenter<VIEW> {

    /** Подключённый вид; null - вид не подключён. */
    protected var view: VIEW? = null

    override fun attachView(view: VIEW) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /** Освобождать нечего; презентер с ресурсами переопределяет. */
    override fun onDestroy() {
    }
}
