package ru.gardetra.sbis.swipeablelayout.util

import android.view.View
import ru.gardetra.sbis.swipeablelayout.MenuItem

/**
 * Заполнение вью пункта меню свайпа.
 */
interface SwipeMenuItemBindingDelegate<ITEM : MenuItem> {
    fun bind(itemView: View, item: ITEM)
}
