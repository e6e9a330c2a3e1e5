package ru.gardetra.sbis.swipeablelayout.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Помощники свайп-меню в списках.
 */
object SwipeableLayoutUtils {

    /**
     * Прокрутка внешнего списка [outer] (по вертикали) закрывает открытые свайп-меню строк вложенного
     * списка [inner].
     */
    @JvmStatic
    fun setRecyclerViewToCloseMenuOnScroll(inner: RecyclerView, outer: RecyclerView) {
        outer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy == 0) return
                for (index in 0 until inner.childCount) {
                    inner.getChildAt(index).openSwipeableLayouts().forEach { it.close() }
                }
            }
        })
    }
}
