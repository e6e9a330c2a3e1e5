package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.common_attachments.R

/**
 * Calculates sizes for menu attachments based on expansion fraction.
 * The result is applied to the item views directly through their LayoutParams.
 */
internal class MenuAttachmentsExpansionHelper(private val resources: Resources) {

    @Px
    private val collapsedHeight = resources.getPixelSize(R.dimen.attachments_item_size_default)

    @Px
    private val expandedHeight =
        resources.getPixelSize(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_attachments_selection_view_item_expanded_height)

    /**
     * Latched state: it is set at 0, cleared at 1 and kept in between. During a transition, true
     * means expanding from collapsed.
     */
    private var fullyCollapsed = false
    private var expansionFraction = 0f

    fun setExpansionFraction(
        recyclerView: RecyclerView?,
        viewHolders: List<SelectableAttachmentViewHolder>,
        expansionFraction: Float,
    ) {
        this.expansionFraction = expansionFraction
        if (expansionFraction == 0f) {
            fullyCollapsed = true
        }
        if (expansionFraction == 1f) {
            fullyCollapsed = false
        }
        viewHolders.forEach { applyInterpolatedSize(it, expansionFraction) }

        // One-shot scroll while expanding past the midpoint. Resetting the amount stops it from
        // firing again on later frames.
        if (fullyCollapsed && expansionFraction >= TRANSITION_MIDPOINT && pendingExpandedScrollAmount != 0) {
            recyclerView?.smoothScrollBy(pendingExpandedScrollAmount, 0)
            pendingExpandedScrollAmount = 0
        }
    }

    /**
     * Amount to scroll to make the expanded attachments view fully visible.
     */
    @Px
    var pendingExpandedScrollAmount: Int = 0

    /**
     * Applied when a new state is bound to the recycler's view holder.
     */
    fun updateState(viewHolder: SelectableAttachmentViewHolder) {
        // If the expansion fraction is not one of its fixed values,
        // adjust the size to the one during the transition based on the current state
        val updatedExpansionFraction =
            if (expansionFraction % 1f != 0f) {
                // A holder bound mid-transition snaps to the end state: fully expanded while
                // expanding, collapsed while collapsing.
                if (fullyCollapsed) 1f else 0f
            } else {
                expansionFraction
            }
        applyInterpolatedSize(viewHolder, updatedExpansionFraction)
    }

    private fun applyInterpolatedSize(holder: SelectableAttachmentViewHolder, expansionFraction: Float) {
        holder.setItemSize(
            width = interpolate(holder.collapsedWidth, holder.expandedWidth, expansionFraction),
            height = interpolate(collapsedHeight, expandedHeight, expansionFraction),
        )
    }

    /**
     * Example: from 100 to 160 at fraction 0.5 gives 100 + 30 = 130, rounded to the nearest pixel.
     */
    private fun interpolate(start: Int, end: Int, fraction: Float): Int = start + ((end - start) * fraction).roundToInt()

    private fun SelectableAttachmentViewHolder.setItemSize(@Px width: Int, @Px height: Int) {
        val layoutParams = itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Reassigning the params is what requests a new layout; mutating the fields alone does
        // not.
        itemView.layoutParams = layoutParams
    }

    @Px
    private fun Resources.getPixelSize(@DimenRes id: Int) = getDimensionPixelSize(id)

    /**
     * The moment when the transition is half over.
     * This value is used as a threshold for performing intermediate updates in the views.
     */
    private companion object {
        const val TRANSITION_MIDPOINT = .5f
    }
}
