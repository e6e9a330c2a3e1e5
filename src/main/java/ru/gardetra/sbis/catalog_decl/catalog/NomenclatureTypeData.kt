package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Вид номенклатуры.
 *
 * @property id идентификатор вида
 * @property isAlcohol алкогольная продукция
 * @property snControl учёт серийных номеров
 * @property subAccounting подвид учёта
 * @property flags признаки вида
 */
@Parcelize
data class NomenclatureTypeData(
    val id: UUID? = null,
    val isAlcohol: Boolean = false,
    val snControl: Boolean? = null,
    val subAccounting: SubAccounting? = null,
    val flags: Long? = null
) : Parcelable
