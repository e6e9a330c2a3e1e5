package ru.gardetra.sbis.base_components.adapter.universal

import ru.gardetra.sbis.base_components.autoscroll.BaseAutoScroller

/**
 * Сравнение элементов списка для автопрокрутки: один и тот же элемент - тот же тип и идентификатор.
 */
class UniversalItemMatcher : BaseAutoScroller.Matcher {

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        oldItem is UniversalBindingItem && newItem is UniversalBindingItem && oldItem.itemTypeId == newItem.itemTypeId
}
