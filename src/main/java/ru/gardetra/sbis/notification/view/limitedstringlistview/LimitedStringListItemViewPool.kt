package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.widget.TextView
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования строк ограниченного списка строк.
 *
 * @param itemViewFactory     Фабрика строк.
 * @param initialItemsNumber  Ограничение размера пула.
 */
class LimitedStringListItemViewPool(
    itemViewFactory: LimitedStringListItemViewFactory,
    initialItemsNumber: Int
) : ViewFactoryConcurrentObjectPool<TextView>(itemViewFactory, initialItemsNumber)
