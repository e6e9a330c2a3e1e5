package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для элемента отображения отсутствия активных полномочий
 *
 * @param title Заголовок
 * @param description Описание
 */
class NoActiveAuthoritiesData(
    val title: String,
    val description: String,
) : ComparableItem<NoActiveAuthoritiesData> {

    // Элемент в списке единственный, поэтому любые два экземпляра считаются одним элементом.
    override fun areTheSame(otherItem: NoActiveAuthoritiesData): Boolean = true
}
