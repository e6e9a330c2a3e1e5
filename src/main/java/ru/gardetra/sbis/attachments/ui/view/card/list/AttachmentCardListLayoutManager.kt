/*
 * Lays out attachment cards in one horizontal row, sharing the available width equally. A fixed
 * divider gap sits between neighbouring cards. Each child gets an exact size worked out from the
 * item count and configured minimum sizes. Cards are square unless the minimums take over. A child
 * is measured again only when it asks for layout, caching is off, or its current size no longer
 * matches the new specs.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Кастомный лейаут менеджер для карточек со вложениями (строгая иерархия элементов списка, фиксированная ширина).
 */
internal class AttachmentCardListLayoutManager(context: Context) : PaginationLayoutManager(context) {
    private val decorationRect = Rect()
    private val dividerWidth: Int = context.resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
    private val minItemWidth: Int = context.resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_min_width)
    private val minItemHeight: Int = context.resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_min_height)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Replaces the default measuring, so the child's own layout params do not decide its size.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        calculateItemDecorationsForChild(child, decorationRect)
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        var itemMeasuredWidth: Int
        val itemMeasuredHeight: Int
        if (itemCount != 0) {
            // Integer division drops any remainder. For example, a width of 1000 with no padding,
            // a divider of 10 and 3 items gives (1000 − 20) / 3 = 326.
            itemMeasuredWidth = (width - paddingLeft - paddingRight - dividerWidth * (itemCount - 1)) / itemCount
            when {
                // When the share is narrower than the minimum width, both minimums are used, so
                // the card is no longer square.
                itemMeasuredWidth < minItemWidth -> {
                    itemMeasuredWidth = minItemWidth
                    itemMeasuredHeight = minItemHeight
                }
                // The width is kept but the height is raised to the minimum, for a share between
                // the minimum width and the minimum height.
                itemMeasuredWidth < minItemHeight -> {
                    itemMeasuredHeight = minItemHeight
                }
                else -> {
                    itemMeasuredHeight = itemMeasuredWidth
                }
            }
        } else {
            // With no adapter or no items, children get zero-sized exact specs.
            itemMeasuredWidth = 0
            itemMeasuredHeight = 0
        }

        val imageWidthSpec = View.MeasureSpec.makeMeasureSpec(itemMeasuredWidth, View.MeasureSpec.EXACTLY)
        val imageHeightSpec = View.MeasureSpec.makeMeasureSpec(itemMeasuredHeight, View.MeasureSpec.EXACTLY)
        val lp = child.layoutParams
        if (shouldMeasureChild(child, imageWidthSpec, imageHeightSpec, lp)) {
            child.measure(imageWidthSpec, imageHeightSpec)
        }
    }

    /**
     * Returns true if any of the listed conditions means the current measurement can't be reused.
     */
    private fun shouldMeasureChild(child: View, widthSpec: Int, heightSpec: Int, lp: ViewGroup.LayoutParams): Boolean {
        return child.isLayoutRequested
                || !isMeasurementCacheEnabled
                || !isMeasurementUpToDate(child.width, widthSpec, lp.width)
                || !isMeasurementUpToDate(child.height, heightSpec, lp.height)
    }

    /**
     * dimension is the layout-params size. Only positive values are explicit pixel sizes;
     * MATCH_PARENT and WRAP_CONTENT are negative and skip the fast check.
     */
    private fun isMeasurementUpToDate(
        childSize: Int,
        spec: Int,
        dimension: Int
    ): Boolean {
        val specMode: Int = View.MeasureSpec.getMode(spec)
        val specSize: Int = View.MeasureSpec.getSize(spec)
        // Fast fail if layout has a fixed size and it does not match
        if (dimension > 0 && childSize != dimension) {
            return false
        }
        return when (specMode) {
            View.MeasureSpec.UNSPECIFIED -> true
            // AT_MOST is met as long as the child does not exceed the limit. EXACTLY needs an
            // exact match.
            View.MeasureSpec.AT_MOST -> specSize >= childSize
            View.MeasureSpec.EXACTLY -> specSize == childSize
            else -> false
        }
    }
}
