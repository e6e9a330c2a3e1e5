package ru.gardetra.sbis.edo.passage.presentation.vm.click_handler

import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm

/**
 * Обработчик нажатий при выборе цепочки перехода к фазе.
 */
interface PhaseExecutorSelectionItemClickHandler {

    /**
     * Обработать нажатие на [item] фазы.
     */
    fun onPhaseExecutorSelectionItemClick(item: PhaseExecutorSelectionItemVm)

    /**
     * Обработать нажатие кнопки возврата назад при выборе цепочки перехода к фазе.
     */
    fun onPhaseExecutorSelectionBackPressed()
}
