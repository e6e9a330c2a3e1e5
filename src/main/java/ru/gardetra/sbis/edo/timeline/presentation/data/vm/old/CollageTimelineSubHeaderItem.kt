package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * A class that displays the collages subgroup header in the expanded state.
 *
 * @property collageNames Collage names.
 * @property collageNamesColor Color for collage names view.
 */
data class CollageTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PersonData>,
    override val clickAction: () -> Unit,
    val collageNames: String,
    @ColorInt val collageNamesColor: Int
) : TimelineSubHeaderItem() {

    /**
     * Builder for [CollageTimelineSubHeaderItem].
     */
    class Builder : TimelineSubHeaderItem.Builder() {

        var collageNames: String = ""
        /**
         * 0 as an ARGB color int is fully transparent, so names stay invisible unless a color is
         * set.
         */
        @ColorInt var collageNamesColor: Int = 0

        /**
         * Returns the base type, so callers see only the shared header fields.
         */
        override fun build(): TimelineSubHeaderItem = CollageTimelineSubHeaderItem(groupId, personViewData, clickAction, collageNames, collageNamesColor)

    }
}
