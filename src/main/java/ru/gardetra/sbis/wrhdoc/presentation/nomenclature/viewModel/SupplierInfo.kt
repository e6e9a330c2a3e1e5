/*
 * Immutable holder of three nullable strings, compared by value.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

data class SupplierInfo(
    val incNomName: String?,
    val incMuName: String?,
    val incNomFactQty: String?,
)
