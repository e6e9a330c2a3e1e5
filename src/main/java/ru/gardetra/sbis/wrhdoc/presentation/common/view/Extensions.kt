package ru.gardetra.sbis.wrhdoc.presentation.common.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Устанавливает начальное смещение индикатора [SwipeRefreshLayout] в 0,
 * сохраняя конечное смещение [end] (по умолчанию текущее).
 */
fun SwipeRefreshLayout.fixNegativeIndicatorScroll(scale: Boolean = false, end: Int = progressViewEndOffset) {
    // A zero start stops the indicator from starting above the top edge.
    setProgressViewOffset(scale, 0, end)
}
