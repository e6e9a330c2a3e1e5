package ru.gardetra.sbis.notification.view.workshiftlistview

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования вью дня графика смен.
 *
 * @param context               контекст, в котором создаются вью
 * @param maxShownItemsNumber   ограничение размера пула
 */
class WorkShiftDayViewPool(
    context: Context,
    maxShownItemsNumber: Int
) : ViewFactoryConcurrentObjectPool<TextView>(
    object : ViewFactory<TextView> {
        override fun createView() = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    },
    maxShownItemsNumber
)
