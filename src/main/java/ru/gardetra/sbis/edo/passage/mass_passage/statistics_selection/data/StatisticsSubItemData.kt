package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID

/**
 * Представление списка контрагентов
 */
internal class StatisticsSubItemData(
    override val id: UUID,
    override val title: String,
    override val formattedCounter: String,
    /** Идентификатор контрагента */
    val selectableId: Long
): StatisticsItemData()
