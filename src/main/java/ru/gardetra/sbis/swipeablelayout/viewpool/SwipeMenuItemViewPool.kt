package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования элементов swipe меню, создаваемых по переданному [layout].
 */
internal class SwipeMenuItemViewPool(
        @LayoutRes layout: Int,
        context: Context,
        totalCount: Int) : ViewFactoryConcurrentObjectPool<View>(
        SwipeMenuItemViewFactory(layout, context), totalCount)
