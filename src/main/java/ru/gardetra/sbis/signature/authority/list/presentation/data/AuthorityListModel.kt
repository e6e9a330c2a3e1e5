package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Модель списка полномочий на экране
 *
 * @param actual Данные актуальных полномочий списка
 * @param outdated Данные просроченных полномочий списка
 * @param expandedState Состояние UI на экране
 */
data class AuthorityListModel(
    val actual: List<BindingItem<AuthorityListItemData>>,
    val outdated: List<BindingItem<AuthorityListItemData>> = emptyList(),
    val expandedState: AuthorityListExpandedState = AuthorityListExpandedState()
)
