/*
 * Converts catalog controller models into app models and back. List rows and nomenclature cards
 * come from Model, controller filters from list filters, and refresh events from sync metadata;
 * packs, codes, flags and enums are converted in both directions. Many enum conversions call
 * valueOf on the constant name, so each enum pair must keep matching names or the call throws
 * IllegalArgumentException. Where names differ, an explicit when is used instead. The object holds
 * no state, so its calls may come in any order.
 */
package ru.gardetra.sbis.catalog_common.data.items

import ru.gardetra.sbis.catalog.generated.BarCodeModel
import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.DeleteResult
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureLocalStatus
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.catalog.Signs
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.sync_ex.generated.SyncEventType

/**
 * Перевод моделей контроллера каталога в модели приложения и обратно.
 */
object CatalogMapper {

    /** Элемент списка каталога. */
    fun convert(model: Model): CatalogItemData = CatalogItemData(
        uuid = model.id!!,
        originalId = model.originalId,
        name = model.name,
        isFolder = model.folder,
        balance = model.balance,
        shortUnitsName = model.packsList?.firstOrNull()?.base?.let { it.abbrLoc ?: it.abbr },
        price = model.price,
        parentUUID = model.parent,
        fullImage = model.imagesList?.firstOrNull()?.fullUrl,
        imagesList = model.imagesList?.mapNotNull { it.fullUrl },
        article = model.article,
        nomType = model.nomType?.let { NomenclatureTypeMapper.toNomTypeData(it) },
        markedProductionGroup = model.mpGroup?.let { MarkedProductionGroup.valueOf(it.name) },
        customNomenclature = model.nomCode,
        barcode = model.codes?.firstOrNull()?.code
    )

    /** Номенклатура для карточки. */
    fun convertNomenclature(model: Model): Nomenclature = Nomenclature(
        uuid = model.id!!,
        id = model.originalId,
        parent = model.parent,
        name = model.name.orEmpty(),
        shortName = model.shortName,
        balance = model.balance,
        description = model.desc,
        info = model.attributes?.map { (name, value) -> NomenclatureAttributes(name, value) },
        customNomenclature = model.nomCode,
        codesList = model.codes?.map { PartyAndCode(it.code, convertBarcodeType(it.type)) },
        article = model.article,
        price = model.price,
        cost = model.cost,
        costSum = null,
        capacity = null,
        alcoVolume = null,
        retail = null,
        wholesale = null,
        vatRate = model.vat?.let { NomenclatureTypeMapper.convertNomVatRate(it) },
        packsList = model.packsList.orEmpty().map { convertPacks(it) },
        nomType = model.nomType?.let { NomenclatureTypeMapper.toData(it) },
        markedProductionGroup = model.mpGroup?.let { MarkedProductionGroup.valueOf(it.name) },
        markedProductionType = model.mpType?.let { MarkedProductionType.valueOf(it.name) },
        addProps = null,
        nomenclatureLocalStatus = convertLocalStatus(model.localStatus),
        prodInfoCookingTime = null,
        prodInfoDescription = null,
        breadCrumbs = model.breadCrumbs.orEmpty(),
        isDeleted = model.deleted,
        envdNotApplicable = Signs.ENVD_NOT_APPLICABLE.contains(model.flags),
        imagesList = model.imagesList?.map { ImageInfo(it.imageId, it.isDeletable, it.fullUrl, it.title) }
    )

    /**
     * Null and any LocalStatus value not listed below map to LS_INVALID, so the card never gets a
     * null status.
     */
    private fun convertLocalStatus(status: LocalStatus?): NomenclatureLocalStatus = when (status) {
        LocalStatus.LS_CREATED -> NomenclatureLocalStatus.LS_CREATED
        LocalStatus.LS_MODIFIED -> NomenclatureLocalStatus.LS_MODIFIED
        LocalStatus.LS_DELETED -> NomenclatureLocalStatus.LS_DELETED
        LocalStatus.LS_SYNCHRONIZED -> NomenclatureLocalStatus.LS_SYNCHRONIZED
        else -> NomenclatureLocalStatus.LS_INVALID
    }

