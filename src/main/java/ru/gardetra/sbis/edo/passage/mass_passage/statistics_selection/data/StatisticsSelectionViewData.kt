package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Представление данных экрана для отбора контрагентов для ручной разноски
 */
internal data class StatisticsSelectionViewData(
    /** Суммарное количество доступных для отбора записей */
    val totalItemsCount: Int,
    /** Данные списка с возможностью выбора */
    val listData: ListData,
    /** Флаг-признак видимости кнопки применения */
    val isApplyBtnVisible: StateFlow<Boolean>,
    /** Флаг-признак видимости кнопки сброса выбора */
    val isResetBtnVisible: StateFlow<Boolean>
)
