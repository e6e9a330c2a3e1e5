/*
 * Lays out a swipe menu as a right-aligned horizontal row of item views taken from a pool, with
 * 1-pixel dividers between items and an optional dismiss-message layer drawn behind the row.
 * setMenuItemViewPool has to be called before setMenu, because setMenu does nothing without a
 * pool. Each setMenu call first returns the previous item and divider views to the pool and then
 * takes new ones, so the same views are reused from one menu to the next.
 */
package ru.gardetra.sbis.swipeablelayout.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.MenuItem
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate
import ru.gardetra.sbis.swipeablelayout.view.canvas.SwipeDismissMessageLayout
import ru.gardetra.sbis.swipeablelayout.view.edit_mode.showPreview
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Контейнер меню свайпа: пункты меню из пула вью с разделителями между ними и слой сообщения об
 * удалении под ними. В редакторе разметки показывает меню-образец.
 */
class SwipeContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val menuRow = LinearLayout(context).apply { gravity = Gravity.END }
    private val itemViews = mutableListOf<View>()
    private val dividerViews = mutableListOf<View>()
    private var pool: SwipeMenuViewPool? = null

    init {
        addView(menuRow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        if (isInEditMode) showPreview(context, attrs)
    }

    /** Пул вью пунктов и разделителей меню. */
    internal fun setMenuItemViewPool(pool: SwipeMenuViewPool) {
        this.pool = pool
    }

    /** Показать пункты [menu] вью из пула, заполняя их делегатом меню. */
    fun setMenu(menu: SwipeMenu<*>) {
        // Without a pool the call returns early and the menu already on screen stays unchanged.
        val pool = pool ?: return
        // The views are detached from the row before they go back to the pool, and the lists are
        // then cleared so that a later call cannot release the same views twice.
        menuRow.removeAllViews()
        itemViews.forEach(pool::releaseItemView)
        dividerViews.forEach(pool::releaseDividerView)
        itemViews.clear()
        dividerViews.clear()
        pool.inflate(menu.menuItems.size)
        @Suppress("UNCHECKED_CAST")
        val delegate = menu.swipeMenuItemBindingDelegate as SwipeMenuItemBindingDelegate<MenuItem>?
        val width = resources.getDimensionPixelSize(R.dimen.swipeable_layout_menu_item_width)
        menu.menuItems.forEachIndexed { index, item ->
            if (index > 0) pool.takeDividerView()?.let {
                dividerViews += it
                menuRow.addView(it, LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT))
            }
            // When the pool has no item view left, that item is skipped, but the divider already
            // added for it stays in the row.
            val itemView = pool.takeItemView() ?: return@forEachIndexed
            delegate?.bind(itemView, item)
            itemView.setOnClickListener { item.action() }
            itemViews += itemView
            menuRow.addView(itemView, LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT))
        }
    }

    /** Положить слой сообщения об удалении под меню. */
    fun attachDismissMessageLayout(layout: SwipeDismissMessageLayout) {
        // Index 0 places the layer below the menu row, so the row is drawn over it.
        addView(layout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
