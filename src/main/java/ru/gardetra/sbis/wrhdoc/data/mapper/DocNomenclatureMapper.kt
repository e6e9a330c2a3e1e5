/*
 * Copies warehouse document nomenclature rows between the generated controller models and the
 * presentation models, field by field, in both directions. A list from the controller enters
 * through convertNomenclatureListResult. It then goes row by row through the DocNomModel overload
 * of convertNomenclature, which hands nested values to the mappers for packs, pricing, the fact
 * model, content rows and OSU info. Filters, calculation input and edited rows go the other way,
 * through the unMatch functions and the convert functions that produce controller types. Functions
 * prefixed match read a controller value into a presentation type, unMatch functions go the
 * opposite way, and convert is used for either direction. The object holds no fields, so its
 * functions share no state and need no call order.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.sync_ex.generated.SyncState
import ru.gardetra.sbis.warehouse.doc_nom.generated.Counters
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountFlag
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnFieldEditType
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnType
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomContentModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomFactModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseItem
import ru.gardetra.sbis.warehouse.doc_nom.generated.Filter
import ru.gardetra.sbis.warehouse.doc_nom.generated.FilterDnType
import ru.gardetra.sbis.warehouse.doc_nom.generated.ListResultOfDocNomModelEventMetadataModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.OsuInfo
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountFlag
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.warehouse.pricing.generated.PricingDocumentNomenclatureInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountFlag
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFilterType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomOsuInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.MarkedProductionGroup as DelegateMarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Мапер для перевода из типов контроллера в доменные типы и обратно для абстрации реализации контроллера.
 */
object DocNomenclatureMapper {
    /**
     * Maps a presentation accounting type to the controller constant with the same name. The when
     * is exhaustive with no else branch, so a constant added to the presentation enum stops
     * compilation here until it is mapped. matchAccountingType must be kept as its exact inverse.
     */
    fun unMatchAccountingType(type: DocNomenclature.AccountingType): AccountingType {
        return when(type) {
            DocNomenclature.AccountingType.COUNT_AND_SUM -> AccountingType.COUNT_AND_SUM
            DocNomenclature.AccountingType.SUM -> AccountingType.SUM
            DocNomenclature.AccountingType.NONE -> AccountingType.NONE
            DocNomenclature.AccountingType.COMPLECT_WITHOUT_ACCOUNTING -> AccountingType.COMPLECT_WITHOUT_ACCOUNTING
            DocNomenclature.AccountingType.COMPLECT_WITH_ACCOUNTING -> AccountingType.COMPLECT_WITH_ACCOUNTING
            DocNomenclature.AccountingType.MAX_ONLINE_VALUE -> AccountingType.MAX_ONLINE_VALUE
            DocNomenclature.AccountingType.INVALID -> AccountingType.INVALID
        }
    }

    /**
     * Inverse of unMatchAccountingType, so a round trip returns the same constant, e.g. SUM
     * becomes AccountingType.SUM and then SUM again. Used for the row's nomTypeAccounting and the
     * fact model's accounting.
     */
    fun matchAccountingType(type: AccountingType): DocNomenclature.AccountingType {
        return when(type) {
            AccountingType.COUNT_AND_SUM -> DocNomenclature.AccountingType.COUNT_AND_SUM
            AccountingType.SUM -> DocNomenclature.AccountingType.SUM
            AccountingType.NONE -> DocNomenclature.AccountingType.NONE
            AccountingType.COMPLECT_WITHOUT_ACCOUNTING -> DocNomenclature.AccountingType.COMPLECT_WITHOUT_ACCOUNTING
            AccountingType.COMPLECT_WITH_ACCOUNTING -> DocNomenclature.AccountingType.COMPLECT_WITH_ACCOUNTING
            AccountingType.MAX_ONLINE_VALUE -> DocNomenclature.AccountingType.MAX_ONLINE_VALUE
            AccountingType.INVALID -> DocNomenclature.AccountingType.INVALID
        }
    }

    /**
     * Builds a presentation content row from a controller one by position, so the argument order
     * must follow the ContentModel constructor. A null pack stays null, and a present one goes
     * through matchPacks. convertNomenclature calls this for each element of contentList.
     */
    fun matchContentModel(model: DocNomContentModel) = DocNomenclature.ContentModel(
        model.id,
        model.nomenclatureId,
        model.nomenclatureName,
        model.qty,
        model.baseQty,
        model.pack?.let { matchPacks(it) },
        model.isBasic)

    /**
     * Reverse of matchContentModel, used by the DocNomenclature overload of convertNomenclature.
     * The pack goes through convertPacks, the setter-based packs builder, not through
     * convertPacksToDomain.
     */
    fun convertContentModel(m: DocNomenclature.ContentModel): DocNomContentModel = DocNomContentModel(
        m.id,
        m.nomenclatureId,
        m.nomenclatureName,
        m.qty,
        m.baseQty,
        m.pack?.let { DocNomenclatureMapper.convertPacks(it) },
        m.isBasic
    )

    /**
     * Copies the nine list counters from the controller into the presentation type by position.
     * Nothing is summed or checked here, so the totals and the confirmed, balance and deviation
     * splits are exactly what the controller sent.
     */
    fun convertCounters(m: Counters): DocNomenclatureListCounters = DocNomenclatureListCounters(
        m.totalCnt,
        m.confirmed,
        m.notConfirmed,
        m.balance,
        m.balanceZero,
        m.balanceNegative,
        m.deviation,
        m.deviationNegative,
        m.deviationPositive)

