package ru.gardetra.sbis.swipeablelayout.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Держит на экране не больше одного открытого свайп-меню среди нескольких списков: касание строки в
 * одном из подключённых списков закрывает открытые меню других строк во всех списках.
 */
class SingleOpenSwipeMenuOnScreenManager {

    private val lists = mutableSetOf<RecyclerView>()

    /** Подключить список [recyclerView]. */
    fun attachTo(recyclerView: RecyclerView) {
        if (!lists.add(recyclerView)) return
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN) closeAllExcept(rv.findChildViewUnder(e.x, e.y))
                return false
            }
        })
    }

    private fun closeAllExcept(touched: View?) {
        lists.forEach { list ->
            for (index in 0 until list.childCount) {
                val row = list.getChildAt(index)
                if (row !== touched) row.openSwipeableLayouts().forEach { it.close() }
            }
        }
    }
}

/** Свайп-лейауты строки [this] (она сама или её потомки) с открытым меню. */
internal fun View.openSwipeableLayouts(): List<SwipeableLayout> = when {
    this is SwipeableLayout -> if (state == SwipeableLayout.MENU_OPEN) listOf(this) else emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).openSwipeableLayouts() }
    else -> emptyList()
}
