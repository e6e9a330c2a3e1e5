package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Штрихкод номенклатуры и его тип.
 *
 * @property code код
 * @property type тип штрихкода
 */
data class PartyAndCode(
    val code: String?,
    val type: BarcodeType
)
