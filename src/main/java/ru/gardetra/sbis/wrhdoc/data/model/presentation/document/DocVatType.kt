package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

/**
 * Обертка для типа ставки ндс
 */
enum class DocVatType {
    /**
     * Renaming a constant changes its name() and the string valueOf() accepts.
     */
    VAT_0,
    WITHOUT_WAT,
    WITH_VAT,
    SINGLE_TAX_ON_IMPUTED_INCOME,
    PATENT
}
