package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Единицы номенклатуры: базовая единица и упаковка.
 *
 * @property base базовая единица
 * @property pack упаковка; null - только базовая единица
 */
@Parcelize
data class Packs(
    val base: Pack?,
    val pack: Pack?
) : Parcelable {

    /**
     * Единица или упаковка.
     *
     * @property name название
     * @property abbr сокращение
     * @property qty количество базовых единиц в упаковке
     * @property code код единицы по ОКЕИ
     * @property uuid идентификатор
     * @property id числовой идентификатор
     */
    @Parcelize
    data class Pack(
        val name: String,
        val abbr: String?,
        val qty: Double?,
        val code: String?,
        val uuid: UUID?,
        val id: Long?
    ) : Parcelable
}
