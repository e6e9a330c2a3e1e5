package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Название периода.
 *
 * @param value значение названия периода.
 */
internal data class AuthorityPeriodData(
    val value: String
) : ComparableItem<AuthorityPeriodData> {

    /** @SelfDocumented */
    override fun areTheSame(otherItem: AuthorityPeriodData): Boolean =
        hasTheSameContent(otherItem)

    /** @SelfDocumented */
    override fun hasTheSameContent(otherItem: AuthorityPeriodData): Boolean =
        this == otherItem
}
