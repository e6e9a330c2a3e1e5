package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Декорация списка, собранная из частей: [offsets] задаёт отступы элемента, [drawer] рисует на месте
 * отступов, [predicate] решает, какие элементы декорировать (null - все).
 * Если [offsets] не задан, а [drawer] сам задаёт отступы ([ItemOffsetProvider]), используется он.
 */
open class Decoration() : RecyclerView.ItemDecoration() {

    /** Декорация, настроенная блоком [init]. */
    constructor(init: Decoration.() -> Unit) : this() {
        init()
    }

    /** Отрисовщик декорации. */
    var drawer: Drawer? = null

    /** Поставщик отступов. */
    var offsets: ItemOffsetProvider? = null

    /** Условие декорирования элемента. */
    var predicate: Predicate? = null

    /** Отрисовщик декорации на месте отступов элемента. */
    interface Drawer {
        /**
         * Нарисовать декорацию вью [view] с границами (с учётом отступов) [left], [top], [right], [bottom];
         * [decorationRect] - отступы элемента.
         */
        fun draw(canvas: Canvas, view: View, left: Int, top: Int, right: Int, bottom: Int, decorationRect: Rect)
    }

    /** Отрисовщик, рисующий до содержимого списка. */
    interface BeforeDrawer : Drawer

    /** Отрисовщик, рисующий поверх содержимого списка. */
    interface AfterDrawer : Drawer

    /** Поставщик отступов элемента. */
    interface ItemOffsetProvider {
        fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State)
    }

    /** Условие декорирования элемента. */
    fun interface Predicate {
        fun needToDecorate(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean
    }

    /** Задать отступы элемента поставщиком [provider] (в блоке настройки декорации). */
    fun offsets(provider: ItemOffsetProvider) {
        offsets = provider
    }

    /** Задать отступы элемента поставщиком [provider]; возвращает эту декорацию. */
    fun setOffsets(provider: ItemOffsetProvider): Decoration = apply { offsets = provider }

    /** Задать отступы элемента функцией [provider]; возвращает эту декорацию. */
    fun setOffsets(provider: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit): Decoration = apply {
        offsets = object : ItemOffsetProvider {
            override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) =
                provider(outRect, itemView, parent, state)
        }
    }

    private val offsetProvider: ItemOffsetProvider?
        get() = offsets ?: drawer as? ItemOffsetProvider

    private fun decorates(view: View, parent: RecyclerView, state: RecyclerView.State) =
        predicate?.needToDecorate(view, parent, state) ?: true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        if (decorates(view, parent, state)) offsetProvider?.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawer !is AfterDrawer) draw(canvas, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawer is AfterDrawer) draw(canvas, parent, state)
    }

    private fun draw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawer = drawer ?: return
        val offsetProvider = offsetProvider ?: return
        val decorationRect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!decorates(child, parent, state)) continue
            decorationRect.setEmpty()
            offsetProvider.getItemOffsets(decorationRect, child, parent, state)
            val left = child.left - decorationRect.left + child.translationX.toInt()
            val top = child.top - decorationRect.top + child.translationY.toInt()
            val right = child.right + decorationRect.right + child.translationX.toInt()
            val bottom = child.bottom + decorationRect.bottom + child.translationY.toInt()
            drawer.draw(canvas, child, left, top, right, bottom, decorationRect)
        }
    }
}
