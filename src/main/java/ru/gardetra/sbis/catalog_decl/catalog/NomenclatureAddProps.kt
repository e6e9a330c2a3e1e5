package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные свойства номенклатуры.
 *
 * @property outputWeight выход готового блюда
 * @property executionTime время приготовления
 */
@Parcelize
data class NomenclatureAddProps(
    val outputWeight: String?,
    val executionTime: String? = null
) : Parcelable
