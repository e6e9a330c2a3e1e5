package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * A class that displays the header of subgroups other than the main document routes in the expanded state.
 *
 * @property hiddenGroupCount Reassigns counter. Not displayed if you pass an empty string.
 * @property subItemCount Number of subgroups in this group.
 */
data class GroupTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PersonData>,
    override val clickAction: () -> Unit,
    val hiddenGroupCount: String,
    val subItemCount: Int
) : TimelineSubHeaderItem() {
    /**
     * An empty string, the builder default, hides the counter.
     */
    fun isPassageCounterVisible(): Boolean = hiddenGroupCount.isNotEmpty()
    /**
     * Strict thresholds: subItemCount 3 makes this true but hasMoreThanThreeReassigns false.
     */
    val hasMoreThanTwoReassigns: Boolean get() = subItemCount > 2
    val hasMoreThanThreeReassigns: Boolean get() = subItemCount > 3

    /**
     * Builder for [GroupTimelineSubHeaderItem].
     */
    class Builder(var subItemCount: Int) : TimelineSubHeaderItem.Builder() {

        var hiddenGroupCount: String = ""

        override fun build(): TimelineSubHeaderItem = GroupTimelineSubHeaderItem(groupId, personViewData, clickAction, hiddenGroupCount, subItemCount)

    }
}
