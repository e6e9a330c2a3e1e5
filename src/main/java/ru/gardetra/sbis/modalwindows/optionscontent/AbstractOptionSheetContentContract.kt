package ru.gardetra.sbis.modalwindows.optionscontent

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт контента окна (шторки) со списком опций.
 */
interface AbstractOptionSheetContentContract {

    interface View {

        /** Показать опции. */
        fun showOptions(options: List<BottomSheetOption>)

        /** Закрыть окно с контентом. */
        fun closeDialog()
    }

    interface Presenter<V : View, O : BottomSheetOption> : BasePresenter<V> {

        /** Выбрана опция. */
        fun onOptionClick(option: O)
    }
}
