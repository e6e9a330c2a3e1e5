package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Характеристика номенклатуры.
 *
 * @property name название
 * @property value значение
 */
@Parcelize
data class NomenclatureAttributes(
    val name: String?,
    val value: String?
) : Parcelable
