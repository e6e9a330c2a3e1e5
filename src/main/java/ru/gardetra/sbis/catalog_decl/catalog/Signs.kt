package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Признаки (битовые флаги) номенклатуры и её вида.
 *
 * @property mask бит признака
 */
enum class Signs(val mask: Long) {
    /** Полное управление серийными номерами. */
    FULL_SN_CONTROL(1L shl 0),

    /** ЕНВД к номенклатуре не применяется. */
    ENVD_NOT_APPLICABLE(1L shl 1);

    /** Признак установлен во [flags]. */
    fun contains(flags: Long?): Boolean = flags != null && flags and mask != 0L
}
