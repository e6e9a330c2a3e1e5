/*
 * Parcelable record of a nomenclature type whose constructor fields may all be null except id; two
 * computed properties derive serial-number control from the flags bitset through
 * Signs.FULL_SN_CONTROL and kit usage from the category.
 */
package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.Signs
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

/**
 * Parcelize writes only the primary-constructor properties, so fullSnControl and isKit are not
 * stored but recomputed from flags and category after unparcelling; isKit is false when category
 * is null.
 */
@Parcelize
data class NomenclatureTypeModel(
    val id: UUID,
    val originalId: Long?,
    val isFolder: Boolean?,
    val parent: UUID?,
    val name: String?,
    val accaunting: AccountingType?,
    val category: CategoryType?,
    val isAlko: Boolean?,
    val snControl: Boolean?,
    val vatRate: NomenclatureVatRate?,
    val flags: Long?,
    val subAccounting: SubAccounting?
) : Parcelable {
    /**
     * Полное управление серийными номерами.
     */
    val fullSnControl: Boolean?
        get() = Signs.FULL_SN_CONTROL.contains(flags)

    /**
     * Использование в данной номенклуатуре вида учета "комплект".
     */
    val isKit: Boolean
        get() = category == CategoryType.COMPLECTS
}
