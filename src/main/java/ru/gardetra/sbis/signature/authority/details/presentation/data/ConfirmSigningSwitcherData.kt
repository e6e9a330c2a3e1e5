package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных для полей с переключателями, для подтверждения подписания.
 *
 * @param title Название
 * @param enabled Нужно ли сделать [isEnabled]
 * @param checked Нужно ли сделать [isChecked]
 */
internal class ConfirmSigningSwitcherData(
    title: String,
    enabled: Boolean,
    checked: Boolean
) : BaseSwitcherData(title, enabled, checked), ComparableItem<ConfirmSigningSwitcherData> {

    /** @SelfDocumented */
    override fun areTheSame(otherItem: ConfirmSigningSwitcherData): Boolean =
        hasTheSameContent(otherItem)

    /** @SelfDocumented */
    override fun hasTheSameContent(otherItem: ConfirmSigningSwitcherData): Boolean =
        this == otherItem
}
