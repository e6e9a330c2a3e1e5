package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для заголовка списка активных полномочий
 *
 * @param title Заголовок
 * @param canRevokeAll Флаг возможности отозвать все активные полномочия
 * @param revokeAllClickHandler Колбек нажатия на кнопку "отозвать все"
 *
 * @see OutdatedAuthoritiesHeaderData
 */
class ActiveAuthoritiesHeaderData(
    val title: String,
    val canRevokeAll: Boolean,
    val revokeAllClickHandler: () -> Unit
) : ComparableItem<ActiveAuthoritiesHeaderData> {

    // Заголовок в списке единственный, поэтому любые два экземпляра считаются одним элементом.
    override fun areTheSame(otherItem: ActiveAuthoritiesHeaderData): Boolean = true

    /**
     * Only title and canRevokeAll count as content; the click handler is a lambda compared by
     * identity, so a fresh instance on each rebuild would mark the header as changed.
     */
    override fun hasTheSameContent(otherItem: ActiveAuthoritiesHeaderData): Boolean = title == otherItem.title &&
            canRevokeAll == otherItem.canRevokeAll
}
