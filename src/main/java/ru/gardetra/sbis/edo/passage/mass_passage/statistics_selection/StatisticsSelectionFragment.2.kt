package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsSubItem

/**
 * Sample data. Stage 1's count of 15 equals its sub-item counts 4 + 5 + 6. selectableId values
 * repeat across stages (1 appears in both), so here they are unique only within one stage.
 */
private val sampleStatisticsInfo = UiStatisticsInfo(
    totalDocumentsCount = 72,
    data = arrayListOf(
        UiStatisticsItem(
            title = "1 этап",
            count = 15,
            subItems = arrayListOf(
                UiStatisticsSubItem(
                    selectableId = 1,
                    title = "1 регламент 1 этапа",
                    count = 4
                ),
                UiStatisticsSubItem(
                    selectableId = 2,
                    title = "2 регламент 1 этапа",
                    count = 5
                ),
                UiStatisticsSubItem(
                    selectableId = 3,
                    title = "3 регламент 1 этапа",
                    count = 6
                )
            )
        ),
        UiStatisticsItem(
            title = "2 этап",
            count = 24,
            subItems = arrayListOf(
                UiStatisticsSubItem(
                    selectableId = 1,
                    title = "1 регламент 2 этапа",
                    count = 7
                )
            )
        )
    )
)
