/*
 * Three balance filter options, each paired with a fixed integer code.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * The codes are set explicitly, so reordering the constants leaves each code unchanged.
 */
enum class DocNomBalanceFilterType(val controllerOrdinal: Int) {
    NULLABLE(0),
    NOT_NULLABLE(1),
    NEGATIVE(2)
}
