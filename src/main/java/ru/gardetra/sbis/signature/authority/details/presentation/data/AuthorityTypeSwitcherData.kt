package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных для полей с переключателями для типов полномочий.
 *
 * @param id идентификатор типа полномочий.
 * @param title Название типа полномочий.
 * @param enabled Нужно ли сделать [isEnabled]
 * @param checked Нужно ли сделать [isChecked]
 */
internal class AuthorityTypeSwitcherData(
    val id: Int,
    title: String,
    enabled: Boolean,
    checked: Boolean
) : BaseSwitcherData(title, enabled, checked), ComparableItem<AuthorityTypeSwitcherData> {

    /** @SelfDocumented */
    override fun areTheSame(otherItem: AuthorityTypeSwitcherData): Boolean =
        id == otherItem.id

    /** @SelfDocumented */
    override fun hasTheSameContent(otherItem: AuthorityTypeSwitcherData): Boolean = false
}
