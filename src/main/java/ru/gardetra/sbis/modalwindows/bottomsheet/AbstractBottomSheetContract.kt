package ru.gardetra.sbis.modalwindows.bottomsheet

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт шторки: закрытие по кнопке отмены.
 */
interface AbstractBottomSheetContract {

    interface View {
        /** Закрыть шторку. */
        fun closeDialog()
    }

    interface Presenter<V : View> : BasePresenter<V> {
        /** Нажатие на кнопку отмены. */
        fun onCancelClick()
    }
}
