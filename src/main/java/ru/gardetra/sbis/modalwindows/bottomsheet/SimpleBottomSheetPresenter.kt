/*
 * Minimal presenter that passes cancel clicks to the attached view as closeDialog. Before
 * attachView or after detachView, a cancel click does nothing.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

class SimpleBottomSheetPresenter : AbstractBottomSheetContract.Presenter<AbstractBottomSheetContract.View> {

    /**
     * Leaves mView in place; only detachView clears it.
     */
    override fun onDestroy() {
    }

    var mView: AbstractBottomSheetContract.View? = null
    override fun onCancelClick() {
        if (mView != null) {
            mView!!.closeDialog()
        }
    }

    override fun attachView(view: AbstractBottomSheetContract.View) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }
}