    /**
     * Builds the controller input for a line calculation. The document type is the only
     * constructor argument, and every other field is set afterwards inside also, so a field not
     * listed here keeps whatever default DnCalcModel gives it. The calculation answer type,
     * DnCalcResultModel, is read by convertDocNomCalcResultModel.
     */
    fun convertDocNomCalcModel(model: DocNomCalcModel): DnCalcModel = DnCalcModel(DocumentTypeMapper.unMatchDocumentType(model.type)).also { calcModel ->
        calcModel.id = model.id
        calcModel.nomTypeSubAccounting = model.nomTypeSubAccounting
        calcModel.count = model.count
        calcModel.countOfPacks = model.countOfPacks
        calcModel.baseQty = model.baseQty
        calcModel.packQty = model.packQty
        calcModel.costPrice = model.costPrice
        calcModel.costPricePack = model.costPricePack
        calcModel.costPriceSum = model.costPriceSum
        calcModel.costPriceNdsSum = model.costPriceNdsSum
        calcModel.countDoc = model.countDoc
        calcModel.costPriceDoc = model.costPriceDoc
        calcModel.costPriceSumDoc = model.costPriceSumDoc
        calcModel.inventoryFixRemains = model.inventoryFixRemains
        calcModel.countDeviation = model.countDeviation
        calcModel.costPriceDeviationSum = model.costPriceDeviationSum
        // The VAT type is sent as its numeric index from unMatchVatType, e.g. VAT_20 becomes 3. A
        // null VAT type stays null.
        calcModel.ndsEnum = model.ndsEnum?.let { unMatchVatType(it) }
        calcModel.price = model.price
        calcModel.priceByPack = model.priceByPack
        calcModel.priceSum = model.priceSum
        calcModel.sumNds = model.sumNds
        calcModel.sumByPrice = model.sumByPrice
        calcModel.sumDiscount = model.sumDiscount
        calcModel.manualPrice = model.manualPrice
        calcModel.countByDoc = model.countByDoc
        calcModel.incNomSum = model.incNomSum
        calcModel.incFactNomQty = model.incFactNomQty
        calcModel.incNomQtyFactor = model.incNomQtyFactor
        calcModel.incNomCostPrice = model.incNomCostPrice
        calcModel.hasDivergences = model.hasDivergences
        calcModel.discountUuid = model.discountUuid
        calcModel.isGift = model.isGift
        calcModel.priceBeforeDiscount = model.priceBeforeDiscount
        calcModel.priceCatalog = model.priceCatalog
        calcModel.priceDiscount = model.priceDiscount
        calcModel.countOfOsuCodes = model.countOfOsuCodes
        calcModel.isWeightOrVolume = model.isWeightOrVolume
    }

    /**
     * Reads the calculation answer into the presentation result by position, so the 25 arguments
     * must stay in DocNomCalcResult constructor order. Swapping two arguments of the same type
     * would still compile. Only discountInfo is converted, through matchCalcResultDiscountModel,
     * and the other values are copied unchanged.
     */
    fun convertDocNomCalcResultModel(model: DnCalcResultModel): DocNomCalcResult = DocNomCalcResult(
        model.count,
        model.countOfPacks,
        model.countInPack,
        model.countDocByPack,
        model.costPrice,
        model.costPricePack,
        model.costPriceSum,
        model.costPriceNdsSum,
        model.costPriceNdsSumCalc,
        model.countDeviation,
        model.countDeviationByPack,
        model.costPriceDeviationSum,
        model.incFactNomQtyDeviation,
        model.incFactNomSumDeviation,
        model.price,
        model.priceByPack,
        model.priceSum,
        model.sumNds,
        model.sumByPrice,
        model.sumDiscount,
        model.discountInfo?.let { matchCalcResultDiscountModel(it) },
        model.manualPrice,
        model.priceDiscount,
        model.countOfOsuCodes,
        model.priceCatalog)

    /**
     * Maps the presentation edit type to the controller constant with the same name. Because the
     * when is exhaustive, a new constant must be mapped here before the code compiles.
     */
    fun convertDocNomFieldEditType(type: DocNomFieldEditType): DnFieldEditType = when (type) {
        DocNomFieldEditType.COUNT_OF_PACKS -> DnFieldEditType.COUNT_OF_PACKS
        DocNomFieldEditType.PACK -> DnFieldEditType.PACK
        DocNomFieldEditType.PRICE_BY_PACK -> DnFieldEditType.PRICE_BY_PACK
        DocNomFieldEditType.PRICE_SUM -> DnFieldEditType.PRICE_SUM
        DocNomFieldEditType.COST_PRICE_PACK -> DnFieldEditType.COST_PRICE_PACK
        DocNomFieldEditType.COST_PRICE_SUM -> DnFieldEditType.COST_PRICE_SUM
        DocNomFieldEditType.INIT -> DnFieldEditType.INIT
        DocNomFieldEditType.INC_FACT_NOM_QTY -> DnFieldEditType.INC_FACT_NOM_QTY
        DocNomFieldEditType.SET_PRICE_BY_PACK -> DnFieldEditType.SET_PRICE_BY_PACK
    }

    /**
     * Builds the controller fact model by position. Here price sits between capacity and muCode,
     * while matchFactModel passes it by name, so both functions need checking when DocNomFactModel
     * changes. Accounting, sub-accounting and pack are converted only when present.
     */
    fun convertFactModel(factModel: DocNomenclatureFactModel) = DocNomFactModel(
        factModel.originalId,
        factModel.nomenclatureId,
        factModel.nomenclatureName,
        factModel.count,
        factModel.countInPack,
        factModel.capacity,
        factModel.price,
        factModel.muCode,
        factModel.nomTypeId,
        factModel.accounting?.let { unMatchAccountingType(it) },
        factModel.subAccounting?.let { convertSubAccountingType(it) },
        factModel.pack?.let { convertPacks(it) })

