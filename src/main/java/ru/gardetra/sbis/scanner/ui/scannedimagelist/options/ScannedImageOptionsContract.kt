package ru.gardetra.sbis.scanner.ui.scannedimagelist.options

import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomOptionsSheetContract
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контракт взаимодействия [ScannedImageOptionsPresenter] и [ScannedImageOptionsPanel].
 *
 * @see AbstractBottomOptionsSheetContract.View
 * @see AbstractBottomOptionsSheetContract.Presenter
 * @see BottomSheetOption
 */
interface ScannedImageOptionsContract {

    /**
     * Интерфейс представления.
     *
     * @see AbstractBottomOptionsSheetContract.View.closeDialog
     */
    interface View : AbstractBottomOptionsSheetContract.View {

        /**
         * Сообщить о выборе опции (позиция в списке не совпадает со значением, указанным в опции).
         * @param optionValue значение опции.
         */
        fun notifyOptionSelected(optionValue: Int)
    }

    /**
     * Интерфейс взаимодействия контроллера/фрагмента с логикой.
     *
     * @see AbstractBottomOptionsSheetContract.Presenter.onOptionClick
     */
    interface Presenter :
        AbstractBottomOptionsSheetContract.Presenter<View, BottomSheetOption>
}
