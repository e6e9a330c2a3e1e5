package ru.gardetra.sbis.common.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Позиция первого видимого элемента списка с [LinearLayoutManager], иначе [RecyclerView.NO_POSITION]. */
fun RecyclerView.findFirstVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

/** Позиция последнего видимого элемента списка с [LinearLayoutManager], иначе [RecyclerView.NO_POSITION]. */
fun RecyclerView.findLastVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

/** Позиция первого полностью видимого элемента списка с [LinearLayoutManager], иначе [RecyclerView.NO_POSITION]. */
fun RecyclerView.findFirstCompletelyVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

/**
 * Видимые элементы списка для вызова из Java и Kotlin как статические методы.
 */
object RecyclerViewExt {

    @JvmStatic
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView): Int = recyclerView.findFirstVisibleItemPosition()

    @JvmStatic
    fun findLastVisibleItemPosition(recyclerView: RecyclerView): Int = recyclerView.findLastVisibleItemPosition()

    /** Виден ли элемент [position] целиком. */
    @JvmStatic
    fun isCompletelyVisibleItem(recyclerView: RecyclerView, position: Int): Boolean {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val first = manager.findFirstCompletelyVisibleItemPosition()
        val last = manager.findLastCompletelyVisibleItemPosition()
        return first != RecyclerView.NO_POSITION && position in first..last
    }

    /**
     * Позиция первого элемента, начало которого видно; если видно только середину одного элемента - его позиция.
     * [RecyclerView.NO_POSITION], если видимых элементов нет.
     */
    @JvmStatic
    fun findFirstBeginningVisibleOrSingleItemPosition(recyclerView: RecyclerView): Int {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return first
        val view = manager.findViewByPosition(first)
        val beginningVisible = view == null || view.top >= recyclerView.paddingTop
        return if (beginningVisible || first == manager.findLastVisibleItemPosition()) first else first + 1
    }
}
