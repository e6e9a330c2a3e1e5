package ru.gardetra.sbis.signature.authority.list.domain

/**
 * Тип действительности доверенности.
 */
@Suppress("EnumEntryName")
enum class AuthorityValidityType {

    /**
     * Любая доверенность.
     */
    ANY,

    /**
     * Актуальная доверенность.
     */
    ACTUAL,

    /**
     * Устаревшая доверенность.
     */
    OUTDATED;
}
