/*
 * Wraps one settings entry as a list item. The entry's view model is the item's data, rows are
 * built by SettingItemViewFactory, and a click handler that calls the entry's onClick is attached
 * only when the entry reports itself clickable.
 */
package ru.gardetra.sbis.settings_screen.view.item

import android.content.res.Resources
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * The view model serves as the comparator when it implements ComparableItem; otherwise
 * DefaultComparable wraps it. longClickable only sets customBackground.
 */
class SettingItem(
    val item: ru.gardetra.sbis.settings_screen_decl.Item,
    val viewModel: ItemVM,
    delegate: Delegate,
    resources: Resources,
    longClickable: Boolean
) :
    Item<Any, DataBindingViewHolder>(
        viewModel,
        DataBindingViewHolderHelper(SettingItemViewFactory(item, delegate)),
        @Suppress("UNCHECKED_CAST")
        (viewModel as? ComparableItem<Any> ?: DefaultComparable<Any>(viewModel)),
        if (item.clickable()) Options(
            onClick = { item.onClick(resources, delegate) },
            customBackground = longClickable
        ) else Options(
            customBackground = longClickable
        )
    )
