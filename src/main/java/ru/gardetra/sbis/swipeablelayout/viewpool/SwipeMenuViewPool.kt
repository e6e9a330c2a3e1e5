package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

/**
 * Пул для переиспользования действий swipe меню.
 */
internal open class SwipeMenuViewPool(
        @LayoutRes layout: Int,
        @ColorRes dividerColor: Int,
        context: Context,
        private val capacity: Int) {

    /**
     * Пул для элементов меню.
     */
    private val itemViewPool = SwipeMenuItemViewPool(layout, context, capacity)

    /**
     * Пул для разделителей.
     */
    private val dividerViewPool = SwipeMenuDividerViewPool(dividerColor, context, capacity)

    /**
     * Очищает все пулы.
     */
    fun flush() {
        // Both pools are flushed together so neither keeps views after the other is emptied.
        itemViewPool.flush()
        dividerViewPool.flush()
    }

    /**
     * Обеспечивает требуемое количество элементов меню и разделителей в пулах.
     * @param count требуемое количество.
     */
    fun inflate(count: Int = capacity) {
        // Items and dividers are always inflated to the same count; without an argument that is
        // the capacity given at construction, which also bounds each pool.
        itemViewPool.inflate(count)
        dividerViewPool.inflate(count)
    }

    /**
     * Помещает [view] в пул разделителей.
     * @return `true`, если удалось добавить [view] в пул, `false` в противном случае.
     */
    fun releaseDividerView(view: View) = dividerViewPool.put(view)

    /**
     * Помещает [view] в пул вьюх элементов меню.
     * @return `true`, если удалось добавить [view] в пул, `false` в противном случае.
     */
    fun releaseItemView(view: View) = itemViewPool.put(view)

    /**
     * Берёт разделитель из пула.
     * @return разделитель или null если пул исчерпан.
     */
    fun takeDividerView() = dividerViewPool.take()

    /**
     * Берёт представление элемента меню из пула.
     * @return элемент меню или null если пул исчерпан.
     */
    fun takeItemView() = itemViewPool.take()
}
