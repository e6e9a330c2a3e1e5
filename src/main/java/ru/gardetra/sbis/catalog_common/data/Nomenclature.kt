/*
 * Holds one catalog item as an immutable record, with helper checks that read its cloud id,
 * accounting type, custom kind and local sync status.
 */
package ru.gardetra.sbis.catalog_common.data

import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import java.util.UUID

/**
 * Most fields are nullable. Only packsList, breadCrumbs, name, uuid and nomenclatureLocalStatus
 * are always present.
 */
data class Nomenclature(
    val uuid: UUID,
    val id: Long?,
    val parent: UUID?,
    val name: String,
    val shortName: String?,
    val balance: Double?,
    val description: String?,
    val info: List<NomenclatureAttributes>?,
    val customNomenclature: String?,
    val codesList: List<PartyAndCode>?,
    val article: String?,
    val price: Double?,
    val cost: Double?,
    val costSum: Double?,
    val capacity: Double?,
    val alcoVolume: Double?,
    val retail: Double?,
    val wholesale: Double?,
    val vatRate: NomenclatureVatRate?,
    val packsList: List<Packs>,
    val nomType: NomenclatureTypeModel?,
    val markedProductionGroup: MarkedProductionGroup?,
    val markedProductionType: MarkedProductionType?,
    val addProps: NomenclatureAddProps?,
    val nomenclatureLocalStatus: NomenclatureLocalStatus,
    val prodInfoCookingTime: Long?,
    val prodInfoDescription: String?,
    val breadCrumbs: List<String>,
    val isDeleted: Boolean?,
    val envdNotApplicable: Boolean?,
    val imagesList: List<ImageInfo>?
) {

    /**
     * Zero counts as a cloud id. A null or negative id, such as -1, returns false.
     */
    fun hasCloudId() = id != null && id >= 0

    /**
     * Returns true when nomType or its accaunting is null. Otherwise it is true only for SUM or
     * COUNT_AND_SUM, so any other accounting type gives false.
     */
    fun isAccounting() = nomType?.accaunting?.let { accountingType ->
        arrayOf(AccountingType.SUM, AccountingType.COUNT_AND_SUM).contains(accountingType)
    } ?: true

    /**
     * Matches the whole string exactly, so a null or differently spelled value returns false.
     */
    fun isConditional() = customNomenclature == "УсловныйТовар"

    fun isNotRecordedInDB() = nomenclatureLocalStatus == NomenclatureLocalStatus.LS_CREATED

    fun isSynchronized() = nomenclatureLocalStatus == NomenclatureLocalStatus.LS_SYNCHRONIZED
    /**
     * A null isDeleted flag counts as not deleted, unless the local status is LS_DELETED.
     */
    fun isDeleted() = isDeleted == true || nomenclatureLocalStatus == NomenclatureLocalStatus.LS_DELETED

    /**
     * Returns null when packsList is empty or the first pack has no base.
     */
    val shortUnitsName get() = packsList.getOrNull(0)?.base?.abbr
}
