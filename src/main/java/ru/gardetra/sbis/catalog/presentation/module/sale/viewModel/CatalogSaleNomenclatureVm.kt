/*
 * Pairs a catalog item with its mutable cart amount; sum is price times amount, or 0.0 when there
 * is no price.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.viewModel

import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

data class CatalogSaleNomenclatureVm(
    val nomenclature: CatalogItemData,
    var amount: Int
) {
    val sum: Double
        get() = nomenclature.price?.toDouble()?.times(amount) ?: 0.0
}
