/*
 * Holds mutable criteria for catalog item queries and implements Filter, with paging via offset
 * and count. The search text also acts as the mode switch: search() sets it and clears parent
 * scoping, and resetSearch() clears it and restores a parent. Changing mode through these two
 * methods keeps the text and parent fields consistent.
 */
package ru.gardetra.sbis.catalog_common.data.items

import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.commonstorekeeper.data.Filter

data class CatalogFilter(
    var byId: UUID? = null,
    var byOriginalId: Long? = null,
    var byParent: Boolean = false,
    var parentUuid: UUID? = null,
    var parentId: Long? = null,
    var byBarCode: String? = null,
    var byText: String? = null,
    var byWarehouseId: Long? = null,
    var withBalanceFor: Long? = null,
    var withBalanceForOrg: Long? = null,
    var foldersOrLeafs: Boolean? = null,
    var calcTotal: Boolean = false,
    var priceListId : Long? = null,
    var withFolders: Boolean = false,
    var useList: Boolean = true,
    var excludedFoldersList: ArrayList<UUID>? = null,
    var excludeAlcoholAndTobacco: Boolean = false,
    var byMeasureUnitList: List<MeasureUnit>? = null,
    var byCategories: List<CategoryType>? = null,
    var byAccounting: List<AccountingType>? = null,
    var bySubAccounting: List<SubAccounting>? = null,
    var byDraftBeer: Boolean = false,
    var sort: CatalogSortType? = null,
    override var offset: Long = 0,
    override var count: Long = 0
) : Filter
{
    // SEARCH is reported whenever byText is non-null, so an empty string still counts as a search.
    override val state: Filter.State get() =
        if ( byText == null )
            Filter.State.DEFAULT
        else {
            Filter.State.SEARCH
        }
    val searchQuery: String?
        get() = byText

    // byParent becomes true even when both arguments are null.
    fun resetSearch(fUuid : UUID?, fId: Long?){
        byText = null
        parentUuid = fUuid
        parentId = fId
        byParent = true
    }

    // A search spans all parents, so the parent ids are dropped and byParent is turned off.
    fun search(query:String){
        byText = query
        parentUuid = null
        parentId = null
        byParent = false
    }
}
