package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Internal messages of the milestones store. Each carries a whole new value rather than a change:
 * the query, the filter, the full accumulated selection, the full folder stack or the full request
 * result. The receiver can replace the old value outright.
 */
internal sealed class MilestonesMessage {

    /**
     * Обновить критерий поиска.
     * @property query потсмтрока для поиска.
     */
    internal class UpdateSearchQuery(val query: String) : MilestonesMessage()

    /**
     * Обновить тип фильтра.
     * @property filterType тип фильтра.
     */
    internal class UpdateFilterType(val filterType: MilestoneFilterItem) : MilestonesMessage()

    /**
     * Обновить аккумулируемый список выбранных этапов.
     * @property milestonesSelectionAccumulation аккумулируемый список выбранных этапов.
     * @property isFirstMilestoneClick признак первого клика по этапу.
     */
    internal class UpdateSelectionMilestones(
        val milestonesSelectionAccumulation: List<MilestoneShort>,
        val isFirstMilestoneClick: Boolean
    ) : MilestonesMessage()

    /**
     * Сменить папку листинга.
     * @property stackOfFolders стек папок(разделов) листинга.
     */
    internal class ChangeFolder(val stackOfFolders: List<MilestoneFolderSelection>) : MilestonesMessage()

    /**
     * Обновить результат.
     * @property result результат запроса.
     */
    internal class UpdateResult(val result: List<Milestone>) : MilestonesMessage()
}