    /** Фильтр контроллера по фильтру списка. */
    fun convertFilter(filter: CatalogFilter): Filter = Filter().apply {
        // Paging and parent fields go into the nested base filter, and the rest go onto the
        // controller filter itself.
        base.byId = filter.byId
        base.byOriginalId = filter.byOriginalId
        base.byParent = filter.byParent
        base.parentUuid = filter.parentUuid
        base.byText = filter.byText
        base.foldersOrLeafs = filter.foldersOrLeafs
        base.offset = filter.offset
        base.count = filter.count
        byBarCode = filter.byBarCode
        byWarehouse = filter.byWarehouseId
        withBalanceFor = filter.withBalanceFor
        withBalanceForOrg = filter.withBalanceForOrg
        byPriceList = filter.priceListId
        excludedFolders = filter.excludedFoldersList
        excludeAlcoholAndTobacco = filter.excludeAlcoholAndTobacco
        // Null lists stay null through ?.; measure units are sent as their codes, while categories
        // and accounting kinds are matched to controller enums by name.
        byMeasureUnits = filter.byMeasureUnitList?.mapTo(ArrayList()) { it.code }
        byCategories = filter.byCategories?.mapTo(ArrayList()) { ru.gardetra.sbis.catalog.generated.CategoryType.valueOf(it.name) }
        byAccounting = filter.byAccounting?.mapTo(ArrayList()) { ru.gardetra.sbis.catalog.generated.AccountingType.valueOf(it.name) }
        // Subaccounting goes through the explicit toController below, since names such as
        // ALCOHOLIC and ALCO differ.
        bySubAccounting = filter.bySubAccounting?.mapTo(ArrayList()) { it.toController() }
        byDraftBeer = filter.byDraftBeer
        calcTotal = filter.calcTotal
        withFolders = filter.withFolders
        // Balance, nomenclature type and images are always requested, whatever the filter holds;
        // convert above reads balance, nomType and imagesList from each row.
        withBalance = true
        withNomType = true
        withImages = true
    }

    /** Событие обновления данных каталога. */
    fun convertEventParams(event: EventMetadataModel): CatalogListDataSource.DataRefreshEvent = when {
        // The exception case is checked first, so an error event that also has changedFolders
        // still yields Error. A null error is replaced by an IllegalStateException, so Error
        // always carries a throwable.
        event.type == SyncEventType.ET_EXCEPTION ->
            CatalogListDataSource.DataRefreshEvent.Error(event.error ?: IllegalStateException("Catalog sync error"))
        // Any non-null changedFolders, even an empty list, gives RefreshHierarchy. Only otherwise
        // does a plain Refresh follow, with isStopSync true just for ET_STOPPED.
        event.changedFolders != null -> CatalogListDataSource.DataRefreshEvent.RefreshHierarchy(event.changedFolders)
        else -> CatalogListDataSource.DataRefreshEvent.Refresh(
            isStopSync = event.type == SyncEventType.ET_STOPPED,
            taskId = event.taskId,
            hasChanges = event.hasChanges
        )
    }

    /** Состояние синхронизации страницы списка. */
    fun convertListResultMetadata(metadata: EventMetadataModel?): ListResultWrapper.SyncState =
        ListResultWrapper.SyncState(taskId = metadata?.taskId)

    /** Записать артикул и штрихкоды в модель контроллера. */
    fun fillCodes(model: Model, codes: CodesModel) {
        // Both fields are replaced, not merged: each code's type is matched by name, and a null
        // code is stored as an empty string.
        model.article = codes.article
        model.codes = codes.codesList.mapTo(ArrayList()) { BarCodeModel(it.code.orEmpty(), BarCodeType.valueOf(it.type.name)) }
    }

    /**
     * Controller packs to app packs: base is always converted, and the extra pack only when it is
     * present.
     */
    fun convertPacks(packs: PacksModel): Packs = Packs(convertPack(packs.base), packs.pack?.let { convertPack(it) })

    /**
     * This is the reverse of the above. base is assigned only when set, leaving the PacksModel
     * default otherwise, and qty is copied from the extra pack, so it is null when there is no
     * extra pack.
     */
    fun convertPacks(packs: Packs): PacksModel = PacksModel().apply {
        packs.base?.let { base = convertPack(it) }
        pack = packs.pack?.let { convertPack(it) }
        qty = packs.pack?.qty
    }

    /**
     * Converts each Packs in order into a new ArrayList.
     */
    fun convertPacksModelList(packs: List<Packs>): ArrayList<PacksModel> = packs.mapTo(ArrayList()) { convertPacks(it) }

    /**
     * The localized name and abbreviation win over the plain ones. A pack with neither name gets
     * an empty string, while the abbreviation may stay null.
     */
    private fun convertPack(pack: PackModel): Packs.Pack =
        Packs.Pack(pack.nameLoc ?: pack.name.orEmpty(), pack.abbrLoc ?: pack.abbr, pack.qty, pack.code, pack.uuid, pack.id)

