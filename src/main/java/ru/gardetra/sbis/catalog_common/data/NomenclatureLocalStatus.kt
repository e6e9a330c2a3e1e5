package ru.gardetra.sbis.catalog_common.data

/**
 * Состояние записи номенклатуры в локальной базе.
 */
enum class NomenclatureLocalStatus {
    LS_INVALID,
    LS_CREATED,
    LS_MODIFIED,
    LS_DELETED,
    LS_SYNCHRONIZED
}
