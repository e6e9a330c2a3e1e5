/*
 * Converts milestones both ways between the controller's TaskMilestone and the domain Milestone;
 * the outer class reads from the controller, and the nested ToController writes back. Plain fields
 * are copied as they are, the face goes through FaceMapper or its ToController, and the state is
 * converted by constant name.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.tasks.generated.MilestoneState as GenMilestoneState
import ru.gardetra.sbis.tasks.generated.TaskMilestone

/**
 * Маппер вехи контроллера [TaskMilestone] на [Milestone].
 */
internal class MilestoneMapper : BaseMapper<TaskMilestone, Milestone>() {

    private val faceMapper = FaceMapper()

    /**
     * The state is looked up by name with valueOf, so a controller state with no domain constant
     * of the same name throws IllegalArgumentException instead of mapping.
     */
    override fun map(it: TaskMilestone): Milestone = Milestone(
        uuid = it.uuid,
        title = it.title,
        color = it.color,
        face = faceMapper(it.face),
        state = MilestoneState.valueOf(it.state.name),
        isAvailableForInclusion = it.isAvailableForInclusion,
        isAvailableForExclusion = it.isAvailableForExclusion,
        isBranch = it.isBranch,
        branchUuid = it.branchUuid,
        term = it.term
    )

    /** Маппер вехи [Milestone] на веху контроллера [TaskMilestone]. */
    class ToController : BaseMapper<Milestone, TaskMilestone>() {

        private val faceMapper = FaceMapper.ToController()

        // The reverse lookup has the same rule: each domain state name must exist among the
        // generated constants.
        override fun map(it: Milestone): TaskMilestone = TaskMilestone(
            uuid = it.uuid,
            title = it.title,
            color = it.color,
            face = faceMapper(it.face),
            state = GenMilestoneState.valueOf(it.state.name),
            isAvailableForInclusion = it.isAvailableForInclusion,
            isAvailableForExclusion = it.isAvailableForExclusion,
            isBranch = it.isBranch,
            branchUuid = it.branchUuid,
            term = it.term
        )
    }
}
