/*
 * Translates between the generated catalog controller types and this module's own data types. Enum
 * values are mapped one to one, the filter is copied into a controller BaseFilter, and controller
 * models and list results become data models. In toSubAccounting and the NomTypeVat conversion,
 * controller values with no data counterpart collapse to INVALID. The VAT rate is converted in
 * both directions, while the other enums go only from controller to data.
 */
package ru.gardetra.sbis.catalog_common.data.nomtype

import ru.gardetra.sbis.catalog.generated.ListResultOfNomTypeModelNomTypeEventMetadataModel
import ru.gardetra.sbis.catalog.generated.NomTypeFilter
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.NomTypeVat
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureTypeData
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.model.generated.BaseFilter

/** @SelfDocumented */
object NomenclatureTypeMapper {

    /** @SelfDocumented */
    fun toAccountingType(type: ru.gardetra.sbis.catalog.generated.AccountingType): AccountingType =
            when (type) {
                // Each controller value has a same-named data value, and the when has no else
                // branch, so a new controller constant stops compilation until it is mapped here.
                ru.gardetra.sbis.catalog.generated.AccountingType.COMPLECT_WITHOUT_ACCOUNTING -> AccountingType.COMPLECT_WITHOUT_ACCOUNTING
                ru.gardetra.sbis.catalog.generated.AccountingType.COUNT_AND_SUM -> AccountingType.COUNT_AND_SUM
                ru.gardetra.sbis.catalog.generated.AccountingType.SUM -> AccountingType.SUM
                ru.gardetra.sbis.catalog.generated.AccountingType.NONE -> AccountingType.NONE
                ru.gardetra.sbis.catalog.generated.AccountingType.MAX_ONLINE_VALUE -> AccountingType.MAX_ONLINE_VALUE
                ru.gardetra.sbis.catalog.generated.AccountingType.INVALID -> AccountingType.INVALID
                ru.gardetra.sbis.catalog.generated.AccountingType.COMPLECT_WITH_ACCOUNTING -> AccountingType.COMPLECT_WITH_ACCOUNTING
            }

    /** @SelfDocumented */
    fun toCategoryType(type: ru.gardetra.sbis.catalog.generated.CategoryType): CategoryType =
            when (type) {
                // This follows the same one-to-one rule as toAccountingType, and MAX_ONLINE_VALUE
                // and INVALID are carried across unchanged.
                ru.gardetra.sbis.catalog.generated.CategoryType.ALCOHOL -> CategoryType.ALCOHOL
                ru.gardetra.sbis.catalog.generated.CategoryType.COMPLECTS -> CategoryType.COMPLECTS
                ru.gardetra.sbis.catalog.generated.CategoryType.DRUGS -> CategoryType.DRUGS
                ru.gardetra.sbis.catalog.generated.CategoryType.FINISHED_GOODS -> CategoryType.FINISHED_GOODS
                ru.gardetra.sbis.catalog.generated.CategoryType.GIFTS_SHOP -> CategoryType.GIFTS_SHOP
                ru.gardetra.sbis.catalog.generated.CategoryType.GIFT_CERTIFICATE -> CategoryType.GIFT_CERTIFICATE
                ru.gardetra.sbis.catalog.generated.CategoryType.MATERIALS -> CategoryType.MATERIALS
                ru.gardetra.sbis.catalog.generated.CategoryType.PRODUCTS -> CategoryType.PRODUCTS
                ru.gardetra.sbis.catalog.generated.CategoryType.NON_EXCLUSIVE_RIGHTS -> CategoryType.NON_EXCLUSIVE_RIGHTS
                ru.gardetra.sbis.catalog.generated.CategoryType.SERVICES -> CategoryType.SERVICES
                ru.gardetra.sbis.catalog.generated.CategoryType.VETERINARY -> CategoryType.VETERINARY
                ru.gardetra.sbis.catalog.generated.CategoryType.MAX_ONLINE_VALUE -> CategoryType.MAX_ONLINE_VALUE
                ru.gardetra.sbis.catalog.generated.CategoryType.INVALID -> CategoryType.INVALID
            }

    /** @SelfDocumented */
    fun toSubAccounting(type: SubAccountingType): SubAccounting =
            when (type) {
                // Names differ between the two enums here, for example ALCO becomes ALCOHOLIC and
                // EXCISABLE becomes EXCISE, so the pairs can't be matched by name alone.
                SubAccountingType.ALCO -> SubAccounting.ALCOHOLIC
                SubAccountingType.DRUG -> SubAccounting.DRUG
                SubAccountingType.EXCISABLE -> SubAccounting.EXCISE
                SubAccountingType.MARKED -> SubAccounting.MARKED
                SubAccountingType.TOBACCO -> SubAccounting.TOBACCO
                SubAccountingType.VETERINARY -> SubAccounting.VETERINARY
                SubAccountingType.MARKED_VETERINARY -> SubAccounting.MARKED_VETERINARY
                SubAccountingType.TRACEABLE_PRODUCTS -> SubAccounting.TRACEABLE_PRODUCTS
                SubAccountingType.JEWELLERY -> SubAccounting.JEWELLERY
                // NOT_USED_0, MAX_ONLINE_VALUE and INVALID have no data counterpart and all become
                // INVALID, so the result no longer shows which of the three it was.
                SubAccountingType.NOT_USED_0,
                SubAccountingType.MAX_ONLINE_VALUE,
                SubAccountingType.INVALID -> SubAccounting.INVALID
            }

