package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Штрихкод номенклатуры и его тип.
 *
 * @property code код
 * @property type тип штрихкода
 */
@Parcelize
data class PartyAndCode(
    val code: String?,
    val type: BarcodeType
) : Parcelable
