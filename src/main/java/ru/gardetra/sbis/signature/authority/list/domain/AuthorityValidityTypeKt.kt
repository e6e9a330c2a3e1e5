@file:JvmName("AuthorityValidityTypeKt")

package ru.gardetra.sbis.signature.authority.list.domain

/**
 * Возвращает признак включена ли актуальная доверенность.
 */
val AuthorityValidityType.isIncludesActual: Boolean
    get() = this == AuthorityValidityType.ANY || this == AuthorityValidityType.ACTUAL

/**
 * Возвращает признак включена ли устаревшая доверенность.
 */
val AuthorityValidityType.isIncludesOutdated: Boolean
    get() = this == AuthorityValidityType.ANY || this == AuthorityValidityType.OUTDATED
