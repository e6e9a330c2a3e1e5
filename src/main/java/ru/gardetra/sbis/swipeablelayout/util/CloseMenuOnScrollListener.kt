/*
 * Closes the cached layout's menu on any vertical scroll, then clears the cache; nothing here sets
 * openedSwipeableLayout, so callers must assign it.
 */
package ru.gardetra.sbis.swipeablelayout.util

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

class CloseMenuOnScrollListener : RecyclerView.OnScrollListener() {

    // Кэш для SwipeableLayout с открытым меню
    var openedSwipeableLayout: SwipeableLayout? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) {
            // A dismissed layout is not closed, but the cache is still cleared.
            if (openedSwipeableLayout?.isDismissed == false) {
                openedSwipeableLayout?.close()
            }
            openedSwipeableLayout = null
        }
    }
}
