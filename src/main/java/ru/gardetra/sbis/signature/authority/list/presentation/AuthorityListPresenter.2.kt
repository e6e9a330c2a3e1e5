package ru.gardetra.sbis.signature.authority.list.presentation

import kotlin.collections.emptyList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListExpandedState
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData

/** Начальные данные для отображения списка полномочий. */
internal val emptyAuthorityItems = emptyList<BindingItem<AuthorityListItemData>>()

/** Пустой результат операции разворачивания списка полномочий. */
internal val defaultExpandedState = AuthorityListExpandedState()
