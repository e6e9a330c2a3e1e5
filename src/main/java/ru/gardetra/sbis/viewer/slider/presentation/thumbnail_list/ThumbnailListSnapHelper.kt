package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * [SnapHelper] для списка миниатюр.
 * Лист способен прилипать к центру при скроле.
 * Также ведёт учёт какой элемент сейчас в центре и может оповещать об этом.
 */
internal abstract class ThumbnailListSnapHelper(horizontalLayoutManager: LinearLayoutManager) : LinearSnapHelper() {

    private var recyclerView: RecyclerView? = null

    /**
     * Позиция центрального элемента или -1, если не известно.
     */
    var currentCentralItemPosition = RecyclerView.NO_POSITION

    /**
     * Помощник для расчёта позиций элементов по горизонтали.
     */
    private val orientationHelper =
        OrientationHelper.createHorizontalHelper(horizontalLayoutManager)

    /**
     * Index 0 holds the horizontal distance. Index 1, the vertical one, always stays 0.
     */
    private val distances = intArrayOf(0, 0)

    /**
     * При остановке скролла оповещает о центральном элементе, если он известен.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reporting only when scrolling stops skips the intermediate targets passed during a
            // fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && currentCentralItemPosition != RecyclerView.NO_POSITION) {
                onCentralItemPositionChanged(currentCentralItemPosition)
            }
        }
    }

    /**
     * Вызывается, когда новая позиция заняла центр.
     */
    abstract fun onCentralItemPositionChanged(position: Int)

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The listener is removed from the previous list before it is added to the new one.
        // Passing null only detaches it.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray {
        distances[0] = calculateDistanceToCenter(layoutManager, targetView)
        // The same array is returned on every call, so callers must not keep it.
        return distances
    }

    private fun calculateDistanceToCenter(layoutManager: RecyclerView.LayoutManager, view: View): Int {
        // Despite its name, this is the child's center: start 100 plus width 40 / 2 gives 120.
        val childStart = orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(view) / 2
        val containerCenter: Int
        containerCenter =
            if (layoutManager.clipToPadding) orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2 else orientationHelper.end / 2
        // With startAfterPadding 10 and totalSpace 200, the center is 110, so a distance of 10
        // scrolls the list 10px forward.
        val distance = childStart - containerCenter
        // The view being snapped becomes the recorded central item, reported at the next idle
        // state.
        currentCentralItemPosition = layoutManager.getPosition(view)
        return distance
    }
}