    /**
     * Builds the controller list filter from the presentation one. Paging and text search go into
     * the nested base part, and the remaining criteria are set on the filter itself.
     */
    fun convertFilter(m: DocNomenclatureFilter): Filter {
        val filter = Filter()

        filter.byDoc = m.byDoc
        // byType has no null check. It is a non-null DocumentType because unMatchFilterDnType
        // below takes it as a non-null parameter.
        filter.byType = DocumentTypeMapper.unMatchDocumentType(m.byType)

        filter.base.byId = m.byId
        filter.base.byText = m.byText
        filter.base.offset = m.offset
        filter.base.count = m.count

        // The balance and deviation filters are sent as the controllerOrdinal of the chosen
        // presentation value, not as an enum. An unset filter stays null.
        filter.byBalance = m.byBalance?.controllerOrdinal
        filter.byDeviation = m.byDeviation?.controllerOrdinal
        filter.sortByCreation = m.sortByCreation
        filter.sortByAlphabet = m.sortByAlphabet
        filter.sortByDeviationNum = m.sortByDeviationNum
        filter.sortByDeviationSum = m.sortByDeviationSum
        filter.byAnySnControl = m.byAnySnControl
        filter.byConfirmed = m.byConfirmed
        filter.withPriceFormationInfo = m.withPriceFormationInfo
        // The excluded sub-accounting list is converted item by item into a new ArrayList. A null
        // list stays null, and an empty list gives an empty ArrayList.
        filter.byExcludedSubAccs = m.excludedSubAccountingList?.mapTo(ArrayList<SubAccountingType>()) { convertSubAccountingType(it) }
        // byDnType is assigned only when a value comes back, so on a null result the filter keeps
        // its own default. Example: byType SHIPPING_INC with no byNomType gives DN_WH_AND_MARK,
        // while any other type with no byNomType leaves byDnType untouched.
        unMatchFilterDnType(m.byType, m.byNomType)?.let { filter.byDnType =  it }

        return filter
    }

    /**
     * Maps a presentation marking group to the controller constant with the same name. The twenty
     * branches must stay in step with matchMarkedProductionGroup, and the exhaustive when rejects
     * a new constant that is left unmapped.
     */
    fun convertMarkedProductionGroup(m: DelegateMarkedProductionGroup): MarkedProductionGroup = when (m) {
        DelegateMarkedProductionGroup.TABACCO -> MarkedProductionGroup.TABACCO
        DelegateMarkedProductionGroup.SHOES -> MarkedProductionGroup.SHOES
        DelegateMarkedProductionGroup.TEXTILE -> MarkedProductionGroup.TEXTILE
        DelegateMarkedProductionGroup.TIRES -> MarkedProductionGroup.TIRES
        DelegateMarkedProductionGroup.DRUG -> MarkedProductionGroup.DRUG
        DelegateMarkedProductionGroup.PERFUME -> MarkedProductionGroup.PERFUME
        DelegateMarkedProductionGroup.CAMERA -> MarkedProductionGroup.CAMERA
        DelegateMarkedProductionGroup.BICYCLE -> MarkedProductionGroup.BICYCLE
        DelegateMarkedProductionGroup.MEDICAL_DEVICES -> MarkedProductionGroup.MEDICAL_DEVICES
        DelegateMarkedProductionGroup.MILK -> MarkedProductionGroup.MILK
        DelegateMarkedProductionGroup.WATER -> MarkedProductionGroup.WATER
        DelegateMarkedProductionGroup.TOBACCO_ALT -> MarkedProductionGroup.TOBACCO_ALT
        DelegateMarkedProductionGroup.NICOTINE -> MarkedProductionGroup.NICOTINE
        DelegateMarkedProductionGroup.BEER -> MarkedProductionGroup.BEER
        DelegateMarkedProductionGroup.BAA -> MarkedProductionGroup.BAA
        DelegateMarkedProductionGroup.ANTISEPTIC -> MarkedProductionGroup.ANTISEPTIC
        DelegateMarkedProductionGroup.NON_ALCO_BEER -> MarkedProductionGroup.NON_ALCO_BEER
        DelegateMarkedProductionGroup.FURS -> MarkedProductionGroup.FURS
        DelegateMarkedProductionGroup.MAX_ONLINE_VALUE -> MarkedProductionGroup.MAX_ONLINE_VALUE
        DelegateMarkedProductionGroup.INVALID -> MarkedProductionGroup.INVALID
    }

