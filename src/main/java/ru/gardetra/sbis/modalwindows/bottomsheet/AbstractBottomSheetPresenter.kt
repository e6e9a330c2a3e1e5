package ru.gardetra.sbis.modalwindows.bottomsheet

/**
 * Презентер шторки опций: опции создаёт [createOptions] один раз и показывает их каждому виду.
 */
abstract class AbstractBottomSheetPresenter<V : AbstractBottomOptionsSheetContract.View, O : BottomSheetOption> :
    AbstractBottomOptionsSheetContract.Presenter<V, O> {

    protected var mView: V? = null
    private var options: MutableList<O>? = null

    /** Опции шторки; [restored] - шторка восстановлена после пересоздания. */
    abstract fun createOptions(restored: Boolean): MutableList<O>

    override fun attachView(view: V) {
        mView = view
        view.showOptions(options ?: createOptions(false).also { options = it })
    }

    override fun detachView() {
        mView = null
    }

    override fun onDestroy() = Unit

    override fun onCancelClick() {
        mView?.closeDialog()
    }
}
