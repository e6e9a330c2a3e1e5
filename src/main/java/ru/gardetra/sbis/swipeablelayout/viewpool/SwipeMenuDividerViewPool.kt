package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования разделителей swipe меню.
 */
internal class SwipeMenuDividerViewPool(
        @ColorRes dividerColor: Int,
        context: Context,
        totalCount: Int) : ViewFactoryConcurrentObjectPool<View>(
        SwipeMenuDividerViewFactory(dividerColor, context), totalCount)