    /**
     * Reads one controller row into the presentation row, passing dozens of values by position.
     * The order is therefore bound to the DocNomenclature constructor, and a shift by one place
     * can compile unnoticed when neighbouring values share a type. Nested values go through their
     * own mappers (packs, packs list, pricing, fact model, OSU info, content rows), and each
     * nullable one stays null when absent.
     */
    fun convertNomenclature(m: DocNomModel): DocNomenclature {
        // The VAT code arrives as a number and goes through matchVatType after toInt(), so a code
        // outside 0 to 9 becomes a null VAT type rather than an error. Expense items keep only
        // their names, and mapNotNull drops null names. editStatus, dnType and localStatus are
        // mapped without a null check.
        return DocNomenclature(
            m.id!!, // null выпадает с исключением
            DocumentTypeMapper.matchDocumentType(m.type),
            m.originalId,
            m.document!!, // null выпадает с исключением
            m.nomenclatureName,
            m.count,
            m.countOfPacks,
            m.countDoc,
            m.countDeviation,
            m.price,
            m.priceCatalog,
            m.snControl,
            m.nomTypeAccounting?.let { matchAccountingType(it) },
            m.nomTypeSubAccounting?.let { matchSubAccountingType(it) },
            m.mpGroup?.let { matchMarkedProductionGroup(it) },
            m.snConfirmedCount,
            m.snTotalCount,
            m.snConfirmedPackCount,
            m.snPackTotalCount,
            m.snErrCount,
            m.levelTotalCount,
            m.levelConfirmedCount,
            m.levelErrCount,
            m.pack?.let { matchPacks(it) },
            m.packsList?.let { matchPacksList(it) },
            m.priceSum,
            m.sumByPrice,
            m.costPriceSum,
            m.sumNds,
            m.costPrice,
            m.costPriceDoc,
            m.costPriceNdsSum,
            m.costPriceDeviationSum,
            m.costPriceSumDoc,
            m.costPricePack,
            m.priceByPack,
            m.sumDiscount,
            m.partyCode,
            m.expiration,
            m.productionCountry,
            m.gtd,
            m.comment,
            m.nomenclatureId,
            EditTypeStatusMapper.matchEditStatus(m.editStatus),
            m.editStatusManual?.let { EditTypeStatusMapper.matchEditStatus(it) },
            m.isEditable,
            m.ndsEnum?.let { matchVatType(it.toInt()) },
            m.manualPrice,
            m.priceFormationInfo?.let { matchPricingInfo(it) },
            m.analyticsAccountName,
            m.analytic2Name,
            m.analytic3Name,
            m.expenseItems?.mapNotNull { it.name },
            matchDocNomType(m.dnType),
            m.expenseType,
            m.countByDoc,
            m.hasDivergences,
            m.incNomName,
            m.incFactNomQty,
            m.incNomQtyFactor,
            m.incNomSum,
            m.incMuCode,
            m.incMuName,
            m.incNomCostPrice,
            m.incNomSupplierCode,
            LocalStatusMapper.convertLocalStatus(m.localStatus),
            m.isIncomeSimpleEdo,
            m.snRatio,
            m.dnFact?.let { matchFactModel(it) },
            m.isBeer,
            m.isDraftBeer,
            m.alcoCapacity,
            m.isEditableManual,
            m.isDeletable,
            m.isDeletableManual,
            m.isWeightOrVolume,
            m.hasMuDiff,
            m.osu?.let { matchOsuInfo(it) },
            m.contentList?.mapTo(ArrayList<DocNomenclature.ContentModel>()) { matchContentModel(it) },
            m.contentId,
            m.isIncomeEdo)
    }

    /**
     * Converts the rows in order into a new ArrayList, and an empty input gives an empty list. A
     * single row that throws in convertNomenclature aborts the whole list, with no partial result.
     */
    fun convertNomenclatureList(modelList: List<DocNomModel>): ArrayList<DocNomenclature> {
        val list = ArrayList<DocNomenclature>()
        for (model in modelList) {
            list.add(convertNomenclature(model))
        }
        return list
    }

    /**
     * Wraps a controller page into a ListResultWrapper. The rows are converted, haveMore is passed
     * through, and a sync state is attached only when metadata, its data and firstState are all
     * present; otherwise the sync state is null.
     */
    fun convertNomenclatureListResult(
        listResult: ListResultOfDocNomModelEventMetadataModel
    ) = ListResultWrapper(
        convertNomenclatureList(listResult.result),
        listResult.haveMore,
        listResult.metadata?.data?.firstState?.let {
            // initialCompleted is true only when the first state equals SS_COMPLETE, and every
            // other state gives false.
            ListResultWrapper.SyncState(
                initialCompleted = it.state == SyncState.SS_COMPLETE
            )
        }
    )

    /**
     * Builds the controller packs on a default PacksModel using property setters. The base pack is
     * always converted and the alternative pack only when present, both through unMatchPack.
     */
    fun convertPacks(m: DocNomenclature.Packs) = PacksModel().apply {
        base = unMatchPack(m.base)
        pack = m.pack?.let { unMatchPack(it) }
        qty = m.qty
        id = m.id
        egais = m.egais
        str = m.str
    }

    /**
     * Copies the same fields as convertPacks, but through the PacksModel constructor and
     * unMatchPackDomainModel. That function passes null for the two trailing PackModel constructor
     * parameters, instead of the defaults a plain PackModel() would keep.
     */
    fun convertPacksToDomain(m: DocNomenclature.Packs) = PacksModel(
        unMatchPackDomainModel(m.base),
        m.pack?.let { unMatchPackDomainModel(it) },
        m.qty,
        m.id,
        m.egais,
        m.str
    )

    /**
     * The sub-accounting constant names differ between the two enums, e.g. ALCOHOLIC becomes ALCO,
     * MEDICINAL becomes DRUG, EXCISE_GOODS becomes EXCISABLE and LABELED_PRODUCTS becomes MARKED.
     * matchSubAccountingType holds the same pairs in reverse, so the two must be edited together.
     */
    fun convertSubAccountingType(subAccountingType: DocNomenclature.SubAccountingType): SubAccountingType {
        return when (subAccountingType) {
            DocNomenclature.SubAccountingType.NOT_USED -> SubAccountingType.NOT_USED_0
            DocNomenclature.SubAccountingType.ALCOHOLIC -> SubAccountingType.ALCO
            DocNomenclature.SubAccountingType.VETERINARY -> SubAccountingType.VETERINARY
            DocNomenclature.SubAccountingType.MEDICINAL-> SubAccountingType.DRUG
            DocNomenclature.SubAccountingType.EXCISE_GOODS-> SubAccountingType.EXCISABLE
            DocNomenclature.SubAccountingType.LABELED_PRODUCTS -> SubAccountingType.MARKED
            DocNomenclature.SubAccountingType.LABELED_VETERINARY-> SubAccountingType.MARKED_VETERINARY
            DocNomenclature.SubAccountingType.TRACEABLE_PRODUCTS -> SubAccountingType.TRACEABLE_PRODUCTS
            DocNomenclature.SubAccountingType.TOBACCO -> SubAccountingType.TOBACCO
            DocNomenclature.SubAccountingType.JEWELLERY -> SubAccountingType.JEWELLERY
            DocNomenclature.SubAccountingType.MAX_ONLINE_VALUE -> SubAccountingType.MAX_ONLINE_VALUE
            DocNomenclature.SubAccountingType.INVALID -> SubAccountingType.INVALID
        }
    }

