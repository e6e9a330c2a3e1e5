/*
 * Adapts the generated document-nomenclature Controller, the serial-number Controller and
 * PricelistNomenclatureFacade to reactive calls that return domain DocNomenclature objects. Almost
 * every public method wraps a private blocking helper in Single, Maybe or
 * Completable.fromCallable/fromAction, so the native call runs only on subscription and on the
 * scheduler the caller chooses. The helpers convert between domain and native models through
 * DocNomenclatureMapper, and pass incoming nomenclature UUIDs through UUIDStore.getFixDnUUID
 * before they reach the controller. Creating the controller also registers refreshCallback, which
 * pushes native sync events into eventSubject; subscribeDataRefreshEvents filters that stream by
 * document and maps each event to a DataRefreshEvent.
 */
package ru.gardetra.sbis.wrhdoc.domain

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.sync_ex.generated.SyncState
import ru.gardetra.sbis.warehouse.doc_nom.generated.Controller
import ru.gardetra.sbis.warehouse.doc_nom.generated.Counters
import ru.gardetra.sbis.warehouse.doc_nom.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomContentModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.Filter
import ru.gardetra.sbis.warehouse.doc_nom.generated.FilterDnType
import ru.gardetra.sbis.warehouse.doc_nom.generated.ListResultOfDocNomModelEventMetadataModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.NomsFlags
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertContentModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertCounters
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertDocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertDocNomCalcResultModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertDocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertFactModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertFilter
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertMarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertNomenclature
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertNomenclatureList
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertNomenclatureListResult
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertPacksToDomain
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper.convertSubAccountingType
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper.unMatchDocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureProperties
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.MarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import timber.log.Timber

class DocNomenclatureDataServiceImpl : DocNomenclatureDataService {

