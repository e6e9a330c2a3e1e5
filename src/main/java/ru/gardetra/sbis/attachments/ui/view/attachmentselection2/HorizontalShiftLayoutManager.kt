package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.Context
import android.graphics.Rect
import androidx.annotation.Px
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Layout manager that keeps the checkboxes of preview cards visible
 * by translating them and scrolling the cards into view.
 *
 * @property visibleRect Shared [Rect] so we don't have to allocate it every time.
 */
internal class HorizontalShiftLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Set only while attached to a window; while it is null, getViewHolderAt throws and the scroll
     * helpers do nothing or return 0.
     */
    private var recyclerView: RecyclerView? = null

    private val visibleRect = Rect()

    /**
     * Allows disabling all shifting logic.
     */
    var isEnabled: Boolean = true

    /**
     * The position must currently have a laid-out view holder; otherwise the cast fails with an
     * exception.
     */
    private fun getViewHolderAt(position: Int) =
        checkNotNull(recyclerView).findViewHolderForLayoutPosition(position) as SelectableAttachmentViewHolder

    /**
     * Scrolls the [RecyclerView] so that the preview card at [position] keeps
     * at least [startPadding] (plus its start margin) away from both edges.
     *
     * @param position index of preview card to be shown
     * @param startPadding offset to keep from the edges of the client [RecyclerView]
     */
    private fun ensureItemVisible(position: Int, startPadding: Int) {
        val view = getViewHolderAt(position).itemView
        val parentStart = view.getMargins().start + startPadding
        // The start margin is used on both sides, so the allowed band is symmetric. Example: width
        // 1000, padding 40, margin 8 gives a band from 48 to 952.
        val parentEnd = checkNotNull(recyclerView).width - startPadding - view.getMargins().start

        when {
            // A negative amount scrolls toward the start. Example: left 20 and parentStart 48 give
            // a scroll of -28.
            view.left < parentStart -> recyclerView?.smoothScrollBy(view.left - parentStart, 0)
            view.right > parentEnd -> recyclerView?.smoothScrollBy(view.right - parentEnd, 0)
        }
    }

    private fun updateCheckboxTranslations() {
        if (isEnabled.not()) {
            return
        }

        // No holder stands there when the list is empty or its last item is being removed.
        val lastView = checkNotNull(recyclerView).findViewHolderForLayoutPosition(findLastVisibleItemPosition())
            as? SelectableAttachmentViewHolder ?: return

        // Translate the last attachments item so that its checkbox is always completely visible if possible
        lastView.itemView.getGlobalVisibleRect(visibleRect)
        if (visibleRect.width() >= lastView.checkbox.width) {
            // The result is zero or negative, so the checkbox moves left by the hidden width.
            // Example: item 200 wide with 150 visible gives -50.
            lastView.checkbox.translationX = (visibleRect.width() - lastView.itemView.width).toFloat()
        } else {
            // If the attachment is wider than the parent, just try to display as much of the checkbox as possible
            lastView.checkbox.translationX = (lastView.checkbox.width - lastView.itemView.width).toFloat()
        }

        // Reset translations for all fully visible items
        val firstViewPosition = findFirstVisibleItemPosition()
        val lastFullyVisibleItemPosition = findLastCompletelyVisibleItemPosition()
        // This also resets the last item when it is fully visible. The range is empty when no item
        // is completely visible.
        for (i in firstViewPosition..lastFullyVisibleItemPosition) {
            (checkNotNull(recyclerView).findViewHolderForLayoutPosition(i) as? SelectableAttachmentViewHolder)?.checkbox?.translationX = 0f
        }
    }

    /**
     * Returns amount to scroll to make the given expanded view fully visible.
     */
    @Px
    fun getScrollAmountToEnsureExpandedViewFullyVisible(position: Int): Int {
        val rv = recyclerView ?: return 0
        val viewHolder = getViewHolderAt(position)
        // Number of children preceding the item view (all children if it is not found)
        val indexOfView = rv.children.takeWhile { it != viewHolder.itemView }.count()
        val maxLeft = viewHolder.itemView.left +
                (viewHolder.expandedWidth - viewHolder.collapsedWidth) * indexOfView
        val maxRight = maxLeft +
                viewHolder.expandedWidth +
                viewHolder.itemView.getMargins().right
        val left = viewHolder.checkboxSize + viewHolder.itemView.getMargins().left
        // A negative result means scrolling toward the start until the checkbox gap fits.
        if (maxLeft < left) return maxLeft - left
        // The last item may reach the padding edge. Other items leave room for a checkbox after
        // them.
        val right = if (rv.adapter?.itemCount == position + 1) {
            rv.width - rv.paddingRight
        } else {
            rv.width - viewHolder.itemView.getMargins().right - viewHolder.checkboxSize
        }
        // A positive value scrolls toward the end. It is 0 when the expanded item already fits.
        return if (maxRight > right) maxRight - right else 0
    }

    /**
     * Scrolls an item at position left or right so that it is visible,
     * keeping an offset of the checkbox width from the edges.
     *
     * @param position position of the item to scroll into view
     */
    fun moveItemToClosestEdgeWithOffset(position: Int) {
        if (isEnabled.not()) {
            return
        }

        val zeroViewPosition = findFirstVisibleItemPosition()

        // The checkbox width of the first visible item serves as the edge offset.
        val startPadding = getViewHolderAt(zeroViewPosition).checkbox.width
        ensureItemVisible(position, startPadding)
    }

    // We update checkbox translations after each layout and scroll of the RecyclerView (on rebinds and manual scrolls).
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Runs after super so the visible positions reflect the new layout.
        updateCheckboxTranslations()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Translations are updated after super so they match the scrolled positions. The distance
        // actually consumed is returned unchanged.
        val result = super.scrollHorizontallyBy(dx, recycler, state)
        updateCheckboxTranslations()
        return result
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }
}
