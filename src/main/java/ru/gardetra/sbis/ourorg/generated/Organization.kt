package ru.gardetra.sbis.ourorg.generated

import java.util.UUID

/**
 * Наша организация.
 *
 * @property identifier идентификатор организации
 * @property guid UUID организации
 * @property parentId идентификатор головной организации
 * @property parent UUID головной организации, null - головной нет
 * @property isEliminated ликвидирована ли организация
 * @property isPrimaryOrg основная ли это организация
 * @property isSalesPoint точка ли это продаж
 */
class Organization(
    var identifier: Int,
    var guid: UUID?,
    var parentId: Int?,
    var parent: UUID?,
    var name: String,
    var inn: String?,
    var kpp: String?,
    var branchCode: String?,
    var isFolder: Boolean,
    var isEliminated: Boolean,
    var isPrimaryOrg: Boolean,
    var isSalesPoint: Boolean
) {

    override fun toString(): String =
        "Organization{identifier=$identifier,guid=$guid,parentId=$parentId,parent=$parent,name=$name,inn=$inn,kpp=$kpp," +
            "branchCode=$branchCode,isFolder=$isFolder,isEliminated=$isEliminated,isPrimaryOrg=$isPrimaryOrg,isSalesPoint=$isSalesPoint}"
}
