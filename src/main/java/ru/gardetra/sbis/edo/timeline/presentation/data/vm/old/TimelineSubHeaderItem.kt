package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * A class that displays the header of a subgroup in the expanded state.
 *
 * @property groupId Timeline event group ID.
 * @property clickAction Callback for click action.
 * @property personViewData List of [PersonData] for showing avatars of senders in group.
 */
abstract class TimelineSubHeaderItem {
    /**
     * Only groupId takes part in areItemsTheSame, so it must stay stable for the same group across
     * rebuilds.
     */
    abstract val groupId: Long
    abstract val personViewData: List<PersonData>
    abstract val clickAction: () -> Unit

    /**
     * Builder for gate [TimelineSubHeaderItem].
     */
    abstract class Builder {

        /**
         * Unset fields build an item with group 0, no avatars and a click that does nothing.
         */
        var groupId: Long = 0L
        var personViewData: List<PersonData> = emptyList()
        var clickAction: () -> Unit = {}

        /**
         * Method obligatory for implementation, which should return the current item with given parameters.
         */
        abstract fun build(): TimelineSubHeaderItem
    }

    companion object {
        /**
         * Identity check only; content changes are left to the subclasses' data-class equality.
         */
        fun areItemsTheSame(left: TimelineSubHeaderItem, right: TimelineSubHeaderItem): Boolean = left.groupId == right.groupId
    }
}
