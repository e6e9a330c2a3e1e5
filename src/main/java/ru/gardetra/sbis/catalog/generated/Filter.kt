/*
 * Combines BaseFilter with nullable by* selections, exclusion options and with* flags that ask for
 * extra data on each Model. The only calls shown that take it are Controller.list and
 * Controller.refresh.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр списка каталога: общие условия в [base], отборы и признаки того, что прочитать вместе с записью.
 */
class Filter(
    var base: BaseFilter,
    var byBarCode: String?,
    var byWarehouse: Long?,
    var withBalanceFor: Long?,
    var withBalanceForOrg: Long?,
    var byPriceList: Long?,
    var excludedFolders: ArrayList<UUID>?,
    var excludeAlcoholAndTobacco: Boolean,
    var byMeasureUnits: ArrayList<String>?,
    var byCategories: ArrayList<CategoryType>?,
    var byAccounting: ArrayList<AccountingType>?,
    var bySubAccounting: ArrayList<SubAccountingType>?,
    var byDraftBeer: Boolean,
    var calcTotal: Boolean,
    var withFolders: Boolean,
    var withBalance: Boolean,
    var withCodes: Boolean,
    var withNomType: Boolean,
    var withAlcoInfo: Boolean,
    var withImages: Boolean,
    var withAttributes: Boolean,
    var withMarkedInfo: Boolean
) {

    /**
     * Gives a fresh BaseFilter, every selection null, and excludeAlcoholAndTobacco, byDraftBeer,
     * calcTotal and all with* flags false.
     */
    constructor() : this(BaseFilter(), null, null, null, null, null, null, false, null, null, null, null, false,
        false, false, false, false, false, false, false, false, false)

    /**
     * Prints only base, byBarCode, byWarehouse, byPriceList, byCategories and withFolders.
     */
    override fun toString(): String = "Filter{base=$base,byBarCode=$byBarCode,byWarehouse=$byWarehouse" +
        ",byPriceList=$byPriceList,byCategories=$byCategories,withFolders=$withFolders}"
}
