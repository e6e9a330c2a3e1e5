package ru.gardetra.sbis.base_components.autoscroll

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * [AutoScroller] линейного списка: если перед изменением была видна одна из первых [threshold] позиций,
 * а первый элемент сменился (или элементы вставлены в начало), список прокручивается к началу.
 */
open class LinearAutoScroller(
    private val layoutManager: LinearLayoutManager,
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
        val first = layoutManager.findFirstVisibleItemPosition()
        return first in 0 until threshold || layoutManager.itemCount == 0
    }
}
