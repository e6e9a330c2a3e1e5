/*
 * Enumerates VAT kinds for nomenclature; vatRate gives a percentage for just four of them.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import androidx.annotation.FloatRange

enum class DocNomVatType {
    VAT_0,
    VAT_10,
    VAT_18,
    VAT_20,
    VAT_10_110,
    VAT_18_118,
    VAT_20_120,
    WITHOUT_VAT,
    SINGLE_TAX_ON_IMPUTED_INCOME,
    PATENT;

    @get:FloatRange(from = 0.0, to = 100.0)
    val vatRate: Double?
        get() = when (this) {
            VAT_0 -> 0.0
            VAT_10 -> 10.0
            VAT_18 -> 18.0
            VAT_20 -> 20.0
            else -> null
        }
}
