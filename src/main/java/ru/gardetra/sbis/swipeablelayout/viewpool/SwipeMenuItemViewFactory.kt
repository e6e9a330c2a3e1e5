package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.design.view_factory.XmlViewFactory

/**
 * Фабрика для создания элементов swipe меню по переданному [layout].
 */
internal class SwipeMenuItemViewFactory(
        @LayoutRes
        var layout: Int,
        context:Context) : XmlViewFactory<View>(context) {

    /**
     * layout is read on each inflation, so reassigning it affects only views created afterwards.
     */
    override fun getLayoutRes(): Int = layout
}
