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
        val id: Long?,
        val denominator: Long? = null
    ) : Parcelable

    companion object {
        /** Единицы [pack1] и [pack2] совпадают по названию, сокращению и коду; [strictQty] - и по количеству. */
        fun contentEquals(pack1: Pack?, pack2: Pack?, strictQty: Boolean = true): Boolean = when {
            pack1 == null -> pack2 == null
            pack2 == null -> false
            else -> pack1.name == pack2.name && pack1.abbr == pack2.abbr && pack1.code == pack2.code &&
                (!strictQty || pack1.qty == pack2.qty)
        }
    }
}
