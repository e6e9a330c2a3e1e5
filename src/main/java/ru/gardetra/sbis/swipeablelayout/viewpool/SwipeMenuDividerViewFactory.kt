/*
 * Creates the divider views between swipe menu items: each is a bare View whose background is the
 * dividerColor resource.
 */
package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes

import ru.gardetra.sbis.design.view_factory.AbstractViewFactory

/**
 * Фабрика для создания разделителей между соседними элементами swipe меню.
 */
internal class SwipeMenuDividerViewFactory(@ColorRes var dividerColor: Int, context: Context)
    : AbstractViewFactory<View>(context) {

    override fun createView(): View {
        val view = View(context)
        // The color is applied only when a view is created, so changing dividerColor later affects
        // only views created after the change.
        view.setBackgroundResource(dividerColor)
        return view
    }
}