    /**
     * The app pack's single name and single abbreviation are each passed into two constructor
     * arguments, since the app pack keeps only one value of each.
     */
    private fun convertPack(pack: Packs.Pack): PackModel =
        PackModel(pack.name, pack.name, pack.qty, pack.abbr, pack.abbr, pack.code, pack.id, pack.uuid)

    /** Признаки записи с признаком "ЕНВД не применяется", установленным или снятым. */
    fun applyEnvdFlag(flags: Long?, envdNotApplicable: Boolean): Long {
        val mask = Signs.ENVD_NOT_APPLICABLE.mask
        // Only the mask bit changes, and null flags count as 0. With null flags, true gives
        // exactly the mask and false gives 0; other bits of flags are kept either way.
        return if (envdNotApplicable) (flags ?: 0L) or mask else (flags ?: 0L) and mask.inv()
    }

    /**
     * Copies the four check results in constructor order: whether the code, the article and the
     * nomenclature code exist, plus the found name.
     */
    fun convertCheckCodeResult(result: ru.gardetra.sbis.catalog.generated.CheckCodeResult): CheckCodeResult =
        CheckCodeResult(result.codeExists, result.articleExists, result.nomCodeExists, result.nomName)

    /**
     * Copies the result together with the user message and the not-deleted message.
     */
    fun convertDeleteResult(result: DeleteResult): CatalogDataService.DeleteResult =
        CatalogDataService.DeleteResult(result.result, result.userMsg, result.notDelUserMsg)

    /**
     * Matched by name; a controller type without a same-named app constant throws
     * IllegalArgumentException.
     */
    fun convertBarcodeType(type: BarCodeType): BarcodeType = BarcodeType.valueOf(type.name)
}

/** Группа маркированной продукции контроллера. */
fun MarkedProductionGroup.toController(): ru.gardetra.sbis.catalog.generated.MarkedProductionGroup =
    ru.gardetra.sbis.catalog.generated.MarkedProductionGroup.valueOf(name)

/** Группа маркированной продукции приложения (обратно [toController]). */
fun ru.gardetra.sbis.catalog.generated.MarkedProductionGroup.toUI(): MarkedProductionGroup = MarkedProductionGroup.valueOf(name)

/** Сортировка списка контроллера: по алфавиту - по полю name, пользовательская - порядок контроллера. */
fun CatalogSortType.toController(): SortMode = when (this) {
    // The USER pair passes no sort field, and each _DESC variant differs from its pair only by
    // true in the second argument.
    CatalogSortType.USER -> SortMode(null, false)
    CatalogSortType.USER_DESC -> SortMode(null, true)
    CatalogSortType.ALPHABET -> SortMode("name", false)
    CatalogSortType.ALPHABET_DESC -> SortMode("name", true)
}

/** Тип маркированной продукции контроллера. */
fun MarkedProductionType.toController(): ru.gardetra.sbis.catalog.generated.MarkedProductionType =
    ru.gardetra.sbis.catalog.generated.MarkedProductionType.valueOf(name)

/** Подвид учёта контроллера (обратно [NomenclatureTypeMapper.toSubAccounting]). */
fun SubAccounting.toController(): SubAccountingType = when (this) {
    // This is an exhaustive when without else, so a new SubAccounting constant will not compile
    // until it is mapped here.
    SubAccounting.ALCOHOLIC -> SubAccountingType.ALCO
    SubAccounting.EXCISE -> SubAccountingType.EXCISABLE
    SubAccounting.MARKED -> SubAccountingType.MARKED
    SubAccounting.DRUG -> SubAccountingType.DRUG
    SubAccounting.TOBACCO -> SubAccountingType.TOBACCO
    SubAccounting.VETERINARY -> SubAccountingType.VETERINARY
    SubAccounting.MARKED_VETERINARY -> SubAccountingType.MARKED_VETERINARY
    SubAccounting.TRACEABLE_PRODUCTS -> SubAccountingType.TRACEABLE_PRODUCTS
    SubAccounting.JEWELLERY -> SubAccountingType.JEWELLERY
    // Both values collapse to INVALID, so they cannot be told apart after conversion.
    SubAccounting.INVALID, SubAccounting.MAX_ONLINE_VALUE -> SubAccountingType.INVALID
}
