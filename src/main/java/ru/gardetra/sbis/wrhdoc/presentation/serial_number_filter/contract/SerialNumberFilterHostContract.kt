package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.contract

import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption

/**
 * Контракт обмена с фрагментом или вью, хостящими SerialNumberFilterFragment.
 *
 */
interface SerialNumberFilterHostContract {

    /**
     * Нажатие на элемент списка.
     *
     * @param option выбранный вариант фильтра.
     */
    fun onClickOption(option: SerialNumberFilterOption)
}
