/*
 * Translates the domain milestone filter state into the controller's generated filter state, in
 * one direction only, with an explicit branch for each constant.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState
import ru.gardetra.sbis.tasks.generated.MilestoneCombinedState as GenMilestoneCombinedState

/**
 * Мапперы состояния вех для фильтра списка вех.
 */
internal class MilestoneCombinedStateMapper {

    /** Маппер состояния [MilestoneCombinedState] в состояние фильтра контроллера. */
    class ToController : BaseMapper<MilestoneCombinedState, GenMilestoneCombinedState>() {
        /**
         * With no else branch, this when compiles only while these five cases cover every domain
         * state, so adding a state forces a new branch here.
         */
        override fun map(it: MilestoneCombinedState): GenMilestoneCombinedState = when (it) {
            MilestoneCombinedState.ALL -> GenMilestoneCombinedState.ALL
            MilestoneCombinedState.ACTIVE -> GenMilestoneCombinedState.ACTIVE
            MilestoneCombinedState.IN_PROGRESS -> GenMilestoneCombinedState.IN_PROGRESS
            MilestoneCombinedState.PLANNING -> GenMilestoneCombinedState.PLANNING
            MilestoneCombinedState.CLOSED -> GenMilestoneCombinedState.CLOSED
        }
    }
}