    /**
     * Assigned only inside controllerLazy, when the controller is first created; it keeps the
     * handle returned by registering refreshCallback.
     */
    private var subscription: Subscription? = null
    /**
     * SYNCHRONIZED means concurrent first accesses create the controller and register the callback
     * once. The lambda reads refreshCallback, which is declared further down; this works because
     * the lambda runs on first access, after construction has set every property. Until something
     * touches controller, no refresh events reach eventSubject.
     */
    private val controllerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Controller.instance().apply {
            subscription = dataRefreshed().subscribe(refreshCallback)
        }
    }
    private val snControllerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ru.gardetra.sbis.warehouse.sn.generated.Controller.instance()
    }
    private val pricelistFacadeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PricelistNomenclatureFacade.instance()
    }
    /**
     * A PublishSubject replays nothing, so a subscriber sees only events that arrive after it
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<EventMetadataModel>()
    /**
     * Forwards every native refresh event unchanged; filtering by document happens per subscriber
     * in subscribeDataRefreshEvents.
     */
    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    /**
     * Each of these delegates to its lazy, so the first read of the property creates the native
     * instance.
     */
    private val controller: Controller by controllerLazy
    private val snController: ru.gardetra.sbis.warehouse.sn.generated.Controller by snControllerLazy
    private val pricelistFacade: PricelistNomenclatureFacade by pricelistFacadeLazy

    /**
     * readDocNomNow uses !!, so a missing record becomes a NullPointerException and the Single
     * fails, not completes.
     */
    override fun read(uuid: UUID): Single<DocNomenclature> = Single.fromCallable {
        readDocNomNow(uuid)
    }.map {
        convertDocNom(it)
    }

    /**
     * filter.useList chooses between controller.list and controller.refresh (see
     * listOrRefreshNow).
     */
    override fun refreshRx(filter: DocNomenclatureFilter): Single<ListResultWrapper<DocNomenclature>> =
            Single.fromCallable {
                listOrRefreshNow(filter)
            }.map {
                convertListResult(it)
            }

    /**
     * Only write-off expense rows of the given document are requested; see refreshExpenseNow for
     * the filter it builds.
     */
    override fun refreshRxExpense(
            documentIdentifier: DocumentIdentifier,
            baseNomId: UUID?,
            searchQuery: String?
    ): Single<List<DocNomenclature>> = Single.fromCallable {
        refreshExpenseNow(documentIdentifier, baseNomId, searchQuery)
    }

    override fun deleteRx(uuid: UUID): Single<Boolean> =
            Single.fromCallable {
                deleteDocNomNow(uuid)
            }

    /**
     * loadNomsFlags uses !!, so a null from the controller makes this Maybe fail with an error and
     * never complete empty.
     */
    override fun fetchNomenclatureProperties(documentIdentifier: DocumentIdentifier): Maybe<DocNomenclatureProperties> =
            Maybe.fromCallable {
                loadNomsFlags(documentIdentifier)
            }.map {
                convertNomsFlags(it)
            }

    /**
     * As with fetchNomenclatureProperties, a null Counters from the controller becomes an error
     * through !!.
     */
    override fun fetchListCounters(documentIdentifier: DocumentIdentifier): Maybe<DocNomenclatureListCounters> =
            Maybe.fromCallable {
                loadCounters(documentIdentifier)
            }.map {
                convertCountersResult(it)
            }

    /**
     * One catalog UUID is sent as a one-element list, and firstNomenclature keeps index 0 of the
     * reply; an empty reply makes the Single fail with IndexOutOfBoundsException.
     */
    override fun addNomenclatureRx(
            documentType: DocumentType,
            documentUUID: UUID,
            catalogNomenclatureUUID: UUID
    ): Single<DocNomenclature> {
        return Single.fromCallable { addNomenclatureToDocument(documentType, documentUUID, catalogNomenclatureUUID) }
                .map(::firstNomenclature)
    }

    /**
     * Goes to the serial-number controller, not to the document-nomenclature controller.
     */
    override fun changeSNConformation(docNomUUID: UUID, confirm: Boolean): Completable {
        return Completable.fromAction { confirmSnControlNow(docNomUUID, confirm) }
    }

    /**
     * Goes to the pricelist facade; packs is converted to the native form only when present.
     */
    override fun setPrice(
        id: Long,
        price: BigDecimal,
        pricelistId: Long?,
        packs: DocNomenclature.Packs?,
        date: Date?
    ): Completable {
        return Completable.fromAction { setPriceNow(id, price, pricelistId, packs, date) }
    }

    /**
     * Read and link are two steps in one chain; if the read finds nothing, !! fails the chain
     * before linkSellNom is called.
     */
    override fun setSellLink(docNomenclatureUUID: UUID, nomenclatureUUID: UUID?): Single<DocNomenclature> {
        return Single.fromCallable { readDocNomModelNow(docNomenclatureUUID) }
                .map { linkSellNomNow(nomenclatureUUID, it) }
    }

    /**
     * Maybe completes empty when the controller returns null for the edited record.
     */
    override fun editCatalogNomenclature(
            docNomenclature: DocNomenclature,
            nomenclatureUUID: UUID
    ): Maybe<DocNomenclature> {
        return Maybe.fromCallable { editCatalogNomenclatureNow(docNomenclature, nomenclatureUUID) }
    }

    override fun setLink(docNomenclature: DocNomenclature, nomenclatureUUID: UUID?): Single<DocNomenclature> {
        return Single.fromCallable { linkDocNomNow(docNomenclature, nomenclatureUUID) }
    }

    override fun deleteContentItem(
            docNomenclature: DocNomenclature,
            contentItemTime: Long
    ): Single<DocNomenclature> {
        return Single.fromCallable { deleteContentItemNow(docNomenclature, contentItemTime) }
    }

    /**
     * This overload passes the given object to contentAddItem and returns the result without
     * calling controller.update.
     */
    override fun addContentItem(
            docNomenclature: DocNomenclature,
            nomenclatureUUID: UUID
    ): Single<DocNomenclature> {
        return Single.fromCallable { addContentItemNow(docNomenclature, nomenclatureUUID) }
    }

    /**
     * This overload reads the record by UUID, adds the item and then stores it with
     * controller.update.
     */
    override fun addContentItem(
            docNomenclatureUUID: UUID,
            nomenclatureUUID: UUID
    ): Single<DocNomenclature> {
        return Single.fromCallable { addContentItemByDocUuid(docNomenclatureUUID, nomenclatureUUID) }
    }

    override fun interrupt(): Completable = Completable.fromAction {
        interruptControllerNow()
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other calls, and on first use it also
     * creates the controller.
     */
    override fun calcDocNom(dn: DocNomCalcModel, fieldType: DocNomFieldEditType): DocNomCalcResult {
        val domain = controller.calcDocNom(
            convertDocNomCalcModel(dn),
            convertDocNomFieldEditType(fieldType)
        )

        return convertDocNomCalcResultModel(domain)
    }

    /**
     * Fire-and-forget: it runs on the io scheduler, the Disposable is dropped (hence the
     * CheckResult suppression), and errors only go to Timber. The three methods below follow the
     * same pattern.
     */
    @SuppressLint("CheckResult")
    override fun statsCatalogCreateNomenclature() {
        Completable.fromAction { logCreateNomenclatureAction() }
            .subscribeOn(Schedulers.io())
            .subscribe({ onCreateNomenclatureLogged() }, Timber::e)
    }

    @SuppressLint("CheckResult")
    override fun statsCatalogEditNomenclature() {
        Completable.fromAction { logEditNomenclatureAction() }
            .subscribeOn(Schedulers.io())
            .subscribe({ onEditNomenclatureLogged() }, Timber::e)
    }

    @SuppressLint("CheckResult")
    override fun statsCatalogAddNomenclatureImage() {
        Completable.fromAction { logAddNomenclatureImageAction() }
            .subscribeOn(Schedulers.io())
            .subscribe({ onAddNomenclatureImageLogged() }, Timber::e)
    }

    @SuppressLint("CheckResult")
    override fun statsCatalogEditNomenclatureImages() {
        Completable.fromAction { logEditNomenclatureImagesAction() }
            .subscribeOn(Schedulers.io())
            .subscribe({ onEditNomenclatureImagesLogged() }, Timber::e)
    }

    /**
     * The document type is converted once per call. Each subscriber gets only events whose
     * facadeData id and type match this document.
     */
    override fun subscribeDataRefreshEvents(docUUID: UUID, documentType: DocumentType): Observable<DocNomenclatureDataService.DataRefreshEvent> {
        val documentTypeNative = unMatchDocumentType(documentType)
        return eventSubject
            .filter { matchesRefreshEvent(docUUID, documentTypeNative, it) }
            .map(::convertEventParams)
    }

    /**
     * See updateCountOfPacksNow for how addCurrent combines with the stored value.
     */
    override fun updateCountOfPacks(
        uuid: UUID,
        countOfPacks: Double,
        addCurrent: Boolean
    ): Maybe<DocNomenclature> {
        return Maybe.fromCallable { updateCountOfPacksNow(uuid, addCurrent, countOfPacks) }
    }

    /**
     * A null argument keeps the stored field, except mpGroup and nomenclatureId, which are always
     * written (see applyNomenclatureUpdate). Fields are applied to a freshly read model, so values
     * changed by others since the caller's last read are kept unless overwritten.
     */
    override fun updateNomenclature(
        uuid: UUID,
        nomenclatureName: String?,
        nomenclatureId: Long?,
        countOfPacks: Double?,
        packs: DocNomenclature.Packs?,
        price: Double?,
        priceCatalog: Double?,
        priceByPack: Double?,
        costPrice: Double?,
        costPricePack: Double?,
        priceSum: Double?,
        costPriceSum: Double?,
        costPriceNdsSum: Double?,
        sumKind: Double?,
        comment: String?,
        manualPrice: Boolean?,
        subAccounting: DocNomenclature.SubAccountingType?,
        snControl: Boolean?,
        mpGroup: MarkedProductionGroup?,
        dnFact: DocNomenclatureFactModel?,
        incFactNomQty: Double?,
        gtin: String?,
        count: Long?,
        sumByPrice: Double?,
        sumDiscount: Double?,
        contentList: List<DocNomenclature.ContentModel>?
    ): Single<DocNomenclature> {
        // !! makes a missing record fail the Single before any field is applied.
        return Single.fromCallable { readDocNomForUpdate(uuid) }
            .map {
                applyNomenclatureUpdate(
                    countOfPacks,
                    incFactNomQty,
                    price,
                    priceByPack,
                    priceSum,
                    sumKind,
                    priceCatalog,
                    costPrice,
                    costPricePack,
                    costPriceSum,
                    costPriceNdsSum,
                    sumByPrice,
                    sumDiscount,
                    packs,
                    manualPrice,
                    snControl,
                    subAccounting,
                    mpGroup,
                    nomenclatureName,
                    nomenclatureId,
                    comment,
                    dnFact,
                    contentList,
                    gtin,
                    count,
                    it
                )
            }
    }

    /**
     * The native result of contentAddItem is converted back; the record is not written with
     * controller.update here.
     */
    private fun addContentItemNow(
        docNomenclature: DocNomenclature,
        nomenclatureUUID: UUID
    ): DocNomenclature {
        val docNomNative = controller.contentAddItem(
            convertNomenclature(docNomenclature),
            nomenclatureUUID
        )
        return convertNomenclature(docNomNative)
    }

    private fun addContentItemByDocUuid(
        docNomenclatureUUID: UUID,
        nomenclatureUUID: UUID
    ): DocNomenclature? {
        // Each step returns early on null: no record, no result from contentAddItem, or no result
        // from update all fall through to return null. The inner return exits the whole function
        // with the stored record.
        controller.read(UUIDStore.getFixDnUUID(docNomenclatureUUID))?.also {
            controller.contentAddItem(
                it,
                nomenclatureUUID
            )?.also {
                controller.update(it)?.let {
                    return convertNomenclature(it)
                }
            }
        }
        return null
    }

    private fun addNomenclatureToDocument(
        documentType: DocumentType,
        documentUUID: UUID,
        catalogNomenclatureUUID: UUID
    ): ArrayList<DocNomModel> {
        val documentTypeNative = unMatchDocumentType(documentType)
        val uuidList = arrayListOf(catalogNomenclatureUUID)
        // The controller may return several models; callers here pass one UUID and use only the
        // first.
        return controller.addNomenclature(documentTypeNative, documentUUID, uuidList)
    }

    private fun firstNomenclature(nomenclatures: ArrayList<DocNomModel>): DocNomenclature {
        val docNomNative = nomenclatures[0]
        return convertNomenclature(docNomNative)
    }

    private fun confirmSnControlNow(docNomUUID: UUID, confirm: Boolean) {
        // The confirm flag is passed straight through to the serial-number controller for the
        // mapped UUID.
        snController.confirm(UUIDStore.getFixDnUUID(docNomUUID), confirm)
    }

    private fun deleteContentItemNow(
        docNomenclature: DocNomenclature,
        contentItemTime: Long
    ): DocNomenclature {
        // contentItemTime is the key that picks which content item to remove; the updated model
        // comes back converted.
        val docNomNative =
            controller.contentDeleteItem(
                convertNomenclature(docNomenclature),
                contentItemTime
            )
        return convertNomenclature(docNomNative)
    }

    private fun deleteDocNomNow(uuid: UUID): Boolean {
        // The Boolean comes straight from controller.delete.
        return controller.delete(UUIDStore.getFixDnUUID(uuid))
    }

    private fun editCatalogNomenclatureNow(
        docNomenclature: DocNomenclature,
        nomenclatureUUID: UUID
    ): DocNomenclature? {
        val docNomNative =
            controller.editCatalogNomenclature(
                convertNomenclature(docNomenclature),
                nomenclatureUUID
            )
        // A null from editCatalogNomenclature maps to null, which the Maybe in
        // editCatalogNomenclature turns into an empty completion.
        return if (docNomNative != null) {
            convertNomenclature(docNomNative)
        } else null
    }

    private fun loadCounters(documentIdentifier: DocumentIdentifier): Counters {
        // !! turns a null reply into NullPointerException, surfaced as the Maybe's error.
        return controller.getCounters(
            unMatchDocumentType(documentIdentifier.documentType),
            documentIdentifier.docUUID
        )!!
    }

    private fun convertCountersResult(counters: Counters): DocNomenclatureListCounters {
        return convertCounters(counters)
    }

    private fun loadNomsFlags(documentIdentifier: DocumentIdentifier): NomsFlags {
        return controller.getNomsFlags(
            unMatchDocumentType(documentIdentifier.documentType),
            documentIdentifier.docUUID
        )!!
    }

    private fun convertNomsFlags(flags: NomsFlags): DocNomenclatureProperties {
        // Copies the six flags one by one; a new flag on NomsFlags is not carried over unless
        // added here.
        return DocNomenclatureProperties(
            hasPacks = flags.hasPacks,
            hasSnControl = flags.hasSnControl,
            hasMarkedDnSnControl = flags.hasMarkedDnSnControl,
            hasMarkedDnPacks = flags.hasMarkedDnPacks,
            hasWhDn = flags.hasWhDn,
            hasMarkDn = flags.hasMarkDn
        )
    }

    private fun interruptControllerNow() {
        controller.interrupt()
    }

    private fun readDocNomNow(uuid: UUID): DocNomModel {
        // !! makes a missing record throw instead of returning null.
        return controller.read(UUIDStore.getFixDnUUID(uuid))!!
    }

    private fun convertDocNom(it: DocNomModel): DocNomenclature {
        return convertNomenclature(it)
    }

    private fun listOrRefreshNow(filter: DocNomenclatureFilter): ListResultOfDocNomModelEventMetadataModel {
        // Only a non-null byId is rewritten through UUIDStore; a null byId stays null.
        val filterNative = convertFilter(filter).apply {
            base.byId?.let {
                base.setById(UUIDStore.getFixDnUUID(it))
            }
        }
        // Example: useList = true calls controller.list; false calls controller.refresh with the
        // same native filter.
        return if (filter.useList)
                controller.list(filterNative)
            else
                controller.refresh(filterNative)
    }

    private fun convertListResult(it: ListResultOfDocNomModelEventMetadataModel): ListResultWrapper<DocNomenclature> {
        return convertNomenclatureListResult(it)
    }

    private fun refreshExpenseNow(
        documentIdentifier: DocumentIdentifier,
        baseNomId: UUID?,
        searchQuery: String?
    ): List<DocNomenclature> {
        // byDnType is fixed to DN_WRITE_OFF_EXPENSE. A null baseNomId sets byId to null and skips
        // the UUID mapping; searchQuery is passed as given, null included.
        val filter = Filter().apply {
            byDoc = documentIdentifier.docUUID
            byType = unMatchDocumentType(documentIdentifier.documentType)
            byDnType = FilterDnType.DN_WRITE_OFF_EXPENSE
            base.setById(baseNomId?.let { UUIDStore.getFixDnUUID(it) })
            base.setByText(searchQuery)
        }
        // Only result is kept; any event metadata in the list reply is dropped.
        return controller.refresh(filter)
            .result.let {
                convertNomenclatureList(it)
            }
    }

    private fun linkDocNomNow(
        docNomenclature: DocNomenclature,
        nomenclatureUUID: UUID?
    ): DocNomenclature {
        // A null nomenclatureUUID is passed to linkDocNom as is.
        val docNomNative =
            controller.linkDocNom(convertNomenclature(docNomenclature), nomenclatureUUID)
        return convertNomenclature(docNomNative)
    }

    private fun setPriceNow(
        id: Long,
        price: BigDecimal,
        pricelistId: Long?,
        packs: DocNomenclature.Packs?,
        date: Date?
    ) {
        // Example: packs = null passes null as the pack argument; price, pricelistId and date go
        // through unchanged.
        pricelistFacade.setPrice(
            id,
            price,
            pricelistId,
            packs?.let { DocNomenclatureMapper.convertPacksToDomain(it) },
            date
        )
    }

    private fun readDocNomModelNow(docNomenclatureUUID: UUID): DocNomModel {
        return controller.read(UUIDStore.getFixDnUUID(docNomenclatureUUID))!!
    }

    private fun linkSellNomNow(
        nomenclatureUUID: UUID?,
        docNomModel: DocNomModel
    ): DocNomenclature {
        // The model here is the one just read in setSellLink, not a conversion of a domain object.
        val data = controller.linkSellNom(docNomModel, nomenclatureUUID)
        return convertNomenclature(data)
    }

    private fun logAddNomenclatureImageAction() {
        // Each stats helper sends one fixed label string to statsCatalogAction; the matching
        // on…Logged functions are empty success handlers.
        controller.statsCatalogAction("Загрузка изображений номенклатуры")
    }

    private fun onAddNomenclatureImageLogged() {}

    private fun logCreateNomenclatureAction() {
        controller.statsCatalogAction("Создание номенклатуры")
    }

    private fun onCreateNomenclatureLogged() {}

    private fun logEditNomenclatureAction() {
        controller.statsCatalogAction("Редактирование номенклатуры")
    }

    private fun onEditNomenclatureLogged() {}

    private fun logEditNomenclatureImagesAction() {
        controller.statsCatalogAction("Редактирование изображений номенклатуры")
    }

    private fun onEditNomenclatureImagesLogged() {}

    /**
     * Used as the filter predicate in subscribeDataRefreshEvents.
     */
    private fun matchesRefreshEvent(
        docUUID: UUID,
        documentTypeNative: ru.gardetra.sbis.warehouse.docs.generated.DocumentType,
        event: EventMetadataModel
    ): Boolean {
        return isSameDocument(event, docUUID, documentTypeNative)
    }

    private fun convertEventParams(event: EventMetadataModel): DocNomenclatureDataService.DataRefreshEvent {
        val type = event.data.type
        val syncState = event.data.currentState
        // isExt is true only when currentState exists and its isExt flag is false. Example:
        // currentState null gives false; currentState.isExt = false gives true.
        val isExt = syncState != null && !syncState.isExt
        return when (type) {
            // ET_STARTED becomes SyncStart, with isInitialSync set from isExt.
            SyncEventType.ET_STARTED ->
                DocNomenclatureDataService.DataRefreshEvent.SyncStart(isInitialSync = isExt)
            SyncEventType.ET_STOPPED -> {
                // A missing currentState counts as no data change.
                val isDataChanged = syncState?.isDataChanged ?: false
                // When isExt is false, takeIf yields null, so isSuccess is true. When isExt is
                // true, isSuccess is false only if firstState (not currentState) is SS_ERROR or
                // SS_AWAITING. Example: isExt true and firstState SS_ERROR gives isInitialDone =
                // false.
                val isSuccess = !(syncState.takeIf { isExt }?.let {
                    event.data.firstState?.state in listOf(SyncState.SS_ERROR, SyncState.SS_AWAITING)
                } ?: false)
                DocNomenclatureDataService.DataRefreshEvent.SyncStop(hasChanges = isDataChanged, isInitialDone = isSuccess)
            }
            // taskResultIds carries the changed ids; isInitialSync uses the same isExt as
            // SyncStart.
            SyncEventType.ET_REFRESH -> {
                DocNomenclatureDataService.DataRefreshEvent.Refresh(
                    changed = event.data.taskResultIds,
                    isInitialSync = isExt
                )
            }
            // taskResultIds carries the deleted ids.
            SyncEventType.ET_REFRESH_DELETE -> {
                DocNomenclatureDataService.DataRefreshEvent.RefreshDelete(deleted = event.data.taskResultIds)
            }
            // ET_DEPENDENT_REFRESH carries no ids; subscribers only get RefreshScreen.
            SyncEventType.ET_DEPENDENT_REFRESH -> {
                DocNomenclatureDataService.DataRefreshEvent.RefreshScreen
            }
            SyncEventType.ET_EXCEPTION -> {
                val error = event.data.error
                // Forbidden and network codes map to dedicated events. Any other code, or a null
                // error, gives Exception carrying userMsg, which is null when error is null.
                when (error?.code) {
                    ExceptionCode.EC_RESOURCE_FORBIDDEN ->
                        DocNomenclatureDataService.DataRefreshEvent.PermissionException
                    ExceptionCode.EC_NETWORK ->
                        DocNomenclatureDataService.DataRefreshEvent.NetworkException
                    else ->
                        DocNomenclatureDataService.DataRefreshEvent.Exception(error?.userMsg)
                }
            }
            SyncEventType.ET_CUSTOM -> {
                // customData, when present, is handed to UUIDStore before the event is emitted as
                // Unknown; this is the only place this class feeds UUIDStore.
                event.data.customData?.also { UUIDStore.handleDnUUIDs(it) }
                DocNomenclatureDataService.DataRefreshEvent.Unknown
            }
            else ->
                DocNomenclatureDataService.DataRefreshEvent.Unknown
        }
    }

    /**
     * If `addCurrent` is set, the value is added to the stored `countOfPacks`. For example, stored 3.0
     * plus 2.0 gives 5.0, and a null stored `countOfPacks` counts as 0. A failed read gives null, and the
     * Maybe then completes empty.
     */
    private fun updateCountOfPacksNow(
        uuid: UUID,
        addCurrent: Boolean,
        countOfPacks: Double
    ): DocNomenclature? {
        return controller.read(UUIDStore.getFixDnUUID(uuid))?.let { dn ->
            val quantifier = if (addCurrent) {
                countOfPacks + (dn.countOfPacks ?: 0.toDouble())
            } else {
                countOfPacks
            }
            // setCountOfPacks's returned model is what gets converted; no separate update call is
            // made.
            convertNomenclature(controller.setCountOfPacks(dn, quantifier))
        }
    }

    private fun applyNomenclatureUpdate(
        countOfPacks: Double?,
        incFactNomQty: Double?,
        price: Double?,
        priceByPack: Double?,
        priceSum: Double?,
        sumKind: Double?,
        priceCatalog: Double?,
        costPrice: Double?,
        costPricePack: Double?,
        costPriceSum: Double?,
        costPriceNdsSum: Double?,
        sumByPrice: Double?,
        sumDiscount: Double?,
        packs: DocNomenclature.Packs?,
        manualPrice: Boolean?,
        snControl: Boolean?,
        subAccounting: DocNomenclature.SubAccountingType?,
        mpGroup: MarkedProductionGroup?,
        nomenclatureName: String?,
        nomenclatureId: Long?,
        comment: String?,
        dnFact: DocNomenclatureFactModel?,
        contentList: List<DocNomenclature.ContentModel>?,
        gtin: String?,
        count: Long?,
        docNomModel: DocNomModel
    ): DocNomenclature {
        // The read model is changed in place and then written with controller.update below; the
        // converted result of update is returned.
        docNomModel.apply {
            countOfPacks?.let { this.countOfPacks = it }
            incFactNomQty?.let { this.incFactNomQty = it }
            price?.let { this.price = it }
            priceByPack?.let { this.priceByPack = it }
            priceSum?.let { this.priceSum = it }
            // sumKind is written to the native sumNds field.
            sumKind?.let { this.sumNds = it }
            priceCatalog?.let { this.priceCatalog = it }
            costPrice?.let { this.costPrice = it }
            costPricePack?.let { this.costPricePack = it }
            costPriceSum?.let { this.costPriceSum = it }
            costPriceNdsSum?.let { this.costPriceNdsSum = it }
            sumByPrice?.let { this.sumByPrice = it }
            sumDiscount?.let { this.sumDiscount = it }
            // packs is converted to the native form only when the caller passed one.
            packs
                ?.let(::convertPacksToDomain)
                ?.let { pack -> this.pack = pack }
            manualPrice?.let { this.manualPrice = it }
            snControl?.let { this.snControl = it }
            subAccounting?.let { this.nomTypeSubAccounting = convertSubAccountingType(it) }
            val groupModel = mpGroup?.let { convertMarkedProductionGroup(it) }
            // Assigned unconditionally: passing mpGroup = null clears any stored group.
            this.mpGroup = groupModel
            nomenclatureName?.let { this.nomenclatureName = it }
            // Also unconditional: a null nomenclatureId clears the stored id.
            this.nomenclatureId = nomenclatureId
            comment?.let { this.comment = it }
            // The fact model replaces the stored one only when given; the mapped result is
            // assigned only if non-null.
            dnFact?.let { convertFactModel(dnFact) }
                ?.let { this.dnFact = it }
            // A given list replaces the stored content entirely, so an empty list clears it; null
            // keeps the stored list.
            contentList?.let {
                arrayListOf<DocNomContentModel>().apply {
                    it.forEach { model ->
                        convertContentModel(model).run(::add)
                    }
                }.let { this.contentList = it }
            }
            // gtin and count go to osu and are dropped without notice when osu is null.
            gtin?.let { osu?.gtin = it }
            count?.let { count -> osu?.count = count }
        }

        return convertNomenclature(controller.update(docNomModel))
    }

    private fun readDocNomForUpdate(uuid: UUID): DocNomModel {
        // !! makes a missing record fail the update chain before any field is touched.
        return controller.read(UUIDStore.getFixDnUUID(uuid))!!
    }

    private fun isSameDocument(
        event: EventMetadataModel,
        uuid: UUID,
        documentType: ru.gardetra.sbis.warehouse.docs.generated.DocumentType
    ): Boolean {
        // Both id and type must match; a null facadeData yields null on both sides, which never
        // equals the non-null uuid, so the event is rejected.
        return event.data.facadeData?.id == uuid &&
                event.data.facadeData?.type == documentType
    }
}