    /**
     * Maps the discount flag for the pricing controller. The three constants keep their names in
     * both enums.
     */
    fun unMatchDiscountFlag(flag: DocNomenclature.DiscountFlag): DiscountFlag = when(flag) {
        DocNomenclature.DiscountFlag.NONE -> DiscountFlag.NONE
        DocNomenclature.DiscountFlag.SHOW_DISCOUNT -> DiscountFlag.SHOW_DISCOUNT
        DocNomenclature.DiscountFlag.SHOW_MANUAL_CHANGED -> DiscountFlag.SHOW_MANUAL_CHANGED
    }

    /**
     * Inverse of unMatchDiscountFlag, used when a row's pricing info is read.
     */
    fun matchDiscountFlag(flag: DiscountFlag): DocNomenclature.DiscountFlag = when(flag) {
        DiscountFlag.NONE -> DocNomenclature.DiscountFlag.NONE
        DiscountFlag.SHOW_DISCOUNT -> DocNomenclature.DiscountFlag.SHOW_DISCOUNT
        DiscountFlag.SHOW_MANUAL_CHANGED -> DocNomenclature.DiscountFlag.SHOW_MANUAL_CHANGED
    }

    /**
     * Builds the pricing controller's DiscountInfo on a default instance using setters and copies
     * all nine fields unchanged. unMatchPricingInfo calls this for each discount.
     */
    fun unMatchDiscountInfo(info: DocNomenclature.DiscountInfo): DiscountInfo = DiscountInfo().also {
        it.uuid = info.uuid
        it.id = info.id
        it.name = info.name
        it.amount = info.amount
        it.isApplied = info.isApplied
        it.isAuto = info.isAuto
        it.isRounding = info.isRounding
        it.isBlacklisted = info.isBlacklisted
        it.isGift = info.isGift
    }

    /**
     * Inverse of unMatchDiscountInfo. It uses named arguments, so the order of the presentation
     * constructor does not matter. matchPricingInfo calls it for every discount in the list.
     */
    fun matchDiscountInfo(info: DiscountInfo): DocNomenclature.DiscountInfo = DocNomenclature.DiscountInfo(
        uuid = info.uuid,
        id = info.id,
        name = info.name,
        amount = info.amount,
        isApplied = info.isApplied,
        isAuto = info.isAuto,
        isRounding = info.isRounding,
        isBlacklisted = info.isBlacklisted,
        isGift = info.isGift
    )

    /**
     * Chooses the controller row-type filter. A given nomType always wins and maps by name. With
     * no nomType, only SHIPPING_INC yields DN_WH_AND_MARK, and every other document type returns
     * null, so the caller leaves byDnType as it is.
     */
    fun unMatchFilterDnType(type: DocumentType, nomType: DocNomFilterType?) = if (nomType == null) {
        when(type) {
            DocumentType.SHIPPING_INC -> FilterDnType.DN_WH_AND_MARK
            else -> null
        }
    } else {
        when(nomType) {
            DocNomFilterType.DN_WH -> FilterDnType.DN_WH
            DocNomFilterType.DN_MARK -> FilterDnType.DN_MARK
        }
    }

    /**
     * DISCOUNT_FLAG_MAX has no presentation counterpart and becomes null, which is why the return
     * type is nullable. The other four flags map by name. A null here reaches
     * DocNomCalcResultDiscountModel just as an absent flag does.
     */
    fun matchCalcResultDiscountFlag(flag: DnCalcResultDiscountFlag): DocNomCalcResultDiscountFlag? = when (flag) {
        DnCalcResultDiscountFlag.SHOW_DISCOUNT -> DocNomCalcResultDiscountFlag.SHOW_DISCOUNT
        DnCalcResultDiscountFlag.SHOW_GIFT -> DocNomCalcResultDiscountFlag.SHOW_GIFT
        DnCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT -> DocNomCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT
        DnCalcResultDiscountFlag.SHOW_MANUAL_MARKUP -> DocNomCalcResultDiscountFlag.SHOW_MANUAL_MARKUP
        DnCalcResultDiscountFlag.DISCOUNT_FLAG_MAX -> null
    }

    /**
     * Reads the discount part of a calculation result with named arguments. Only the flag is
     * converted, and the percent, prices and sums are copied.
     */
    fun matchCalcResultDiscountModel(model: DnCalcResultDiscountModel) = DocNomCalcResultDiscountModel(
        discountFlag = model.discountFlag?.let { matchCalcResultDiscountFlag(it) },
        discountPercent = model.discountPercent,
        priceCatalog = model.priceCatalog,
        sumByPrice = model.sumByPrice,
        priceDiscount = model.priceDiscount,
        sumDiscount = model.sumDiscount,
        priceByPack = model.priceByPack,
        priceSum = model.priceSum)

    /**
     * Builds the controller OSU info by position, with the six values in the same order that
     * matchOsuInfo reads them.
     */
    fun unMatchOsuInfo(info: DocNomOsuInfo): OsuInfo = OsuInfo(
        info.gtin,
        info.count,
        info.incGtin,
        info.incCount,
        info.statusCode,
        info.errorText)

    /**
     * Maps the row type for the controller. WAREHOUSE, MARKING and WRITE_OFF_EXPENSE take the DN_
     * prefixed names, and MAX_ONLINE_VALUE keeps its name. This is the row's own type, while the
     * list filter uses the separate FilterDnType from unMatchFilterDnType.
     */
    fun unMatchDnType(type: DocNomType): DnType = when (type) {
        DocNomType.WAREHOUSE -> DnType.DN_WH
        DocNomType.MARKING -> DnType.DN_MARK
        DocNomType.WRITE_OFF_EXPENSE -> DnType.DN_WRITE_OFF_EXPENSE
        DocNomType.MAX_ONLINE_VALUE -> DnType.MAX_ONLINE_VALUE
    }

