/*
 * Wraps one document type's warehouse document controller, pricing facade and scanner facade, plus
 * the CRM client service, in RxJava and coroutine calls for the domain layer. Most Rx methods run
 * their blocking call inside fromCallable or fromAction, so the work starts only on subscription
 * and on the caller's scheduler. The exceptions are asyncPush, synchronize,
 * statsDocumentRequisitesClick and syncPush, which subscribe on the io scheduler themselves.
 * Document models become presentation Documents through DocumentListMapper, which is given the
 * client service's contractorWithoutOwnership function. Controller refresh events reach
 * eventSubject through a callback registered when the controller is first created, while
 * fetchDocument registers its own callback and matches events by task id.
 */
package ru.gardetra.sbis.wrhdoc.domain.document

import android.annotation.SuppressLint

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionItemType
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.docflow.generated.StartEventParams
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService.DataRefreshEvent
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService.DocumentDeletedThrowable
import ru.gardetra.sbis.warehouse.docs.generated.CreateDocumentParams
import ru.gardetra.sbis.warehouse.docs.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.docs.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.generated.Filter
import ru.gardetra.sbis.warehouse.pricing.generated.PricingFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerFacade
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerParams
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentListMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate
import ru.gardetra.sbis.wrhdoc.domain.UUIDStore
import ru.gardetra.sbis.wrhdoc.domain.tuples.ClientTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.OrganisationTuple

import timber.log.Timber

/**
 * Every facade is built lazily from the constructor's documentType, converted by
 * DocumentTypeMapper.unMatchDocumentType, so constructing the service starts no native work.
 */
internal class DocumentDataServiceImpl(documentType: DocumentType) : DocumentDataService {

    /**
     * The first access to controller creates it and subscribes refreshCallback.
     * subscribeDataRefreshEvents does not touch controller, so no events reach eventSubject until
     * some other method has used the controller.
     */
    private val controllerLazy: Lazy<Controller> = lazy {
        Controller.instance(DocumentTypeMapper.unMatchDocumentType(documentType)).also {
            // Keeps the subscription that feeds refreshCallback. This is the only place the field
            // is written.
            dataRefreshSubscription = it.dataRefreshed().subscribe(refreshCallback)
        }
    }
    /**
     * Created on first use by a pricing method, for the same converted document type as the
     * controller.
     */
    private val pricingFacadeLazy: Lazy<PricingFacade> =
        lazy { PricingFacade.instance(DocumentTypeMapper.unMatchDocumentType(documentType)) }
    /**
     * Created on first use by scannerInput or scannerUserAction.
     */
    private val scannerFacadeLazy: Lazy<ScannerFacade> =
        lazy { ScannerFacade.instance(DocumentTypeMapper.unMatchDocumentType(documentType)) }
    /**
     * Its contractorWithoutOwnership is passed to every document conversion, so each list or read
     * also touches this service.
     */
    private val clientServiceLazy: Lazy<ClientService> = lazy { ClientService.instance() }
    private var dataRefreshSubscription: Subscription? = null
    /**
     * Основной сервис для работы с документами/черновиками на уровне облака и ядра
     */
    private val controller by controllerLazy

    /**
     * Служба для работы с крмом
     */
    private val clientService by clientServiceLazy
    private val pricingFacade by pricingFacadeLazy
    private val scannerFacade by scannerFacadeLazy

    /**
     * A PublishSubject does not replay, so a subscriber sees only events raised after it
     * subscribed. Events are emitted on whatever thread the controller invokes the callback.
     */
    private val eventSubject = PublishSubject.create<EventMetadataModel>()
    /**
     * Forwards each controller refresh event unchanged into eventSubject.
     */
    private val refreshCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    /**
     * The filter is converted before the blocking list call, and the native result is then
     * converted to a ListResultWrapper of Documents.
     */
    override fun listRx(filter: DocumentFilter): Single<ListResultWrapper<Document>> {
        return Single
            .fromCallable {
                controller.list(DocumentListMapper.convertFilter(filter))
            }
            .map {
                DocumentListMapper.convertListResult(it, clientService::contractorWithoutOwnership)
            }
    }

