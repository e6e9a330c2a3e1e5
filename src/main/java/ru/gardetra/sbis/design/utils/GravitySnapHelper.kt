/*
 * Snaps a RecyclerView so that an edge item lines up with the start or end padding edge, not with
 * the centre used by LinearSnapHelper. For a LinearLayoutManager, findSnapView takes the first or
 * last visible item and moves to its neighbour when more than half of it lies outside. It returns
 * null when the list already rests at the opposite end. calculateDistanceToFinalSnap then measures
 * the chosen view against the matching padding edge on each scrollable axis. The orientation
 * helpers are created on first use and reused afterwards.
 */
package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays

/**
 * Снап хелпер для указания варианта выравнивания списка
 *
 * @param snapGravity позиция, по которой должен осуществляться snap
 */
open class GravitySnapHelper(
    private var snapGravity: SnapGravity
) : LinearSnapHelper() {

    constructor(gravity: Int) : this(snapGravity = SnapGravity.fromGravity(gravity))

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    private fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager
    ) = horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).let {
        horizontalHelper = it
        it
    }

    private fun getVerticalHelper(
        layoutManager: RecyclerView.LayoutManager
    ) = verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).let {
        verticalHelper = it
        it
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // Index 0 holds the horizontal distance and index 1 the vertical one; an axis that cannot
        // scroll keeps 0.
        val out = IntArray(2)
        Arrays.fill(out, 0)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(targetView, getHorizontalHelper(layoutManager))
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(targetView, getVerticalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            // When both axes scroll, the horizontal helper wins.
            val orientationHelper = when {
                layoutManager.canScrollHorizontally() -> getHorizontalHelper(layoutManager)
                layoutManager.canScrollVertically() -> getVerticalHelper(layoutManager)
                else -> null
            }
            // If neither axis scrolls, no view is snapped and the parent logic is not consulted.
            return orientationHelper?.let { helper ->
                when (snapGravity) {
                    SnapGravity.START -> findStartSnapView(layoutManager, helper)
                    SnapGravity.END -> findEndSnapView(layoutManager, helper)
                }
            }
        }
        // Other layout managers keep LinearSnapHelper's centre snapping.
        return super.findSnapView(layoutManager)
    }

    /**
     * True only when the last item is the last completely visible one, e.g. itemCount 10 and
     * position 9. With an empty list both sides are -1.
     */
    fun isAtTheEnd(layoutManager: LinearLayoutManager) =
        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

    private fun isAtStart(layoutManager: LinearLayoutManager) =
        layoutManager.findFirstCompletelyVisibleItemPosition() == 0

    /**
     * A positive result scrolls forward, e.g. a decorated start of 40 with start padding 16 gives
     * 24.
     */
    private fun distanceToSnap(view: View, helper: OrientationHelper) = when (snapGravity) {
        SnapGravity.START -> distanceToStart(view, helper)
        SnapGravity.END -> distanceToEnd(view, helper)
    }

    private fun findEndSnapView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val position = layoutManager.findLastVisibleItemPosition()
        var child: View? = layoutManager.findViewByPosition(position) ?: return null
        val visibleChildStart = helper.getDecoratedStart(child)
        child = when {
            isAtStart(layoutManager) -> null
            // If the item's middle lies beyond the total space, the previous item is used, e.g.
            // start 900 plus half of 300 gives 1050 > 1000.
            visibleChildStart + helper.getDecoratedMeasurement(child) / 2 > helper.totalSpace
                -> layoutManager.findViewByPosition(position - 1)
            else -> child
        }
        return child
    }

    private fun findStartSnapView(layoutManager: LinearLayoutManager, helper: OrientationHelper): View? {
        val position = layoutManager.findFirstVisibleItemPosition()
        var child: View? = layoutManager.findViewByPosition(position) ?: return null
        val visibleChildEnd = helper.getDecoratedEnd(child)
        child = when {
            isAtTheEnd(layoutManager) -> null
            // If the item shows less than half of itself, the next item is used, e.g. end 40
            // against half of 100 gives 40 < 50.
            visibleChildEnd < helper.getDecoratedMeasurement(child) / 2 || visibleChildEnd <= 0
                -> layoutManager.findViewByPosition(position + 1)
            else -> child
        }
        return child
    }

    private fun distanceToEnd(view: View, helper: OrientationHelper): Int {
        // E.g. a decorated end of 1040 with endAfterPadding 1000 gives 40 px to scroll forward.
        return helper.getDecoratedEnd(view) - helper.endAfterPadding
    }

    private fun distanceToStart(view: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(view) - helper.startAfterPadding
    }
}
