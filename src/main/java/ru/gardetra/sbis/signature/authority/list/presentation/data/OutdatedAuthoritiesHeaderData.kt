package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для заголовка списка просроченных полномочий
 *
 * @param isExpanded Текущее состояние блока
 *
 * @see AuthorityListModel
 * @see revert
 */
class OutdatedAuthoritiesHeaderData(
    val isExpanded: Boolean
) : ComparableItem<OutdatedAuthoritiesHeaderData> {

    // Заголовок в списке единственный, поэтому любые два экземпляра считаются одним элементом.
    override fun areTheSame(otherItem: OutdatedAuthoritiesHeaderData): Boolean = true

    /**
     * isExpanded is the only content, so flipping it through revert redraws the single header in
     * place.
     */
    override fun hasTheSameContent(otherItem: OutdatedAuthoritiesHeaderData): Boolean =
        isExpanded == otherItem.isExpanded
}
