package ru.gardetra.sbis.edo.passage.presentation.vm.click_handler

import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm

/**
 * Обработчик нажатия на вариант цепочки прохождения.
 */
interface PassageItemClickHandler {

    /**
     * Обработать нажатие на [item] варианта цепочки прохождения.
     */
    fun onPassageItemClick(item: PassageItemVm)
}
