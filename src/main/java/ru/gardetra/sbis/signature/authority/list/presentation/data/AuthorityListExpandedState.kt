package ru.gardetra.sbis.signature.authority.list.presentation.data

/**
 * Состояние списка полномочий на экране
 *
 * @param isOutdatedExpanded Флаг того, что открыта вторая часть списка, содержащая просроченные полномочия
 * @see revert
 */
data class AuthorityListExpandedState(
    val isOutdatedExpanded: Boolean = false
)