    /**
     * Inverse of unMatchDnType. convertNomenclature calls it for every row without a null check,
     * so a row must carry a dnType to pass this non-null parameter.
     */
    fun matchDocNomType(type: DnType): DocNomType = when (type) {
        DnType.DN_WH -> DocNomType.WAREHOUSE
        DnType.DN_MARK -> DocNomType.MARKING
        DnType.DN_WRITE_OFF_EXPENSE -> DocNomType.WRITE_OFF_EXPENSE
        DnType.MAX_ONLINE_VALUE -> DocNomType.MAX_ONLINE_VALUE
    }

    /**
     * Inverse of convertFactModel, using named arguments. Accounting, sub-accounting and pack are
     * converted only when present.
     */
    fun matchFactModel(model: DocNomFactModel) = DocNomenclatureFactModel(
        originalId = model.originalId,
        nomenclatureId = model.nomenclatureId,
        nomenclatureName = model.nomenclatureName,
        count = model.count,
        countInPack = model.countInPack,
        capacity = model.capacity,
        muCode = model.muCode,
        nomTypeId = model.nomTypeId,
        accounting = model.accounting?.let { matchAccountingType(it) },
        subAccounting = model.subAccounting?.let { matchSubAccountingType(it) },
        price = model.price,
        pack = model.pack?.let { matchPacks(it) })

    /**
     * Inverse of convertMarkedProductionGroup, one to one by name. Used for the row's mpGroup.
     */
    fun matchMarkedProductionGroup(group: MarkedProductionGroup): DelegateMarkedProductionGroup = when (group) {
        MarkedProductionGroup.TABACCO -> DelegateMarkedProductionGroup.TABACCO
        MarkedProductionGroup.SHOES -> DelegateMarkedProductionGroup.SHOES
        MarkedProductionGroup.TEXTILE -> DelegateMarkedProductionGroup.TEXTILE
        MarkedProductionGroup.TIRES -> DelegateMarkedProductionGroup.TIRES
        MarkedProductionGroup.DRUG -> DelegateMarkedProductionGroup.DRUG
        MarkedProductionGroup.PERFUME -> DelegateMarkedProductionGroup.PERFUME
        MarkedProductionGroup.CAMERA -> DelegateMarkedProductionGroup.CAMERA
        MarkedProductionGroup.BICYCLE -> DelegateMarkedProductionGroup.BICYCLE
        MarkedProductionGroup.MEDICAL_DEVICES -> DelegateMarkedProductionGroup.MEDICAL_DEVICES
        MarkedProductionGroup.MILK -> DelegateMarkedProductionGroup.MILK
        MarkedProductionGroup.WATER -> DelegateMarkedProductionGroup.WATER
        MarkedProductionGroup.TOBACCO_ALT -> DelegateMarkedProductionGroup.TOBACCO_ALT
        MarkedProductionGroup.NICOTINE -> DelegateMarkedProductionGroup.NICOTINE
        MarkedProductionGroup.BEER -> DelegateMarkedProductionGroup.BEER
        MarkedProductionGroup.BAA -> DelegateMarkedProductionGroup.BAA
        MarkedProductionGroup.ANTISEPTIC -> DelegateMarkedProductionGroup.ANTISEPTIC
        MarkedProductionGroup.NON_ALCO_BEER -> DelegateMarkedProductionGroup.NON_ALCO_BEER
        MarkedProductionGroup.FURS -> DelegateMarkedProductionGroup.FURS
        MarkedProductionGroup.MAX_ONLINE_VALUE -> DelegateMarkedProductionGroup.MAX_ONLINE_VALUE
        MarkedProductionGroup.INVALID -> DelegateMarkedProductionGroup.INVALID
    }

    /**
     * Builds the presentation OSU info, the counterpart of unMatchOsuInfo, using the same six
     * positions.
     */
    fun matchOsuInfo(info: OsuInfo): DocNomOsuInfo = DocNomOsuInfo(
        info.gtin,
        info.count,
        info.incGtin,
        info.incCount,
        info.statusCode,
        info.errorText)

    /**
     * Fills a default PackModel using setters. The presentation names pair up as originalName with
     * name, localizedName with nameLoc, originalAbbr with abbr and localizedAbbr with abbrLoc,
     * while qty and code keep their names.
     */
    fun unMatchPack(pack: DocNomenclature.Packs.Pack): PackModel = PackModel().also {
        it.name = pack.originalName
        it.nameLoc = pack.localizedName
        it.qty = pack.qty
        it.abbr = pack.originalAbbr
        it.abbrLoc = pack.localizedAbbr
        it.code = pack.code
    }

    /**
     * Inverse of unMatchPack, using the same name pairs. Only the six fields shown are read from
     * PackModel.
     */
    fun matchPack(model: PackModel) = DocNomenclature.Packs.Pack(
        originalName = model.name,
        localizedName = model.nameLoc,
        qty = model.qty,
        originalAbbr = model.abbr,
        localizedAbbr = model.abbrLoc,
        code = model.code)

    /**
     * Constructor variant of unMatchPack, used by convertPacksToDomain. The six values go in by
     * position, and the last two parameters are given null explicitly.
     */
    fun unMatchPackDomainModel(pack: DocNomenclature.Packs.Pack): PackModel = PackModel(
        pack.originalName,
        pack.localizedName,
        pack.qty,
        pack.originalAbbr,
        pack.localizedAbbr,
        pack.code,
        null,
        null
    )