    /**
     * Same conversion path as listRx, but it calls controller.refresh instead of controller.list.
     */
    override fun refreshRx(filter: DocumentFilter): Single<ListResultWrapper<Document>> {
        return Single
            .fromCallable {
                controller.refresh(DocumentListMapper.convertFilter(filter))
            }
            .map {
                DocumentListMapper.convertListResult(it, clientService::contractorWithoutOwnership)
            }
    }

    /**
     * Moves the blocking controller check onto the IO dispatcher so callers on the main thread do
     * not block.
     */
    override suspend fun isLoaded(docId: Long): Boolean = withContext(Dispatchers.IO) {
        controller.isLoaded(docId)
    }

    /**
     * Reads the current model first. If read returns null, the Maybe completes empty and nothing
     * is updated. Otherwise the fields are applied, the model is passed to update, and the model
     * update returns is converted.
     */
    override fun updateDocument(
        documentUUID: UUID,
        date: Date?,
        name: String?,
        organisation: OrganisationTuple?,
        responsible: EmployeeSelectionData?,
        warehouse: WarehouseData?,
        warehouse2: WarehouseData?,
        counterParty: CounterPartyTuple?,
        docRegulationId: UUID?,
        docExpDate: Date?,
        docSuplDate: Date?,
        client: ClientTuple?,
        inventoryDate: InventoryDate?
    ): Maybe<Document> {
        // Every argument is passed positionally in applyToModel's parameter order. docExpDate and
        // docSuplDate are always passed, so a null here clears those dates instead of leaving them
        // unchanged.
        return Maybe.fromCallable {
            controller.read(documentUUID)?.let {
                controller.update(
                    applyToModel(
                        it,
                        date,
                        warehouse,
                        counterParty,
                        docRegulationId,
                        name,
                        organisation,
                        responsible,
                        warehouse2,
                        docExpDate,
                        docSuplDate,
                        client,
                        inventoryDate
                    )
                ).toDocument()
            }
        }
    }

    /**
     * Emits the Boolean returned by controller.delete. Failures surface as onError.
     */
    override fun deleteRx(uuid: UUID): Single<Boolean> {
        return Single.fromCallable {
            controller.delete(uuid)
        }
    }

    /**
     * Fire and forget: the disposable is discarded, which is why the lint warning is suppressed,
     * and any error is only logged.
     */
    @SuppressLint("CheckResult")
    override fun asyncPush(uuid: UUID) {
        Completable.fromAction {
            controller.asyncPush(uuid)
        }.subscribeOn(Schedulers.io())
            .subscribe({ Unit }, { Timber.e(it) })
    }

    /**
     * Creates a fresh model and applies only warehouse, counterparty and regulation. All other
     * requisites keep applyToModel's defaults and are left untouched.
     */
    override fun createDocumentRx(
        warehouse: WarehouseData?,
        docRegulationId: UUID?,
        counterParty: CounterPartyTuple?,
        facadeRegistryType: RegistryType?,
        isDraft: Boolean
    ): Single<Document> {
        // A new RpDocument wrapping an empty docflow Document is set before applyToModel, because
        // some of its branches write into rpDoc and rpDoc.doc.
        return Single.fromCallable {
            controller.create()
                .also { model ->
                    model.rpDoc = RpDocument(ru.gardetra.sbis.docflow.generated.Document())
                }
                .run {
                    applyToModel(
                        this,
                        warehouse = warehouse,
                        counterParty = counterParty,
                        docRegulationId = docRegulationId
                    )
                }
                .run {
                    // INCOMING and OUTGOING attach a start event parameter naming the view type.
                    // Any other registry type, or null, sends no parameters.
                    val param = when (facadeRegistryType) {
                        RegistryType.INCOMING ->
                            StartEventParams(hashMapOf("MobileDocuments.DocumentViewType" to "Incoming"))

                        RegistryType.OUTGOING ->
                            StartEventParams(hashMapOf("MobileDocuments.DocumentViewType" to "Outgoing"))

                        else -> null
                    }
                    // Bundles the prepared model, the optional start parameters, a fixed true flag
                    // and isDraft for controller.createDocument.
                    CreateDocumentParams(this, param, true, isDraft)
                }
                .run {
                    // The model returned by createDocument is converted, so the caller sees the
                    // stored state rather than the input model.
                    controller.createDocument(this).toDocument()
                }
        }
    }

