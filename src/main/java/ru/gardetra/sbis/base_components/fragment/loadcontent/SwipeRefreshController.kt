/*
 * Adapts a SwipeRefreshLayout to RefreshController.
 */
package ru.gardetra.sbis.base_components.fragment.loadcontent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * [RefreshController] на [SwipeRefreshLayout]: жест обновления и индикатор - жест и индикатор [layout].
 */
class SwipeRefreshController(private val layout: SwipeRefreshLayout) : RefreshController {

    override fun setListener(listener: RefreshController.Listener?) {
        // A null listener clears the layout's listener; otherwise the layout's callback is
        // forwarded to it.
        layout.setOnRefreshListener(listener?.let { SwipeRefreshLayout.OnRefreshListener { it.onRefresh() } })
    }

    override fun setRefreshing(refreshing: Boolean) {
        layout.isRefreshing = refreshing
    }
}
