package ru.gardetra.sbis.tasks.create.milestones

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState

/**
 * Фильтр списка этапов по их состоянию.
 *
 * @property title название фильтра
 * @property state состояние этапов, которые фильтр оставляет в списке
 */
@Parcelize
enum class MilestoneFilterItem(@StringRes val title: Int, val state: MilestoneCombinedState) : Parcelable {
    ACTIVE(R.string.tasks_create_milestone_state_active, MilestoneCombinedState.ACTIVE),
    IN_WORK(R.string.tasks_create_milestone_state_in_work, MilestoneCombinedState.IN_PROGRESS),
    PLANNING(R.string.tasks_create_milestone_state_planning, MilestoneCombinedState.PLANNING),
    CLOSED(R.string.tasks_create_milestone_state_closed, MilestoneCombinedState.CLOSED)
}
