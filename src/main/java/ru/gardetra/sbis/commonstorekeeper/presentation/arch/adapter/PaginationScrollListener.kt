/*
 * Requests the next page while scrolling down near the end and the previous page while scrolling
 * up near the start. It fires on every scroll event inside the threshold, so requestPage can be
 * called repeatedly.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int,
    private val requestPage: (isForward: Boolean) -> Unit): RecyclerView.OnScrollListener()
{
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            dy > 0 -> {
                // Example: itemCount 50, last visible 46, threshold 5 gives 4 < 5, so a forward
                // page is requested.
                if (layoutManager.itemCount - layoutManager.findLastVisibleItemPosition() < threshold) {
                    requestPage(true)
                }
            }

            dy < 0 -> {
                // Example: first visible 2 with threshold 5 requests a backward page. A dy of zero
                // requests nothing.
                if (layoutManager.findFirstVisibleItemPosition() < threshold) {
                    requestPage(false)
                }
            }
        }
    }
}
