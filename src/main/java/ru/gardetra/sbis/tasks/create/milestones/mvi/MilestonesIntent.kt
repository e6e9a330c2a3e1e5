package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/** Действия, которые обрабатываются в [MilestonesExecutor]. */
internal sealed class MilestonesIntent {
    /** Сохранить выбранные вехи. */
    data class SaveResult(val result: List<MilestoneShort>) : MilestonesIntent()

    /** Закрыть фрагмент выбора вех. */
    object CloseFragment : MilestonesIntent()

    /** Открыть выбор типа фильтра. */
    object OpenFilterSelector : MilestonesIntent()

    /** Обновить тип выбранного фильтра. */
    data class UpdateFilterType(val filterType: MilestoneFilterItem) : MilestonesIntent()

    /** Обновить поисковой запрос. */
    data class UpdateSearchQuery(val query: String) : MilestonesIntent()

    /** Обновить данные списка вех. */
    object UpdateData : MilestonesIntent()

    /** Вернуться назад по папкам. */
    object FolderBack : MilestonesIntent()

    /** Открыть [viewModel] папки. */
    data class OpenFolder(val viewModel: FolderMilestoneViewModel) : MilestonesIntent()

    /** Обновить накопленный выбор вех. */
    data class UpdateSelectionMilestones(val milestonesSelectionAccumulation: List<MilestoneShort> , val isFirstMilestoneClick:Boolean) : MilestonesIntent()
}
