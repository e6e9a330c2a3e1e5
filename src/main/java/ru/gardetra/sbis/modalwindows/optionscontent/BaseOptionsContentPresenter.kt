package ru.gardetra.sbis.modalwindows.optionscontent

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter

/**
 * Презентер контента опций: опции создаёт [createOptions] один раз и показывает их каждому виду.
 */
abstract class BaseOptionsContentPresenter<V : AbstractOptionSheetContentContract.View, O : BottomSheetOption> :
    AbstractBasePresenter<V, Any>(null), AbstractOptionSheetContentContract.Presenter<V, O> {

    private var options: List<O>? = null

    /** Опции контента; [reload] - опции создаются заново после пересоздания экрана. */
    abstract fun createOptions(reload: Boolean): List<O>

    override fun attachView(view: V) {
        super.attachView(view)
        view.showOptions(options ?: createOptions(false).also { options = it })
    }
}