    /**
     * Конвертирует [NomenclatureVatRate] в [NomTypeVat]
     *
     * @param nomenclatureType [NomenclatureVatRate]
     */
    fun convertNomVatRate(nomenclatureType: NomenclatureVatRate): NomTypeVat {
        // This is the data-to-controller direction: each data rate, INVALID included, has a
        // same-named controller value, so nothing is lost here.
        return when (nomenclatureType) {
            NomenclatureVatRate.VT_0 -> NomTypeVat.VT_0
            NomenclatureVatRate.VT_10 -> NomTypeVat.VT_10
            NomenclatureVatRate.VT_20 -> NomTypeVat.VT_20
            NomenclatureVatRate.VT_10_110 -> NomTypeVat.VT_10_110
            NomenclatureVatRate.VT_18_118 -> NomTypeVat.VT_18_118
            NomenclatureVatRate.VT_NONE -> NomTypeVat.VT_NONE
            NomenclatureVatRate.INVALID -> NomTypeVat.INVALID
        }
    }

    /**
     * Конвертирует [NomTypeVat] из модуля Справочник в [NomenclatureVatRate]
     * @param nomenclatureType [NomTypeVat]
     */
    internal fun convertNomVatRate(nomenclatureType: NomTypeVat): NomenclatureVatRate {
        // This overload is chosen by argument type: passing a NomTypeVat picks this internal
        // version, which toData uses for vatRate.
        return when (nomenclatureType) {
            NomTypeVat.VT_0 -> NomenclatureVatRate.VT_0
            NomTypeVat.VT_10 -> NomenclatureVatRate.VT_10
            NomTypeVat.VT_20 -> NomenclatureVatRate.VT_20
            NomTypeVat.VT_10_110 -> NomenclatureVatRate.VT_10_110
            NomTypeVat.VT_18_118 -> NomenclatureVatRate.VT_18_118
            NomTypeVat.VT_NONE -> NomenclatureVatRate.VT_NONE
            // Three controller values collapse to INVALID, so converting VT_PLACEHOLDER_3 to data
            // and back gives NomTypeVat.INVALID, not the value it started as.
            NomTypeVat.MAX_ONLINE_VALUE, NomTypeVat.VT_PLACEHOLDER_3, NomTypeVat.INVALID -> NomenclatureVatRate.INVALID
        }
    }

    /** @SelfDocumented */
    fun toController(filter: NomenclatureTypeFilter): NomTypeFilter {
        // Each call builds a fresh controller filter, copies all five data filter fields into a
        // new BaseFilter and attaches that as base.
        val controllerFilter = NomTypeFilter()
        val base = BaseFilter()

        // Offset and count are passed unchanged, and the data filter defaults both to 0.
        base.setOffset(filter.offset)
        base.setCount(filter.count)
        base.setByParent(filter.byParent)
        base.setParentUuid(filter.parentUuid)
        // searchText is passed as it is, null included, so a filter after resetSearch sends null
        // text with byParent true and the chosen parentUuid.
        base.setByText(filter.searchText)

        // Only base is set, and the other fields of NomTypeFilter keep whatever its constructor
        // gives them.
        controllerFilter.base = base

        return controllerFilter
    }

    /** @SelfDocumented */
    fun toData(nomTypeModel: NomTypeModel): NomenclatureTypeModel =
            NomenclatureTypeModel(
                    id = nomTypeModel.id!!,
                    originalId = nomTypeModel.originalId,
                    isFolder = nomTypeModel.isFolder,
                    parent = nomTypeModel.parent,
                    name = nomTypeModel.name,
                    accaunting = nomTypeModel.accounting?.let { toAccountingType(it) },
                    category = nomTypeModel.category?.let { toCategoryType(it) },
                    snControl = nomTypeModel.snControl,
                    isAlko = nomTypeModel.isAlko,
                    vatRate = nomTypeModel.vatRate?.let { convertNomVatRate(it) },
                    flags = nomTypeModel.flags,
                    subAccounting = nomTypeModel.subAccounting?.let { toSubAccounting(it) },
            )

    /** @SelfDocumented */
    fun toNomTypeData(nomType: NomTypeModel): NomenclatureTypeData =
            NomenclatureTypeData(
                    id = nomType.id,
                    isAlcohol = nomType.isAlko ?: false,
                    snControl = nomType.snControl,
                    subAccounting = nomType.subAccounting?.let { toSubAccounting(it) },
                    flags = nomType.flags,
            )

    /**
     * Each controller model goes through toData(NomTypeModel), which forces id non-null with !!,
     * so one model without an id throws and the whole list fails. The result is copied into a
     * mutable list, and haveMore is copied unchanged.
     */
    fun toData(listResult: ListResultOfNomTypeModelNomTypeEventMetadataModel): ListResultWrapper<NomenclatureTypeModel> =
            ListResultWrapper(
                    list = listResult.result.map(::toData).toMutableList(),
                    haveMore = listResult.haveMore
            )
}
