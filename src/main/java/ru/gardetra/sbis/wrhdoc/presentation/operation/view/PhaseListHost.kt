package ru.gardetra.sbis.wrhdoc.presentation.operation.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple

/**
 * Only onClickRegulationFolder must be implemented. The other callbacks default to doing nothing,
 * and store comes from PhasesStoreProvider.
 */
internal interface PhaseListHost : PhasesStoreProvider {

    /**
     * Получение данных по клику на регламент
     */
    fun onClickRegulationFolder(regulation: RegulationTuple)

    /**
     * Получение данных по клику на регламент
     */
    fun onClickRegulation(regulation: RegulationTuple) = Unit

    /**
     * Получение данных по клику на операцию.
     */
    fun onClickPhase(phase: Phase) = Unit

    /**
     * Получение данных по нажатию "Выбрать".
     */
    fun onReturnData(result: MarkedParams) = Unit

    /**
     * Изменение заголовка, для тулбара
     */
    fun onChangeFolderTitle(title: String?) = Unit
}
