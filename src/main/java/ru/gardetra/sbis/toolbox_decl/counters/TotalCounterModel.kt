package ru.gardetra.sbis.toolbox_decl.counters

/**
 * Модель для акка с отображением только разбивки на доступные и все.
 *
 * @property totalCount количество всех объектов
 *
 */
data class TotalCounterModel(val totalCount: Int)