    /**
     * Maps each raw event into one of three cases. For example, an ET_EXCEPTION event that carries
     * an error becomes Error, and the same event without an error becomes Unknown.
     */
    override fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent> {
        return eventSubject.map { model ->
            with(model.data) {
                // Refresh, task and stopped events all become Refresh, which carries the state
                // flags, the task id as text and the write-off result.
                if (type == SyncEventType.ET_REFRESH || type == SyncEventType.ET_TASK || type == SyncEventType.ET_STOPPED) {
                    // Comparing with true turns a missing currentState into false instead of null.
                    val isExt = currentState?.isExt == true
                    val taskID = task?.taskId?.toString()
                    val isDataChanged = currentState?.isDataChanged == true
                    val result = facadeData?.writeOff?.result
                    DataRefreshEvent.Refresh(isExt, taskID, isDataChanged, result)
                } else {
                    // Any other event type with an error is reported as a no-internet
                    // LoadDataException, whatever the actual error was.
                    if (error != null) {
                        DataRefreshEvent.Error(
                            exception = LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION),
                            taskId = task?.taskId?.toString()
                        )
                    } else {
                        DataRefreshEvent.Unknown
                    }
                }
            }
        }
    }

    /**
     * Lists by original id alone and takes the first result. An empty result completes the Maybe
     * empty.
     */
    override fun findDocumentWithOnline(docUUID: UUID, originalId: Long): Maybe<Document> {
        return Maybe.fromCallable {
            controller.list(Filter().apply {
                base.byOriginalId = originalId
            }).result.getOrNull(0)?.toDocument()
        }
    }

    /**
     * A null from readAndLock completes the Maybe empty.
     */
    override fun readAndLock(uuid: UUID): Maybe<Document> {
        return Maybe.fromCallable {
            controller.readAndLock(uuid)?.toDocument()
        }
    }

    /**
     * An empty readAndLock becomes an error, because Maybe.toSingle signals NoSuchElementException
     * when there is no value.
     */
    override fun requireReadAndLock(uuid: UUID): Single<Document> = readAndLock(uuid).toSingle()

    /**
     * Plain read without locking. A missing document completes the Maybe empty.
     */
    override fun readRx(uuid: UUID): Maybe<Document> {
        return Maybe.fromCallable {
            controller.read(uuid)?.toDocument()
        }
    }

    /**
     * Returns the document at once if the local list call finds it. Otherwise it waits for the
     * refresh task that list started and resolves from that task's events. The callback is
     * subscribed before list is called so that none of the task's events are missed.
     */
    override fun fetchDocument(documentType: DocumentType, docUUID: UUID): Single<Document> {
        return Single.create { emitter ->
            val controller = controller
            // Written on the subscribing thread and read on the callback thread. The atomic
            // reference makes the write visible to the callback.
            val taskId = AtomicReference<UUID?>()
            // Holds events that arrive before the task id is known. Access is guarded by
            // synchronizing on the list itself.
            val pending = ArrayList<EventMetadataModel>()

            //подписываемся на событие обновления данных
            val callback = object : DataRefreshedCallback() {
                override fun onEvent(param: EventMetadataModel) {
                    // Events are matched by task id. The id is stored only after list() returns,
                    // so events that arrive earlier are held and replayed then.
                    if (synchronized(pending) { taskId.get() == null && pending.add(param) }) return
                    // Ignores events from other tasks that share the same controller.
                    if (taskId.get() != param.data.task?.taskId) return
                    when (param.data.type) {
                        SyncEventType.ET_REFRESH -> {
                            var doc: Document? = null
                            // Only the first task result is used. A null or empty taskResult
                            // leaves doc null.
                            param.data.taskResult?.firstOrNull()?.also {
                                doc = it.toDocument()
                            }
                            // A refresh without a document is treated as deletion. The isDisposed
                            // checks skip signalling after cancellation or after an earlier
                            // terminal signal.
                            if (!emitter.isDisposed && doc == null) {
                                emitter.onError(DocumentDeletedThrowable)
                            }
                            if (!emitter.isDisposed && doc != null) {
                                doc?.let { emitter.onSuccess(it) }
                            }
                        }
                        SyncEventType.ET_EXCEPTION -> {
                            val error =
                                param.data.error?.let {
                                    // Rebuilds the reported error as a BaseException from the
                                    // code's ordinal, the system and user messages, and the code
                                    // itself. An exception event without error data falls back to
                                    // DocumentDeletedThrowable.
                                    BaseException(
                                        it.code.ordinal,
                                        it.sysMsg,
                                        it.userMsg,
                                        it.code
                                    )
                                } ?: DocumentDeletedThrowable
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }
                        }
                        // The task stopped without a refresh result, which is reported as
                        // deletion.
                        SyncEventType.ET_STOPPED -> {
                            if (!emitter.isDisposed) {
                                emitter.onError(DocumentDeletedThrowable)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // The subscription is created first and enabled only after the cancel hook is set, so
            // disposing the emitter always disables it.
            val subscription = controller.dataRefreshed().subscribe(callback)
            //при отмене отключаем подписку
            emitter.setCancellable {
                // Single.create disposes the emitter after onSuccess or onError as well as on
                // cancellation, so this runs in every outcome.
                subscription.disable()
            }
            // Enabled before list is called, so events raised while list runs are delivered and,
            // if the task id is not yet set, buffered.
            subscription.enable()

            //делаем запрос на получение документа
            val result = controller.list(
                Filter().also { filter ->
                    filter.base = BaseFilter().also {
                        // Looks the document up by its UUID, restricted to the requested type.
                        it.byId = docUUID
                    }
                    filter.byType = DocumentTypeMapper.unMatchDocumentType(documentType)
                })

            // A document found locally resolves the Single immediately, and any task events that
            // follow are ignored by the disposed emitter.
            result.result.firstOrNull()?.toDocument()
                ?.also {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(it)
                    }
                } ?: also {
                // пробуем достать ид задачи - на всякий случай проверяем каждый нуллабельный элемент
                val newTaskId = result.metadata?.data?.task?.taskId
                // Setting the id and taking a snapshot of the buffer happen atomically, so no
                // event falls between the two. The snapshot is replayed outside the lock. For
                // example, an ET_REFRESH that arrived during list is buffered and then resolves
                // the Single here.
                synchronized(pending) {
                    taskId.set(newTaskId)
                    ArrayList(pending).also { pending.clear() }
                }.forEach { callback.onEvent(it) }

                //ид задачи не получен - отдаем ошибку "документ удален"
                if (taskId.get() == null && !emitter.isDisposed) {
                    emitter.onError(DocumentDeletedThrowable)
                }
            }
        }
    }

    /**
     * Unlike asyncPush, the caller must subscribe, and any failure reaches the subscriber instead
     * of being logged.
     */
    override fun syncPush(uuid: UUID): Completable {
        return Completable.fromAction {
            controller.syncPush(uuid)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Maps the domain operation to the service operation and converts the check result into a
     * ValidationDocumentResult.
     */
    override fun beforeOperation(
        docUUID: UUID,
        operation: DocumentOperation
    ): Single<ValidationDocumentResult> {
        return Single.fromCallable {
            DocumentListMapper.convertCheckOperationResult(
                controller.beforeOperation(
                    docUUID,
                    operation.toServiceOperation()
                )
            )
        }
    }

    /**
     * Fire and forget on the io scheduler. Errors are only logged.
     */
    @SuppressLint("CheckResult")
    override fun synchronize() {
        Completable.fromAction {
            controller.synchronize(false)
        }.subscribeOn(Schedulers.io())
            .subscribe({ Unit }, { Timber.e(it) })
    }

    /**
     * Reports a statistics action with a fixed label for the document requisites screen. It is
     * fire and forget, and failures are only logged.
     */
    @SuppressLint("CheckResult")
    override fun statsDocumentRequisitesClick() {
        Completable.fromAction {
            controller.statsDocumentAction("Реквизиты документа")
        }.subscribeOn(Schedulers.io())
            .subscribe({ Unit }, { Timber.e(it) })
    }

    /**
     * Runs on the caller's scheduler. The conflict choice is mapped by toServiceConflictOperation.
     */
    override fun resolveConflict(documentUUID: UUID, operation: ConflictOperation): Completable {
        return Completable.fromAction {
            controller.resolveConflict(documentUUID, operation.toServiceConflictOperation())
        }
    }

    /*
    * ниже контроллера - работа с ценами /дисконтами и тд
    * */

    override fun setPriceList(
        docUUID: UUID,
        pricelist: UUID?,
        apply: Boolean,
        isAuto: Boolean
    ): Completable {
        // Passes all four arguments straight to the pricing facade.
        return Completable.fromAction {
            pricingFacade.setPricelist(docUUID, pricelist, apply, isAuto)
        }
    }

    override fun getPriceByPriceList(
        priceList: UUID?,
        id: Long,
        packs: DocNomenclature.Packs,
        date: Date
    ): Maybe<Double> {
        // If the facade returns null, Maybe.fromCallable completes empty instead of failing. Packs
        // are converted with convertPacksToDomain.
        return Maybe.fromCallable {
            pricingFacade.getPriceByPricelist(
                priceList,
                id,
                DocNomenclatureMapper.convertPacksToDomain(packs),
                date
            )
        }
    }

    /**
     * Adds and removal both pass straight through to the pricing facade for the given document.
     */
    override fun addManualDiscount(docUuid: UUID, discountUuid: UUID): Completable {
        return Completable.fromAction {
            pricingFacade.addManualDiscount(docUuid, discountUuid)
        }
    }

    override fun removeManualDiscount(docUuid: UUID, discountUuid: UUID): Completable {
        return Completable.fromAction {
            pricingFacade.removeManualDiscount(docUuid, discountUuid)
        }
    }

    override fun isSetPriceAllowed(
        documentUUID: UUID,
        docNomId: Long,
        packs: DocNomenclature.Packs?
    ): Single<Boolean> {
        // A null packs argument is passed on as null. Otherwise it is converted with convertPacks,
        // not with convertPacksToDomain as in getPriceByPriceList.
        return Single.fromCallable {
            pricingFacade.isSetPriceAllowed(
                documentUUID,
                docNomId,
                packs?.let { DocNomenclatureMapper.convertPacks(it) }
            )
        }
    }

    /**
     * The set of position ids is passed to the facade as is.
     */
    override fun fixMinPriceViolation(documentUUID: UUID, posIdList: HashSet<Long>): Completable {
        return Completable.fromAction {
            pricingFacade.fixMinPriceViolation(documentUUID, posIdList)
        }
    }

    /**
     * A missing default price list becomes a wrapper holding null, because a Single cannot emit
     * null itself.
     */
    override fun getDefaultPriceList(docUUID: UUID): Single<DocumentDataService.DefaultDocumentPrice> {
        return Single.fromCallable {
            DocumentDataService.DefaultDocumentPrice(
                pricingFacade.getDefaultPricelist(docUUID)?.let { DocumentListMapper.convertDocumentPrice(it) }
            )
        }
    }

    /**
     * Synchronous and on the caller's thread. The first call may create the controller.
     */
    override fun getAdditionalFieldsSection(): UUID? {
        return controller.addFieldsUuid()
    }

    override fun scannerInput(
        code: String,
        docUUID: UUID?,
        docNomId: UUID?,
        packId: UUID?,
        filter: DocNomenclatureFilter?,
        isError: Boolean,
        isScanner: Boolean,
        isNeedReturnOnlyOne: Boolean
    ): Single<ScannerListResult> = Single.fromCallable {
        // docNomId and packId are passed through UUIDStore's getFixDnUUID and getFixSnUUID before
        // reaching the facade. Null ids and a null filter stay null.
        scannerFacade.scannerInput(
            ScannerParams(
                code,
                docUUID,
                docNomId?.let { UUIDStore.getFixDnUUID(it) },
                packId?.let { UUIDStore.getFixSnUUID(it) },
                filter?.let { DocNomenclatureMapper.convertFilter(it) },
                isError,
                isScanner,
                isNeedReturnOnlyOne
            )
        )
    }

    override fun scannerUserAction(
        params: ScannerUiParams,
        prevResult: ScannerListResult?
    ): Single<ScannerListResult> {
        // The passed params object is modified in place: its docNomId is replaced by the
        // getFixDnUUID value before the call.
        return Single.fromCallable {
            scannerFacade.scannerUserAction(
                params.apply {
                    this.docNomId?.let {
                        this.docNomId = UUIDStore.getFixDnUUID(it)
                    }
                },
                prevResult
            )
        }
    }

    // переносит заполненные реквизиты в модель документа
    private fun applyToModel(
        model: DocumentModel,
        date: Date? = null,
        warehouse: WarehouseData?,
        counterParty: CounterPartyTuple?,
        docRegulationId: UUID?,
        name: String? = null,
        organisation: OrganisationTuple? = null,
        responsible: EmployeeSelectionData? = null,
        warehouse2: WarehouseData? = null,
        docExpDate: Date? = DATE_NOT_DEFINED,
        docSuplDate: Date? = DATE_NOT_DEFINED,
        client: ClientTuple? = null,
        inventoryDate: InventoryDate? = null
    ): DocumentModel {
        // A null argument leaves its field unchanged. A name is trimmed, so " Act 5 " is stored as
        // "Act 5".
        if (name != null) {
            model.rpDoc?.doc?.title = name.trim()
        }
        // Organisation fills the third face and our organisation's face. headOrganisationId must
        // be non-null, or the !! throws and fails the surrounding stream.
        if (organisation != null) {
            model.rpDoc?.face3Face = DocFace().apply {
                cloudId = organisation.originalId.toLong()
                shortName = organisation.name
                type = FaceType.CONTRACTOR
            }
            model.rpDoc?.ourOrgFace = DocFace().apply {
                cloudId = organisation.headOrganisationId!!.toLong()
                type = FaceType.CONTRACTOR
            }
        }
        if (client != null) {
            // This branch requires rpDoc to be set, whereas the name, organisation, counterparty
            // and regulation branches skip silently when it is null.
            model.rpDoc!!.face2Face = DocFace().apply {
                cloudId = client.originalId.toLong()
                shortName = client.name
                type = FaceType.CONTRACTOR
            }
        }
        // faceId must be non-null. A missing name becomes an empty short name.
        if (responsible != null) {
            val face = DocFace().apply {
                cloudId = responsible.faceId!!
                shortName = responsible.name.orEmpty()
                uuid = responsible.uuid
            }
            // Exactly one of the responsible and department faces ends up set. A PERSON clears the
            // department, and any other type clears the responsible face.
            if (responsible.type == EmployeeSelectionItemType.PERSON) {
                face.type = FaceType.PRIVATE_FACE
                model.rpDoc!!.responsibleFace = face
                model.rpDoc!!.departmentFace = null
            } else {
                face.type = FaceType.DEPARTMENT
                model.rpDoc!!.responsibleFace = null
                model.rpDoc!!.departmentFace = face
            }
        }
        // Requires rpDoc to be present.
        if (date != null) {
            model.rpDoc!!.doc.date = date
        }
        // The comparison is by identity with the DATE_NOT_DEFINED default, so an explicit null
        // still clears expDate.
        if (docExpDate !== DATE_NOT_DEFINED) {
            model.expDate = docExpDate
        }
        if (docSuplDate !== DATE_NOT_DEFINED) {
            model.suplDate = docSuplDate
        }
        // The warehouse id and name are copied together.
        if (warehouse != null) {
            model.warehouseId = warehouse.id
            model.warehouseName = warehouse.name
        }
        // The second warehouse is set the same way as the first, in its own pair of fields.
        if (warehouse2 != null) {
            model.warehouse2Id = warehouse2.id
            model.warehouse2Name = warehouse2.name
        }
        // The counterparty becomes the first face as a contractor, with its UUID.
        if (counterParty != null) {
            model.rpDoc?.face1Face = DocFace().apply {
                cloudId = counterParty.originalId.toLong()
                type = FaceType.CONTRACTOR
                shortName = counterParty.name
                uuid = counterParty.uuid
            }
        }
        // The regulation is set only when rpDoc and its doc exist.
        if (docRegulationId != null) {
            model.rpDoc?.doc?.regulation = docRegulationId
        }
        // The inventory type is always copied, but the document date changes only when
        // InventoryDate.getDate does not return the DATE_NOT_DEFINED instance.
        if (inventoryDate != null) {
            model.inventoryType = inventoryDate.inventoryType
            if (InventoryDate.getDate(inventoryDate) !== DATE_NOT_DEFINED) {
                model.docDate = InventoryDate.getDate(inventoryDate)
            }
        }
        return model
    }

    /**
     * Every document conversion in this class goes through here, so it always uses the same
     * contractor lookup.
     */
    private fun DocumentModel.toDocument(): Document {
        return DocumentListMapper.convertDoc(this, clientService::contractorWithoutOwnership)
    }

    /**
     * Plain enum mappings from domain operations to the generated service enums.
     */
    companion object {
        //получение операции сервиса
        fun DocumentOperation.toServiceOperation() = when (this) {
            DocumentOperation.UNKNOWN -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.UNKNOWN
            // OPENING has no service counterpart of its own and is sent as POSTING.
            DocumentOperation.OPENING, DocumentOperation.POSTING -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.POSTING
            DocumentOperation.CANCEL_POSTING -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.CANCEL_POSTING
            DocumentOperation.SENDING -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.SENDING
            DocumentOperation.INTERNAL -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.INTERNAL
            DocumentOperation.PUSH_ONLY -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.PUSH_ONLY
            DocumentOperation.DOCUMENT_OPERATIONS_NUMBER -> ru.gardetra.sbis.warehouse.docs.generated.DocumentOperation.DOCUMENT_OPERATIONS_NUMBER
        }

        //получение действия с конфликтом сервиса
        fun ConflictOperation.toServiceConflictOperation() = when (this) {
            // Each conflict choice maps one to one onto the service enum constant with the same
            // name.
            ConflictOperation.TAKE_LOCAL -> ru.gardetra.sbis.warehouse.docs.generated.ConflictOperation.TAKE_LOCAL
            ConflictOperation.TAKE_CLOUD -> ru.gardetra.sbis.warehouse.docs.generated.ConflictOperation.TAKE_CLOUD
            ConflictOperation.START_SYNC -> ru.gardetra.sbis.warehouse.docs.generated.ConflictOperation.START_SYNC
        }
    }
}
