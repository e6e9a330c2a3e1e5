@file:JvmName("AuthorityListModelKt")

package ru.gardetra.sbis.signature.authority.list.presentation.data

/**
 * Текущее состояние UI или состояние по умолчанию, если текущее отсутствует
 */
internal fun AuthorityListExpandedState?.orDefault(): AuthorityListExpandedState =
    this ?: AuthorityListExpandedState(false)

/**
 * Инвертированное текущее состояние UI
 *
 * @receiver Текущее состояние UI
 * @return Состояние UI, полученное инвертированием текущего
 *
 * @see AuthorityListExpandedState
 */
internal fun AuthorityListExpandedState.revert(): AuthorityListExpandedState = AuthorityListExpandedState(
    isOutdatedExpanded = !isOutdatedExpanded
)