    /**
     * Builds the presentation packs. The base pack is always read and the alternative pack only
     * when non-null, while qty, id, egais and str are copied.
     */
    fun matchPacks(model: PacksModel) = DocNomenclature.Packs(
        base = matchPack(model.base),
        pack = model.pack?.let { matchPack(it) },
        qty = model.qty,
        id = model.id,
        egais = model.egais,
        str = model.str)

    /**
     * Maps each packs model in order into a new ArrayList, and an empty list gives an empty
     * result.
     */
    fun matchPacksList(list: List<PacksModel>): ArrayList<DocNomenclature.Packs> {
        val resList = ArrayList<DocNomenclature.Packs>()
        for (p in list) {
            resList.add(matchPacks(p))
        }
        return resList
    }

    /**
     * Builds the pricing info for the controller. Discounts, flag and gift mark are written, but
     * the primary discount is not; when reading, matchPricingInfo derives it from the first
     * discount.
     */
    fun unMatchPricingInfo(info: DocNomenclature.PricingInfo): PricingDocumentNomenclatureInfo = PricingDocumentNomenclatureInfo().also {
        // A null discount list stays null. Otherwise each item goes through unMatchDiscountInfo
        // into a new ArrayList.
        it.discounts = info.discounts?.mapTo(ArrayList<DiscountInfo>()) { discount -> unMatchDiscountInfo(discount) }
        it.discountFlag = unMatchDiscountFlag(info.discountFlag)
        it.isGift = info.isGift
    }

    /**
     * Reads the pricing info and derives the primary discount from the first entry of the discount
     * list.
     */
    fun matchPricingInfo(info: PricingDocumentNomenclatureInfo): DocNomenclature.PricingInfo {
        val primaryInfo = info.discounts?.firstOrNull()
        val inDiscounts = info.discounts
        // The gift mark chooses the primary variant, and both variants take the first discount's
        // uuid, name and auto flag. Example: isGift true with discounts [A, B] gives a
        // GiftPrimaryDiscountInfo holding A's uuid, name and isAuto. With a null or empty list,
        // uuid and name are null and isAuto falls back to false.
        val primaryDiscountInfo =
            if (info.isGift) DocNomenclature.PrimaryDiscountInfo.GiftPrimaryDiscountInfo(primaryInfo?.uuid, primaryInfo?.name, primaryInfo?.isAuto ?: false)
            else DocNomenclature.PrimaryDiscountInfo.TotalPrimaryDiscountInfo(primaryInfo?.uuid, primaryInfo?.name, primaryInfo?.isAuto ?: false)

        // discounts keeps null as null and otherwise maps every entry, not just the first.
        return DocNomenclature.PricingInfo(
            discounts = inDiscounts?.map { matchDiscountInfo(it) },
            discountFlag = matchDiscountFlag(info.discountFlag),
            primaryDiscountInfo = primaryDiscountInfo,
            isGift = info.isGift
        )
    }

    /**
     * Inverse of convertSubAccountingType, using the same renamed pairs, e.g. NOT_USED_0 becomes
     * NOT_USED and MARKED_VETERINARY becomes LABELED_VETERINARY.
     */
    fun matchSubAccountingType(type: SubAccountingType): DocNomenclature.SubAccountingType {
        return when (type) {
            SubAccountingType.NOT_USED_0 -> DocNomenclature.SubAccountingType.NOT_USED
            SubAccountingType.ALCO -> DocNomenclature.SubAccountingType.ALCOHOLIC
            SubAccountingType.VETERINARY -> DocNomenclature.SubAccountingType.VETERINARY
            SubAccountingType.DRUG -> DocNomenclature.SubAccountingType.MEDICINAL
            SubAccountingType.EXCISABLE -> DocNomenclature.SubAccountingType.EXCISE_GOODS
            SubAccountingType.MARKED -> DocNomenclature.SubAccountingType.LABELED_PRODUCTS
            SubAccountingType.MARKED_VETERINARY -> DocNomenclature.SubAccountingType.LABELED_VETERINARY
            SubAccountingType.TRACEABLE_PRODUCTS -> DocNomenclature.SubAccountingType.TRACEABLE_PRODUCTS
            SubAccountingType.TOBACCO -> DocNomenclature.SubAccountingType.TOBACCO
            SubAccountingType.JEWELLERY -> DocNomenclature.SubAccountingType.JEWELLERY
            SubAccountingType.MAX_ONLINE_VALUE -> DocNomenclature.SubAccountingType.MAX_ONLINE_VALUE
            SubAccountingType.INVALID -> DocNomenclature.SubAccountingType.INVALID
        }
    }

    /**
     * Encodes the VAT type as the index the controller field holds, 0 to 9 in the order shown,
     * e.g. VAT_20_120 gives 9. matchVatType decodes the same indices, so both tables must change
     * together. Used for the calculation input and the outgoing row.
     */
    fun unMatchVatType(type: DocNomVatType) = when (type) {
        DocNomVatType.VAT_0 -> 0
        DocNomVatType.VAT_10 -> 1
        DocNomVatType.VAT_18 -> 2
        DocNomVatType.VAT_20 -> 3
        DocNomVatType.VAT_10_110 -> 4
        DocNomVatType.VAT_18_118 -> 5
        DocNomVatType.WITHOUT_VAT -> 6
        DocNomVatType.SINGLE_TAX_ON_IMPUTED_INCOME -> 7
        DocNomVatType.PATENT -> 8
        DocNomVatType.VAT_20_120 -> 9
    }

