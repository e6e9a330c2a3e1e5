/*
 * Converts one page of controller milestones into MilestonesListResult, mapping each item with
 * MilestoneMapper and passing haveMore and metadata through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskMilestoneMapOfStringString

/**
 * Маппер страницы вех контроллера на [MilestonesListResult].
 */
internal class MilestonesListResultMapper : BaseMapper<ListResultOfTaskMilestoneMapOfStringString, MilestonesListResult>() {

    private val milestoneMapper = MilestoneMapper()

    /**
     * Items keep their order, and an empty page yields an empty list.
     */
    override fun map(it: ListResultOfTaskMilestoneMapOfStringString): MilestonesListResult = MilestonesListResult(
        result = it.result.map(milestoneMapper),
        haveMore = it.haveMore,
        metadata = it.metadata
    )
}
