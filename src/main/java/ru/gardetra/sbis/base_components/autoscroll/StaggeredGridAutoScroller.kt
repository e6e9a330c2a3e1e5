/*
 * Scrolls a staggered grid to position 0 after content changes near its top; wasNearTop is
 * captured in onBeforeContentChanged and read in onAfterContentChanged, so both calls must wrap
 * the same change.
 */
package ru.gardetra.sbis.base_components.autoscroll

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [AutoScroller] сетки: как [LinearAutoScroller], по первой видимой позиции любой из колонок.
 */
open class StaggeredGridAutoScroller(
    private val layoutManager: StaggeredGridLayoutManager,
    private val threshold: Int,
    itemMatcher: Matcher
) : BaseAutoScroller(itemMatcher) {

    private var wasNearTop = false

    override fun onBeforeContentChanged() {
        wasNearTop = isNearTop()
    }

    override fun onAfterContentChanged(anchorChanged: Boolean) {
        if (anchorChanged && wasNearTop) scrollToTop()
    }

    override fun onContentRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && itemCount > 0 && isNearTop()) scrollToTop()
    }

    /** Прокрутить к началу списка. */
    open fun scrollToTop() {
        layoutManager.scrollToPosition(0)
    }

    private fun isNearTop(): Boolean {
        // Takes the smallest first visible position over all spans, skipping negative NO_POSITION
        // entries; spans at 4 and 1 give 1, which is near the top when threshold is 3.
        val first = layoutManager.findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull()
        // If no span shows any item, the grid counts as near the top.
        return first == null || first < threshold
    }
}
