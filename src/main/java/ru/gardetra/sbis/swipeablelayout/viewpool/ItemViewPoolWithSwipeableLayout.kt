package ru.gardetra.sbis.swipeablelayout.viewpool

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

/**
 * Пул вью меню для ячеек со [ru.gardetra.sbis.swipeablelayout.SwipeableLayout]: заранее создаёт
 * [capacity] вью пунктов меню и разделителей, чтобы ячейки не создавали их при открытии меню.
 * Жизненным циклом пула управляет [ItemViewPoolWithSwipeableLayoutLifecycleManager].
 */
internal open class ItemViewPoolWithSwipeableLayout(
    @LayoutRes layout: Int,
    @ColorRes dividerColor: Int,
    context: Context,
    capacity: Int
) : SwipeMenuViewPool(layout, dividerColor, context, capacity) {

    /** Создать недостающие до ёмкости пула вью. */
    fun ensureRequiredViewCountInflated() = inflate()
}
