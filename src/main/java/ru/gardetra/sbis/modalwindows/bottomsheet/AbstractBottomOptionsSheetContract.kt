/*
 * Adds options to the bottom sheet contract: the view gains showOptions, and the presenter, typed
 * by option class O, receives the clicked option.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

/**
 * Шторка со списком опций.
 */
interface AbstractBottomOptionsSheetContract {

    interface View : AbstractBottomSheetContract.View {

        /** Показать опции. */
        fun showOptions(options: MutableList<out BottomSheetOption>)
    }

    interface Presenter<V : View, O : BottomSheetOption> : AbstractBottomSheetContract.Presenter<V> {

        /** Выбрана опция. */
        fun onOptionClick(option: O)
    }
}
