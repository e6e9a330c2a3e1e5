/*
 * Lays items out in one horizontal row. After every layout pass and scroll, it moves the checkbox
 * of a partly visible last item into that item's visible part. On selection, it may scroll so that
 * a checkbox-area-wide strip of the neighbouring item stays visible. It keeps the RecyclerView
 * from attach until detach, and its helpers assume that reference is set.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.design.utils.extentions.getMargins

class HorizontalShiftLayoutManager(
    context: Context,
    @Px
    var checkboxAreaSize: Int
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private var recyclerView: RecyclerView? = null
    private val visibleRect = Rect()

    /**
     * The offset is measured from the padded start, so the item's start lands checkboxAreaSize
     * from the left edge. For example, area 48 and padding 16 give offset 32, and the item starts
     * at x = 48.
     */
    private val scrollOffset: Int
        get() = checkboxAreaSize - recyclerView!!.paddingStart

    /**
     * This is the offset for the item after this view, so its content starts checkboxAreaSize from
     * the right edge. For example, width 360, area 48, padding 16 and margin 8 give 288, and the
     * content starts at 312.
     */
    private fun View.computeEdgeOffset() =
        recyclerView!!.width - checkboxAreaSize - recyclerView!!.paddingStart - getMargins().start

    private fun View.isLastItem() =
        recyclerView!!.getChildAdapterPosition(this) == recyclerView!!.adapter!!.itemCount - 1

    /**
     * The last visible checkbox is shifted left by the item's hidden width: an item 200 wide
     * showing 120 px gets -80. If less than the checkbox area width shows, the shift is area minus
     * width instead. Items up to the last fully visible one are then reset to 0.
     */
    private fun updateCheckboxTranslations() {
        if (!enabled) return
        (recyclerView!!.findViewHolderForLayoutPosition(findLastVisibleItemPosition()) as? SelectableAttachmentViewHolder)?.apply {
            val itemView = itemView
            itemView.getGlobalVisibleRect(visibleRect)
            if (visibleRect.width() >= checkboxArea.width) {
                checkbox.translationX = (visibleRect.width() - itemView.width).toFloat()
            } else {
                checkbox.translationX = (checkboxArea.width - itemView.width).toFloat()
            }
        }
        val lastCompletelyVisibleItemPosition = findLastCompletelyVisibleItemPosition()
        for (i in findFirstVisibleItemPosition()..lastCompletelyVisibleItemPosition) {
            (recyclerView!!.findViewHolderForLayoutPosition(i) as? SelectableAttachmentViewHolder)?.checkbox?.translationX =
                0f
        }
    }

    var enabled = true

    /**
     * This acts only for the first visible item, or the second while the first shows less than
     * checkboxAreaSize. It also acts for the last visible item, or the one before it while the
     * last shows less than that. Other positions leave the list as it is. The final adapter item
     * is just scrolled fully into view.
     */
    fun moveItemToClosestEdgeWithOffset(position: Int) {
        if (!enabled) return
        val firstVisibleItemPosition = findFirstVisibleItemPosition()
        if (position == firstVisibleItemPosition) {
            scrollToPositionWithOffset(position, scrollOffset)
        } else if (position - firstVisibleItemPosition == 1) {
            val firstVisibleItemView = findViewByPosition(firstVisibleItemPosition)!!
            if (firstVisibleItemView.right < checkboxAreaSize) {
                scrollToPositionWithOffset(position, scrollOffset)
            }
        } else {
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            val lastVisibleItemView = findViewByPosition(lastVisibleItemPosition)!!
            if (position == lastVisibleItemPosition) {
                if (lastVisibleItemView.isLastItem()) {
                    scrollToPosition(position)
                } else {
                    scrollToPositionWithOffset(position + 1, lastVisibleItemView.computeEdgeOffset())
                }
            } else if (lastVisibleItemPosition - position == 1) {
                if (recyclerView!!.width - lastVisibleItemView.left < checkboxAreaSize) {
                    scrollToPositionWithOffset(position + 1, lastVisibleItemView.computeEdgeOffset())
                }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateCheckboxTranslations()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val result = super.scrollHorizontallyBy(dx, recycler, state)
        updateCheckboxTranslations()
        return result
    }
}