    /**
     * Decodes a VAT index. Any value outside 0 to 9, negatives included, returns null, so callers
     * get no VAT type rather than an exception. Example: 3 gives VAT_20, and 10 gives null.
     */
    fun matchVatType(index: Int) = when (index) {
        0 -> DocNomVatType.VAT_0
        1 -> DocNomVatType.VAT_10
        2 -> DocNomVatType.VAT_18
        3 -> DocNomVatType.VAT_20
        4 -> DocNomVatType.VAT_10_110
        5 -> DocNomVatType.VAT_18_118
        6 -> DocNomVatType.WITHOUT_VAT
        7 -> DocNomVatType.SINGLE_TAX_ON_IMPUTED_INCOME
        8 -> DocNomVatType.PATENT
        9 -> DocNomVatType.VAT_20_120
        else -> null
    }

    /**
     * Builds the controller row; this overload is chosen for a DocNomenclature argument. The
     * document type goes to the constructor and the other fields are set by name inside apply,
     * several under different names, e.g. uuid becomes id, docUUID becomes document, catalogPrice
     * becomes priceCatalog and priceSumNds becomes sumNds.
     */
    fun convertNomenclature(m: DocNomenclature): DocNomModel = DocNomModel(DocumentTypeMapper.unMatchDocumentType(m.documentType)).apply {
        id = m.uuid
        originalId = m.originalId
        document = m.docUUID
        nomenclatureName = m.name
        count = m.count
        countOfPacks = m.countOfPacks
        countDoc = m.countDoc
        price = m.price
        priceCatalog = m.catalogPrice
        snControl = m.snControl
        // Nullable enums and nested models are converted only when present, mirroring how the
        // reading overload handles them.
        nomTypeAccounting = m.nomTypeAccounting?.let { unMatchAccountingType(it) }
        nomTypeSubAccounting = m.nomTypeSubAccounting?.let { convertSubAccountingType(it) }
        mpGroup = m.markedProductionGroup?.let { convertMarkedProductionGroup(it) }
        snConfirmedCount = m.serialNumberConfirmedCount
        snTotalCount = m.serialNumberTotalCount
        snConfirmedPackCount = m.snPackConfirmedCount
        snPackTotalCount = m.snPackTotalCount
        snErrCount = m.snErrorCount
        levelTotalCount = m.levelTotalCount
        levelConfirmedCount = m.levelConfirmedCount
        levelErrCount = m.levelErrCount
        // currentPack becomes pack and each entry of packs becomes an entry of packsList, all
        // through the setter-based convertPacks.
        pack = m.currentPack?.let { convertPacks(it) }
        packsList = m.packs?.mapTo(ArrayList<PacksModel>()) { convertPacks(it) }
        priceSum = m.priceSum
        sumByPrice = m.sumByPrice
        costPriceSum = m.costPriceSum
        sumNds = m.priceSumNds
        costPriceNdsSum = m.costPriceSumNds
        costPriceDeviationSum = m.costPriceDeviationSum
        costPriceSumDoc = m.costPriceSumByDoc
        costPricePack = m.costPricePack
        priceByPack = m.priceByPack
        partyCode = m.partyCode
        expiration = m.expiration
        productionCountry = m.productionCountry
        gtd = m.gtd
        comment = m.comment
        nomenclatureId = m.nomenclatureId
        // The serial number edit status is always converted, and the manual one only when present.
        editStatus = EditTypeStatusMapper.unMatchEditStatus(m.serialNumberEditStatus)
        editStatusManual = m.serialNumberEditManualStatus?.let { EditTypeStatusMapper.unMatchEditStatus(it) }
        isEditable = m.isEditable
        // VAT goes out as its index from unMatchVatType. When it is read back, it goes through
        // toInt() and matchVatType.
        ndsEnum = m.vatType?.let { unMatchVatType(it) }
        manualPrice = m.manualPrice
        priceFormationInfo = m.pricingInfo?.let { unMatchPricingInfo(it) }
        analyticsAccountName = m.analyticsAccountName
        analytic2Name = m.analytics2Name
        analytic3Name = m.analytics3Name
        // Each expense item name is wrapped in a new ExpenseItem. Reading keeps only the names, so
        // nothing else in ExpenseItem comes back.
        expenseItems = m.expenseItems?.mapTo(ArrayList<ExpenseItem>()) { ExpenseItem(it) }
        // The row type goes through unMatchDnType without a null check, the inverse of
        // matchDocNomType.
        dnType = DocNomenclatureMapper.unMatchDnType(m.docNomType)
        expenseType = m.expenseType
        countByDoc = m.countOfDoc
        hasDivergences = m.hasDivergences
        incNomName = m.incNomName
        incFactNomQty = m.incFactNomQty
        incNomSum = m.incNomSum
        incNomQtyFactor = m.incNomQtyFactor
        incMuCode = m.incMuCode
        incMuName = m.incMuName
        incNomCostPrice = m.incNomCostPrice
        incNomSupplierCode = m.incNomSupplierCode
        isIncomeSimpleEdo = m.isIncomeSimpleEdo
        // The local status is converted through LocalStatusMapper.convertLocalStatus, the same
        // name that the reading overload uses.
        localStatus = LocalStatusMapper.convertLocalStatus(m.localStatus)
        snRatio = m.serialNumberRatio
        // The fact model goes through convertFactModel when present.
        dnFact = m.factModel?.let { convertFactModel(it) }
        isBeer = m.isBeer
        isDraftBeer = m.isDraftBeer
        isDeletable = m.isDeletable
        isDeletableManual = m.isDeletableManual
        isEditableManual = m.isEditableManual
        isWeightOrVolume = m.isWeightOrVolume
        hasMuDiff = m.hasMuDiff
        osu = m.osu?.let { unMatchOsuInfo(it) }
        contentId = m.contentId
        // Content rows are converted one by one through convertContentModel into a new ArrayList,
        // and a null list stays null.
        contentList = m.contentList?.mapTo(ArrayList<DocNomContentModel>()) { convertContentModel(it) }
    }
}
