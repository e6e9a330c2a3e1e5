/*
 * Turns scanned barcodes and user taps into scanner calls on a per-document-type data service, and
 * turns each ScannerListResult into Result events on one PublishSubject. There are two paths. Taps
 * (add from catalog, add quantity, serial popup OK) go through performScannerAction. Scans go
 * through addBarcode and sendBarcodeInput. Both paths pass PermissionsTransformer and end in
 * handleScannerResult, which picks a popup, a choice list or a BarcodeHandle from the
 * ScannerActionCode. A scan that isBarcodeList accepts is fed one code at a time through
 * processNextBarcode, which holds back the final handle until the list is complete. The mutable
 * flags are read and written after observeOn on the main-thread scheduler.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.presentation.util.BarcodeUtils
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerActionCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiCode
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialAction
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.warehouse.sn.generated.SnModel
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.ProductTypeMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.SerialNumberMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.ProductType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm
import timber.log.Timber

/**
 * Фича по добавлению номенклатуры и продукции в документ.
 */

@Singleton
class AddDocNomenclatureFeature @Inject constructor(
    private val allDocumentsDataService: AllDocumentsDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val docNomenclatureDataService: DocNomenclatureDataService,
    private val schedulersProvider: SchedulersProvider,
    private val barcodePopupVmConverter: BarcodePopupVmConverter,
    val resourceProvider: ResourceProvider
) {

    /**
     * Класс для хранения данных штрихкода, который уйдёт в вызов [DocumentDataService.scannerInput]
     * */
    class BarcodeReceivedEvent private constructor(
        val barcode: String,
        val documentType: DocumentType,
        val documentUUID: UUID?,
        val nomenclatureUUID: UUID?,
        val packUUID: UUID?,
        val docNomenclatureFilter: DocNomenclatureFilter?
    ) {

        /**
         * Copies documentType and docUUID out of the identifier, so the event keeps no reference
         * to the identifier itself.
         */
        constructor(
            barcode: String,
            documentIdentifier: DocumentIdentifier,
            nomenclatureUUID: UUID? = null,
            packUUID: UUID? = null,
            docNomenclatureFilter: DocNomenclatureFilter? = null
        ) : this(
            barcode = barcode,
            documentType = documentIdentifier.documentType,
            documentUUID = documentIdentifier.docUUID,
            nomenclatureUUID = nomenclatureUUID,
            packUUID = packUUID,
            docNomenclatureFilter = docNomenclatureFilter
        )

        /**
         * For scans made outside a document: documentUUID stays null and is passed as null to
         * scannerInput.
         */
        constructor(
            barcode: String,
            documentType: DocumentType,
            nomenclatureUUID: UUID? = null,
            packUUID: UUID? = null,
            docNomenclatureFilter: DocNomenclatureFilter? = null
        ) : this(
            barcode = barcode,
            documentType = documentType,
            documentUUID = null,
            nomenclatureUUID = nomenclatureUUID,
            packUUID = packUUID,
            docNomenclatureFilter = docNomenclatureFilter
        )

    }

    /**
     * Возможный результат работы фичи: показ попапа или успешная обработка какого-то итема.
     * */
    sealed interface Result {

        /**
         * showPopupAndHandle fills actionCode, documentType and serialNumberUUID. showErrorPopup
         * and showBarcodePopup send only the popup and leave the other three fields null.
         */
        class ShowBarcodePopupEvent(
            val popUpSerialNumberModel: BarcodePopupVm,
            val actionCode: ScannerActionCode? = null,
            val documentType: DocumentType? = null,
            val serialNumberUUID: UUID? = null
        ) : Result

        /**
         * The getters project the wrapped handle onto the UUID that callers need. Every subtype
         * not named in a branch yields null.
         */
        class BarcodeHandle(val result: BarcodeSuccessfullyHandle) : Result {

            /**
             * УУИД номенклатуры в документе, если она подходит под условия.
             * */
            val docNomenclatureUUID: UUID?
                get() = when (result) {
                    is BarcodeSuccessfullyHandle.DocNomenclature -> result.docNomenclatureUUID
                    is BarcodeSuccessfullyHandle.ManuallyAddedQuantity -> result.docNomenclatureUUID
                    is BarcodeSuccessfullyHandle.Document,
                    is BarcodeSuccessfullyHandle.DocumentPrepared,
                    is BarcodeSuccessfullyHandle.SerialNumber,
                    BarcodeSuccessfullyHandle.Unknown -> null
                }

            /**
             * УУИД документа, если он подходит под условия.
             * */
            val documentUUID: UUID?
                get() = when (result) {
                    is BarcodeSuccessfullyHandle.Document -> result.documentId
                    is BarcodeSuccessfullyHandle.DocumentPrepared -> result.documentId
                    is BarcodeSuccessfullyHandle.DocNomenclature,
                    is BarcodeSuccessfullyHandle.SerialNumber,
                    is BarcodeSuccessfullyHandle.ManuallyAddedQuantity,
                    BarcodeSuccessfullyHandle.Unknown -> null
                }

            /**
             * УУИД серийного номера (продукции), если это применимо.
             *
             * @see BarcodeSuccessfullyHandle.serialNumberUUID
             * */
            val serialNumberUUID: UUID? = result.serialNumberUUID

        }

        /**
         * Emitted for the DN_UPDATED scanner code and after addContentItemToDocNom succeeds.
         * Neither path advances a barcode list.
         */
        object DnUpdated : Result

        /**
         * scannerMessage is null when the scanner message title is empty. nextBarcodePopup is the
         * popup built from the result's nextMessage, if the result has one.
         */
        class PackScanned(
            val pack: SerialNumber,
            val canCloseScreen: Boolean,
            val scannerMessage: UIScannerMessage?,
            val nextBarcodePopup: BarcodePopupVm?
        ) : Result

        class PackFilled(
            val nextBarcodePopup: BarcodePopupVm
        ) : Result

        /**
         * Emitted only from changeQuantity when updateCountOfPacks fails; the throwable is also
         * logged.
         */
        class FailedQuantityChanged(
            val throwable: Throwable
        ) : Result

        /**
         * Carries the choice-screen parameters for the three select codes handled in
         * handleScannerResult.
         */
        class FoundFewDocNomenclatures(val initParams: ChoiceDocNomenclatureInitParams) : Result

        /**
         * barcode is the result's code field, or an empty string when that is null.
         */
        class SearchMode(val barcode: String) : Result

    }

    /**
     * Holds every subscription started by this singleton.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks a multi-code scan. isCompleteProcessed gates addBarcode and processNextBarcode,
     * nextBarcode supplies the next code to send, and processedCount supplies the range shown in
     * popups.
     */
    private val barcodeListProcessed = BarcodeListProcessed()
    /**
     * A PublishSubject keeps nothing, so an event emitted while no one is subscribed is lost
     * unless it was stored in pendingEvent.
     */
    private val resultSubject = PublishSubject.create<Result>()

    /**
     * Set true by every sendBarcodeInput. Recomputed from each scanner result in
     * handleScannerResult. Cleared only by discardProcessHandleBarcode. While it is true,
     * addBarcode drops new scans.
     */
    private var barcodeHandling: Boolean = false
    /**
     * Forwarded to scannerInput. Set true by a NOT_FOUND_IN_CATALOG result outside the excise
     * case, and reset by that case and by onClickCancelSerialNumberPopUp.
     */
    private var needsCatalogAdd: Boolean = false
    /**
     * Context (document, nomenclature, pack, filter) reused for every code of a list. While it is
     * null, sendBarcodeInput returns right after raising barcodeHandling.
     */
    private var lastBarcodeEvent: BarcodeReceivedEvent? = null
    /**
     * After performScannerAction this holds only a SERIAL_CHECK result, otherwise null. After
     * scannerInput it holds any successful result and is cleared on error.
     * onClickOkSerialNumberPopUp needs it, and buildQuantityPopup reads its message.
     */
    private var lastScannerResult: ScannerListResult? = null
    /**
     * The barcodeMustBeInDox value from the addBarcode call that started the current list;
     * processNextBarcode reuses it for every later code.
     */
    private var pendingBarcodeFlag = false

    //Ивент результата работы фичи, который был произведён до того как UI подписался на эвент.
    var pendingEvent: Result? = null

    //Флаг к-й выставляется при клике на кнопку, дабы заблокировать множественные и одновременные клики
    private var userActionReady = true

    /**
     * Each read builds a new Observable. Only the first read after pendingEvent was set gets it
     * prepended; later reads see only live events.
     */
    val resultEventObservable: Observable<Result> get() {
        val resultSubject = this.resultSubject
        val savedEvent = pendingEvent
        return if (savedEvent != null) {
            // Clearing the field before returning means a stored event is replayed to at most one
            // subscriber.
            pendingEvent = null
            resultSubject.startWith(savedEvent)
        } else resultSubject
    }

    /**
     * Добавить номенклатуру в документ по [nomenclatureUUID].
     *
     * @param nomenclatureUUID УУИД номенклатуры.
     * @param documentIdentifier модель, идентифицирующая документ, в который будет добавлена номенклатура.
     * @param checkInDocument выполнить действие, даже если предыдущее ещё не завершено, без передачи прошлого результата сканера.
     * */
    fun addNomFromCatalog(
        nomenclatureUUID: UUID,
        documentIdentifier: DocumentIdentifier,
        checkInDocument: Boolean = false
    ) {
        // Unpacks the identifier into the overload below, which does the work.
        addNomFromCatalog(nomenclatureUUID, documentIdentifier.documentType, documentIdentifier.docUUID, checkInDocument)
    }

    /**
     * Добавить количество к номенклатуре в документе.
     *
     * @param docNomUUID УУИД номенклатуры в документе.
     * @param documentIdentifier модель, идентифицирующая документ, в который добавляется номенклатура.
     * */
    fun addQuantityToDocNom(docNomUUID: UUID, documentIdentifier: DocumentIdentifier) {
        // Unpacks the identifier into the overload below.
        addQuantityToDocNom(docNomUUID, documentIdentifier.documentType, documentIdentifier.docUUID)
    }

    /**
     * Нажатие на кнопку "ок" в попапе серийного номера.
     *
     * @param documentIdentifier модель, идентифицирующая документ.
     * */
    fun onClickOkSerialNumberPopUp(documentIdentifier: DocumentIdentifier) {
        // Unpacks the identifier into the overload below.
        onClickOkSerialNumberPopUp(documentIdentifier.documentType, documentIdentifier.docUUID)
    }

    /**
    * Добавить номенклатуру из каталога в документ.
    *
    * @param checkInDocument выполнить действие, даже если предыдущее ещё не завершено, без передачи прошлого результата сканера.
    */
    fun addNomFromCatalog(
        nomenclatureUUID: UUID, documentType: DocumentType, documentId: UUID?, checkInDocument: Boolean = false
    ) {
        // UI_CREATE_BY_NOM with the catalog nomenclature id. docId may be null when no document
        // exists yet.
        val params = ScannerUiParams()
        params.act = ScannerUiCode.UI_CREATE_BY_NOM
        params.nomId = nomenclatureUUID
        params.docId = documentId
        params.allowEdit = true
        // checkInDocument is forwarded so the call can bypass the userActionReady lock and the
        // previous scanner result.
        performScannerAction(params, documentType, checkInDocument)
    }

    /**
     * Sends UI_UPDATE_COUNT for an existing document line. It uses the default checkInDocument =
     * false, so it is dropped while another action is running.
     */
    fun addQuantityToDocNom(docNomUUID: UUID, documentType: DocumentType, documentUUID: UUID) {
        val params = ScannerUiParams()
        params.act = ScannerUiCode.UI_UPDATE_COUNT
        params.docNomId = docNomUUID
        params.docId = documentUUID
        params.allowEdit = true
        performScannerAction(params, documentType)
    }

    /**
     * Вызов уи-действия сканнера и последующей обработки результатов.
     *
     * @param scannerUiParams параметры сканнера.
     * @param type тип документа, в который будет добавлена номенклатура/продукция.
     * @param checkInDocument выполнить действие, даже если предыдущее ещё не завершено, без передачи прошлого результата сканера.
     */
    private fun performScannerAction(scannerUiParams: ScannerUiParams, type: DocumentType, checkInDocument: Boolean = false) {
        // A second tap while a call is running is dropped, unless checkInDocument is true. In that
        // case the call runs alongside the running one and sends no previous result.
        if (!userActionReady && !checkInDocument) return
        userActionReady = false
        // Each DocumentType has its own data service, which performs the scanner call.
        val dataService = allDocumentsDataService.getDocumentDataService(type)
        // Snapshot taken before the call; lastScannerResult is overwritten when this call
        // completes.
        val lastResult = lastScannerResult

        // Passing the last result lets the service continue a pending serial check. Both doOnEvent
        // blocks run on the main thread after observeOn, and they reset userActionReady on success
        // and on error alike, so a failed call does not lock out later taps.
        dataService.scannerUserAction(scannerUiParams, if (checkInDocument) null else lastResult)
            .compose(PermissionsTransformer(documentPermissionService))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnEvent { _, _ -> userActionReady = true }
            .doOnEvent { result, error ->
                lastScannerResult = if (error == null && result != null) {
                    // Only a SERIAL_CHECK result is kept, because onClickOkSerialNumberPopUp needs
                    // its testCase. Any other code or any error clears the field.
                    result.first.takeIf { it.res == ScannerActionCode.SERIAL_CHECK }
                } else null
            }
            .subscribe({ (scannerListResult, permissions) ->
                handleScannerResult(scannerListResult, checkInDocument, type, permissions)
            }, ::showErrorPopup)
            .add(disposables)
    }

    /**
     * Clears barcodeHandling first, even if the method then returns early. It returns silently
     * when there is no stored result, no testCase, or a testCase that mapToSerialAction maps to
     * null.
     */
    fun onClickOkSerialNumberPopUp(documentType: DocumentType, documentUUID: UUID?) {
        discardProcessHandleBarcode()
        val lastResult = lastScannerResult ?: return
        val serialAction = mapToSerialAction(lastResult.testCase ?: return)
            ?: return
        // UI_SERIAL carries the mapped action for the stored test case. docId may be null.
        val params = ScannerUiParams().apply {
            act = ScannerUiCode.UI_SERIAL
            docId = documentUUID
            serialAct = serialAction
        }
        // Runs through the same userActionReady lock as the other taps. This call's lastResult is
        // the stored SERIAL_CHECK result.
        performScannerAction(params, documentType)
    }

    /**
     * Нажатие на кнопку "отмена" в попапе распакованной пачки.
     * */
    fun onClickCancelProcessedPackage() {
        // Unlike the serial-popup cancel, this does not call processNextBarcode, so no further
        // list code is sent from here.
        discardProcessHandleBarcode()
        barcodeListProcessed.stop()
    }

    /**
     * Нажатие на кнопку закрытия попапа серийного номера.
     * */
    fun onClickCancelSerialNumberPopUp() {
        // Resetting needsCatalogAdd before advancing means the next scannerInput does not ask for
        // a catalog add. processNextBarcode then either sends the next list code or stops the
        // finished list; its result is ignored, so no BarcodeHandle is emitted.
        discardProcessHandleBarcode()
        needsCatalogAdd = false
        processNextBarcode()
    }

    /**
     * Нажатие на кнопку "продолжить" в попапе номенклатуры.
     * */
    fun onClickPopupContinue() {
        // Advances to the next list code, or stops the list when it is complete. No handle is
        // emitted here.
        processNextBarcode()
    }

    /**
     * addedInDocument is the checkInDocument flag from performScannerAction; it is always false
     * for results from sendBarcodeInput.
     */
    private fun handleScannerResult(
        result: ScannerListResult,
        addedInDocument: Boolean,
        documentType: DocumentType,
        permissions: Permissions?
    ) {
        val code = result.res
        // The result's code is used as the barcode text in SearchMode, in the choice parameters
        // and in the excise check, with an empty string when it is null.
        val errorCode = result.code
        val nomenclatures = result.noms
        val docNomenclatures = result.docNoms
        // Computed once per result and passed to every popup built below.
        val processedRange = getProcessedRange(barcodeListProcessed)
        val message = result.message

        // Secondary popup built from nextMessage with the same flags as the main builder, except
        // that it uses nextMessage's error and temporary marks and nests no popup. It is nested
        // into the main builder and sent as PackScanned.nextBarcodePopup.
        val overMessage = result.nextMessage?.let { nextMessage ->
            barcodePopupOf(
                nextMessage.isError,
                false,
                processedRange,
                result.canCloseCamera,
                result.canCloseScreen,
                false,
                code == ScannerActionCode.NEW_DOC_BY_NOM,
                nextMessage.isTemporary,
                null
            ) { title { value = nextMessage.title } }
        }

        // && binds tighter than ||. The flag is true for a SERIAL_CHECK whose testCase is null or
        // unsuccessful, or for CAT_SELECT_NOMS or DOC_SELECT_NOMS. For example, SERIAL_CHECK with
        // ADDED gives false, SERIAL_CHECK with ALREADY_ADDED gives true, and
        // CAT_SELECT_NOMS_CONTENT gives false.
        barcodeHandling = code == ScannerActionCode.SERIAL_CHECK && result.testCase?.isSuccessfulTestCase() != true ||
            code == ScannerActionCode.CAT_SELECT_NOMS || code == ScannerActionCode.DOC_SELECT_NOMS

        // Shared builder for most branches below; some branches add actions or blocking before
        // build().
        val builder = barcodePopupBuilderOf(
            message.isError,
            false,
            processedRange,
            result.canCloseCamera,
            result.canCloseScreen,
            false,
            code == ScannerActionCode.NEW_DOC_BY_NOM,
            message.isTemporary,
            overMessage
        ) { title { value = message.title } }

        when (code) {
            ScannerActionCode.DOC_SHOW -> {
                // Search mode is entered only for a scan (not a direct add) when no list is in
                // progress. Otherwise an Unknown handle goes through emitBarcodeHandle, which
                // advances a running list first.
                if (barcodeListProcessed.isCompleteProcessed && !addedInDocument) {
                    resultSubject.onNext(Result.SearchMode(errorCode ?: ""))
                } else {
                    emitBarcodeHandle(BarcodeSuccessfullyHandle.Unknown)
                }
            }
            ScannerActionCode.CAT_SELECT_NOMS, ScannerActionCode.CAT_SELECT_NOMS_CONTENT -> {
                // price needs both permissions, and balance needs only the balances permission.
                // Permissions is null for codes outside the select set, which gives null for both.
                // model.id must be non-null.
                val vmList = nomenclatures.map { model ->
                    val price = model.cost.takeIf { permissions?.canViewCostWithBalance() == true }
                    val balance = model.balance.takeIf { permissions?.hasViewingBalances() == true }
                    ChoiceDocNomenclatureVm(
                        uuid = model.id!!,
                        name = model.name,
                        price = price,
                        balance = balance,
                        shortUnitsName = model.packsList?.firstOrNull()?.base?.abbr,
                        nomCode = model.nomCode
                    )
                }
                // Catalog lists use choiceType 1, and the document-line list below uses 0.
                val initParams = ChoiceDocNomenclatureInitParams(
                    documentType = documentType,
                    barcode = errorCode ?: "",
                    items = vmList,
                    choiceType = 1,
                    availableShowCost = permissions?.canViewCostWithBalance() == true,
                    availableViewingBalances = permissions?.hasViewingBalances() == true,
                )
                resultSubject.onNext(Result.FoundFewDocNomenclatures(initParams))
            }
            ScannerActionCode.DOC_SELECT_NOMS -> {
                val vmList = docNomenclatures.map { model ->
                    val price = model.costPricePack.takeIf { permissions?.canViewCostWithBalance() == true }
                    // Product code is found by matching a catalog model's originalId to the line's
                    // nomenclatureId; it is null when nothing matches.
                    val productCode = nomenclatures.firstOrNull { it.originalId == model.nomenclatureId }?.nomCode
                    ChoiceDocNomenclatureVm(
                        uuid = model.id!!,
                        name = model.nomenclatureName,
                        price = price,
                        balance = null,
                        shortUnitsName = null,
                        nomCode = productCode
                    )
                }
                val initParams = ChoiceDocNomenclatureInitParams(
                    documentType = documentType,
                    barcode = errorCode ?: "",
                    items = vmList,
                    choiceType = 0,
                    availableShowCost = permissions?.canViewCostWithBalance() == true,
                    availableViewingBalances = permissions?.hasViewingBalances() == true,
                )
                resultSubject.onNext(Result.FoundFewDocNomenclatures(initParams))
            }
            // Requires at least one docNom, because first() throws on an empty list. The first
            // line becomes both the handle and the popup model.
            ScannerActionCode.NEW_DOCNOM_BY_NOM, ScannerActionCode.DN_COUNT_UPDATED -> {
                val handle = result.docNoms.first().buildDocNomenclatureHandle(
                    nom = result.noms.firstOrNull(),
                    fact = result.weight,
                    number = result.serial,
                    addedInDocument = addedInDocument
                )
                val dnVm = DocNomenclatureMapper.convertNomenclature(result.docNoms.first())
                // A scan shows the count popup and goes through showPopupAndHandle. A direct add
                // emits the handle with no popup and no list step.
                if (!addedInDocument) {
                    showPopupAndHandle(
                        barcodePopupVmConverter.updateDocNomenclatureCount(
                            docNomenclature = dnVm,
                            scannerMessage = result.message,
                            processedCount = processedRange
                        ),
                        result = handle,
                        actionCode = code,
                        documentType = documentType
                    )
                } else {
                    // emitDocNomHandle does not consult the barcode list.
                    emitDocNomHandle(handle)
                }
            }
            // The builder gets an empty actions block before build. The handle type depends on
            // which of doc, docNoms or serial the result carries.
            ScannerActionCode.NEW_DOC_BY_NOM -> {
                val handle = result.buildBarcodeHandle(addedInDocument)
                showPopupAndHandle(
                    popupVm = builder.apply { actions { } }.build(),
                    result = handle,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // Same handling as NEW_DOCNOM_BY_NOM and DN_COUNT_UPDATED, and the same precondition
            // of a non-empty docNoms.
            ScannerActionCode.DN_COUNT_FACT_UPDATED -> {
                val handle = result.docNoms.first().buildDocNomenclatureHandle(
                    nom = result.noms.firstOrNull(),
                    fact = result.weight,
                    number = result.serial,
                    addedInDocument = addedInDocument
                )
                val dnVm = DocNomenclatureMapper.convertNomenclature(result.docNoms.first())
                if (!addedInDocument) {
                    showPopupAndHandle(
                        barcodePopupVmConverter.updateDocNomenclatureCount(
                            docNomenclature = dnVm,
                            scannerMessage = result.message,
                            processedCount = processedRange
                        ),
                        result = handle,
                        actionCode = code,
                        documentType = documentType
                    )
                } else {
                    emitDocNomHandle(handle)
                }
            }
            // Unknown handle. If the built popup is an error popup, showPopupAndHandle neither
            // advances the list nor emits the handle.
            ScannerActionCode.NOT_FOUND_IN_DOC -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // Requires a non-null serial. PackScanned is emitted directly, without advancing a
            // barcode list.
            ScannerActionCode.PACK_SCANNED -> {
                resultSubject.onNext(Result.PackScanned(
                    pack = SerialNumberMapper.convert(result.serial!!),
                    canCloseScreen = result.canCloseScreen,
                    scannerMessage = message.takeIf { it.title.isNotEmpty() }?.toScannerMessage(),
                    nextBarcodePopup = overMessage
                ))
            }
            ScannerActionCode.NOT_FOUND_IN_NOM -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.NOT_FOUND_IN_CATALOG -> {
                // When no list is running and BarcodeUtils.isNewExcise accepts the code, no
                // catalog add is requested. The popup action cancels: the serial-popup cancel when
                // processedRange is empty, the pack cancel otherwise. In every other case
                // needsCatalogAdd is set for the next scannerInput, and OK/cancel labels are
                // offered through batchActionsIfNeed.
                if (barcodeListProcessed.isCompleteProcessed && BarcodeUtils.isNewExcise(errorCode ?: "")) {
                    needsCatalogAdd = false
                    builder.actions {
                        if (processedRange.isEmpty()) onClickCancelSerialNumberPopUp() else onClickCancelProcessedPackage()
                    }
                } else {
                    needsCatalogAdd = true
                    builder.batchActionsIfNeed(
                        resourceProvider.getString(R.string.wrhdoc_popup_btn_ok),
                        resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel)
                    )
                }
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // SHIPPING_OUT documents get the cancel action, and other document types get OK/cancel
            // labels. needsCatalogAdd is left unchanged here.
            ScannerActionCode.NOT_FOUND_ALCO -> {
                if (documentType == DocumentType.SHIPPING_OUT) {
                    builder.actions {
                        if (processedRange.isEmpty()) onClickCancelSerialNumberPopUp() else onClickCancelProcessedPackage()
                    }
                } else {
                    builder.batchActionsIfNeed(
                        resourceProvider.getString(R.string.wrhdoc_popup_btn_ok),
                        resourceProvider.getString(R.string.wrhdoc_popup_btn_cancel)
                    )
                }
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.NOT_FOUND_IN_CATALOG_NO_CONNECTION -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // buildSerialActionInfo throws if testCase is null. The popup's isError is passed as
            // isBarcodePopupShown, so an error popup with a document yields DocumentPrepared,
            // which showPopupAndHandle lets through despite the error.
            ScannerActionCode.SERIAL_CHECK -> {
                val barcodePopupVm = barcodePopupVmConverter.fromAddSerialOptions(
                    serialNumberActionInfo = result.buildSerialActionInfo(),
                    scannerMessage = message,
                    vm = overMessage,
                    processedCount = processedRange
                )
                showPopupAndHandle(
                    popupVm = barcodePopupVm,
                    result = result.buildBarcodeHandle(addedInDocument, barcodePopupVm.isError),
                    actionCode = code,
                    documentType = documentType
                )
            }
            // The popup is shown only when the message has a title; otherwise the handle goes
            // through emitBarcodeHandle.
            ScannerActionCode.SERIAL_OK -> {
                val handledBarcode = result.buildBarcodeHandle(addedInDocument)
                builder.actions { }
                if (message.title.isNotEmpty()) {
                    showPopupAndHandle(builder.build(), handledBarcode, code, documentType)
                } else {
                    emitBarcodeHandle(handledBarcode)
                }
            }
            // These codes share one popup marked blocking and an Unknown handle.
            ScannerActionCode.DOC_TYPE_ALCO,
            ScannerActionCode.DOC_TYPE_DRUGS,
            ScannerActionCode.DOC_TYPE_MARKED,
            ScannerActionCode.DOC_MARKED_CONTENT_MISMATCH,
            ScannerActionCode.DOC_MARKED_TYPE_MISMATCH,
            ScannerActionCode.TYPE_MISMATCH,
            ScannerActionCode.NO_SERIAL_CONTROL,
            ScannerActionCode.CODE_IN_PACK -> {
                showPopupAndHandle(
                    popupVm = builder.apply { blocking = true }.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.SCAN_ERROR -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.NOM_NOT_VALID_FOR_OPENING -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // Unlike NOM_NOT_VALID_FOR_OPENING, this popup is given an empty actions block.
            ScannerActionCode.CODE_NOT_VALID_FOR_OPENING -> {
                showPopupAndHandle(
                    popupVm = builder.apply { actions { } }.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.NOM_UNITS -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            ScannerActionCode.NOM_ACCOUNT -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
            // Emitted directly, without advancing a barcode list.
            ScannerActionCode.DN_UPDATED -> {
                resultSubject.onNext(Result.DnUpdated)
            }
            ScannerActionCode.GTIN_MISMATCH -> {
                showPopupAndHandle(
                    popupVm = builder.build(),
                    result = BarcodeSuccessfullyHandle.Unknown,
                    actionCode = code,
                    documentType = documentType
                )
            }
        }
    }

    /**
     * Error handler for both scanner calls. The popup carries no actionCode, and no list step is
     * taken, so barcodeHandling keeps its value until discardProcessHandleBarcode clears it.
     */
    private fun showErrorPopup(throwable: Throwable) {
        resultSubject.onNext(Result.ShowBarcodePopupEvent(
            popUpSerialNumberModel = barcodePopupVmConverter.fromThrowable(throwable, getProcessedRange(barcodeListProcessed))
        ))
    }

    /**
     * Copies the five message fields in constructor order.
     */
    private fun UiMessage.toScannerMessage() = UIScannerMessage(title, subtitle, subtitle2, isError, isTemporary)

    /**
     * While a list is running, this sends the next code and suppresses the handle; the handle is
     * emitted only once the list is complete.
     */
    private fun emitBarcodeHandle(result: BarcodeSuccessfullyHandle) {
        if (processNextBarcode()) {
            resultSubject.onNext(Result.BarcodeHandle(result))
        }
    }

    /**
     * Emits unconditionally, with no barcode-list check.
     */
    private fun emitDocNomHandle(result: BarcodeSuccessfullyHandle.DocNomenclature) {
        resultSubject.onNext(Result.BarcodeHandle(result))
    }

    /**
     * The popup is always emitted. The handle follows only for a non-error popup or a
     * DocumentPrepared, and only once the list is complete. For example, with 3 codes, a non-error
     * result for code 1 sends code 2 and emits no handle; the result for code 3 stops the list and
     * emits its handle.
     */
    private fun showPopupAndHandle(
        popupVm: BarcodePopupVm,
        result: BarcodeSuccessfullyHandle,
        actionCode: ScannerActionCode,
        documentType: DocumentType
    ) {
        resultSubject.onNext(Result.ShowBarcodePopupEvent(
            popUpSerialNumberModel = popupVm,
            actionCode = actionCode,
            documentType = documentType,
            serialNumberUUID = result.serialNumberUUID
        ))
        if (!popupVm.isError || result is BarcodeSuccessfullyHandle.DocumentPrepared) {
            if (processNextBarcode()) {
                resultSubject.onNext(Result.BarcodeHandle(result))
            }
        }
    }

    /**
     * Returns true after stopping a finished list, and false after sending the next code. Callers
     * emit their handle only on true.
     */
    private fun processNextBarcode(): Boolean {
        return if (!barcodeListProcessed.isCompleteProcessed) {
            sendBarcodeInput(barcodeListProcessed.nextBarcode, pendingBarcodeFlag)
            false
        } else {
            barcodeListProcessed.stop()
            true
        }
    }

    /**
     * barcodeHandling is raised before the lastBarcodeEvent check, so it stays true even when
     * nothing is sent. The last scannerInput flag is derived from whether packUUID is null.
     * Results are handled with addedInDocument = false.
     */
    private fun sendBarcodeInput(barcode: String, barcodeMustBeInDox: Boolean) {
        barcodeHandling = true
        val barcodeEvent = lastBarcodeEvent ?: return
        val dataService = allDocumentsDataService.getDocumentDataService(barcodeEvent.documentType)
        dataService.scannerInput(
            barcode,
            barcodeEvent.documentUUID,
            barcodeEvent.nomenclatureUUID,
            barcodeEvent.packUUID,
            barcodeEvent.docNomenclatureFilter,
            needsCatalogAdd,
            barcodeEvent.packUUID == null,
            barcodeMustBeInDox
        )
            .compose(PermissionsTransformer(documentPermissionService))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnError { lastScannerResult = null }
            .subscribe({ (result, permissions) ->
                lastScannerResult = result
                handleScannerResult(result, false, barcodeEvent.documentType, permissions)
            }, ::showErrorPopup)
            .add(disposables)
    }

    /**
     * Добавить ШК в очередь на добавление в номенклатуру.
     *
     * @param barcodeReceivedEvent ШК.
     * @param barcodeMustBeInDox признак, что ШК должен быть в сайте привязан к КА
     * */
    fun addBarcode(barcodeReceivedEvent: BarcodeReceivedEvent, barcodeMustBeInDox: Boolean) {
        // Scans are dropped while barcodeHandling is true or a list is still running. Otherwise
        // the event and flag are stored, and the barcode either starts a list or is sent on its
        // own.
        if (barcodeHandling) return
        if (barcodeListProcessed.isCompleteProcessed) {
            lastBarcodeEvent = barcodeReceivedEvent
            pendingBarcodeFlag = barcodeMustBeInDox
            if (isBarcodeList(barcodeReceivedEvent.barcode)) {
                barcodeListProcessed.setNewList(barcodeReceivedEvent.barcode)
                processNextBarcode()
            } else {
                sendBarcodeInput(barcodeReceivedEvent.barcode, barcodeMustBeInDox)
            }
        }
    }

    /**
     * Продолжать ли обрабатыват ШК в случае если он распакованный.
     * */
    fun hasBarcodeInPackage(): Boolean = !barcodeListProcessed.isCompleteProcessed

    /**
     * Прерывает обработку ШК.
     * */
    fun discardProcessHandleBarcode() {
        // Only clears the flag. A scannerInput already in flight is not disposed, and its result
        // is still handled.
        barcodeHandling = false
    }

    /**
     * Изменить количество у номенклатуры в документе.
     *
     * @param docNomenclatureUUID УУИД номенклатуры в документе.
     * @param quantity новое количество.
     * */
    fun changeQuantity(docNomenclatureUUID: UUID, quantity: Double) {
        // Not gated by userActionReady or barcodeHandling. On success, a ManuallyAddedQuantity
        // handle and a count popup are emitted. On failure, FailedQuantityChanged is emitted and
        // the error is logged.
        docNomenclatureDataService.updateCountOfPacks(docNomenclatureUUID, quantity)
            .subscribeOn(schedulersProvider.io())
            .doOnSuccess {
                // doOnSuccess sits before observeOn, so it runs on the io scheduler;
                // postQuantityUpdate moves the resultSubject emission onto the main looper.
                postQuantityUpdate(it)
            }
            .observeOn(schedulersProvider.mainThread())
            .map { buildQuantityPopup(quantity, it) }
            .subscribe(::showBarcodePopup, ::onQuantityChangeFailed)
            .add(disposables)
    }

    private fun buildQuantityPopup(
        quantity: Double,
        docNom: DocNomenclature
    ): BarcodePopupVm {
        // Reuses the last scanner message when one is stored. Neither branch passes a processed
        // range.
        return lastScannerResult?.let {
            barcodePopupVmConverter.updateDocNomenclatureCount(
                docNomenclature = docNom,
                scannerMessage = it.message,
                enteredQuantity = quantity,
            )
        } ?: barcodePopupVmConverter.updateDocNomenclatureCount(
            docNomenclature = docNom,
            enteredQuantity = quantity,
        )
    }

    private fun postQuantityUpdate(docNom: DocNomenclature) {
        // Posts to the main looper, so the subject is fed from the main thread like every other
        // emission.
        Handler(Looper.getMainLooper()).post {
            emitManualQuantityHandle(docNom)
        }
    }

    private fun showBarcodePopup(popup: BarcodePopupVm) {
        resultSubject.onNext(Result.ShowBarcodePopupEvent(popup))
    }

    private fun onQuantityChangeFailed(throwable: Throwable) {
        resultSubject.onNext(Result.FailedQuantityChanged(throwable))
        Timber.e(throwable)
    }

    /**
     * Nothing is emitted when the line or its uuid is null.
     */
    private fun emitManualQuantityHandle(docNom: DocNomenclature?) {
        docNom?.uuid?.run {
            resultSubject.onNext(Result.BarcodeHandle(BarcodeSuccessfullyHandle.ManuallyAddedQuantity(this)))
        }
    }

    /**
     * The pair maps straight to an IntRange. For example, (3, 5) gives 3..5, while a pair whose
     * first exceeds its second, such as (1, 0), gives an empty range, which selects the
     * single-code cancel in the NOT_FOUND branches.
     */
    private fun getProcessedRange(processed: BarcodeListProcessed): IntRange {
        processed.processedCount.run { return first..second }
    }

    /**
     * Добавить номенклатуру в виде содержимого номенклатуры в документе.
     *
     * @param docNomenclatureUUID УУИД номенклатуры в документе.
     * @param nomenclatureUUID УУИД номенклатуры.
     * */
    fun addContentItemToDocNom(docNomenclatureUUID: UUID, nomenclatureUUID: UUID) {
        // Errors are only logged; no Result is emitted for them.
        docNomenclatureDataService
            .addContentItem(docNomenclatureUUID, nomenclatureUUID)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(::onDocNomAdded, Timber::e)
            .add(disposables)
    }

    /**
     * The returned line is ignored; subscribers only learn that a line changed.
     */
    private fun onDocNomAdded(docNom: DocNomenclature) {
        resultSubject.onNext(Result.DnUpdated)
    }

    /**
     * Преобразовать [AddSerialTestCase] в [AddSerialAction].
     *
     * @see AddSerialAction
     * */
    private fun mapToSerialAction(astc: AddSerialTestCase) = when (astc) {
        // These test cases retry the serial number with ADD.
        AddSerialTestCase.NOT_VALID_MARK,
        AddSerialTestCase.HAS_NOT_INCOME,
        AddSerialTestCase.HAS_WRITEOFF,
        AddSerialTestCase.HAS_REMAINS,
        AddSerialTestCase.CONTAIN_IN_OTHER_DN,
        AddSerialTestCase.HAS_OTHER_NOM,
        AddSerialTestCase.OLD_AND_NEW_ALCO_MARKS,
        AddSerialTestCase.SN_LIMIT,
        AddSerialTestCase.PACKING_CAPACITY_LIMIT_ADD -> AddSerialAction.ADD
        // These test cases retry with SET_CONFIRMATION.
        AddSerialTestCase.ALREADY_CONFIRMED,
        AddSerialTestCase.PACKING_CAPACITY_LIMIT_MOVE -> AddSerialAction.SET_CONFIRMATION
        // An already added serial number is offered for deletion. Any other test case maps to
        // null, which makes onClickOkSerialNumberPopUp return without a call.
        AddSerialTestCase.ALREADY_ADDED -> AddSerialAction.DELETE_SN
        else -> null
    }

    /**
     * Builders that turn generated scanner models into handles. Each !! in them makes the named
     * field a precondition.
     */
    companion object {

        /**
         * Throws if testCase is null. The last argument records whether the result carries a
         * document.
         */
        private fun ScannerListResult.buildSerialActionInfo() = SerialNumberActionInfo(
            requireNotNull(testCase),
            canCloseCamera,
            canCloseScreen,
            doc != null
        )

        /**
         * Является ли тест-кейс ШК успешным результатом добавления серийного номера.
         * */
        private fun AddSerialTestCase.isSuccessfulTestCase(): Boolean = when (this) {
            // These cases count as failures, so handleScannerResult keeps barcodeHandling true for
            // them.
            AddSerialTestCase.WRONG_EGAIS,
            AddSerialTestCase.BAD_CHARS,
            AddSerialTestCase.NOT_VALID_MARK,
            AddSerialTestCase.NOT_VALID_ALKO_MARK,
            AddSerialTestCase.VALIDATION_ERROR,
            AddSerialTestCase.NOT_RETAIL_WRITE_OFF_NEW_MARK,
            AddSerialTestCase.ALREADY_ADDED,
            AddSerialTestCase.CONTAIN_IN_OTHER_DN,
            AddSerialTestCase.HAS_WRITEOFF,
            AddSerialTestCase.HAS_REMAINS,
            AddSerialTestCase.HAS_NOT_INCOME,
            AddSerialTestCase.HAS_OTHER_NOM,
            AddSerialTestCase.OLD_AND_NEW_ALCO_MARKS,
            AddSerialTestCase.ALREADY_CONFIRMED,
            AddSerialTestCase.NOM_NOT_FOUND,
            AddSerialTestCase.HAS_WRITEOFF_FOR_INCOME_PACK,
            AddSerialTestCase.HAS_NEW_ALCO_MARKS_FOR_INCOME_PACK,
            AddSerialTestCase.SN_LIMIT,
            AddSerialTestCase.PACKING_CAPACITY_LIMIT_ADD,
            AddSerialTestCase.PACKING_CAPACITY_LIMIT_MOVE,
            AddSerialTestCase.PACK_IN_OPENING -> false
            // These cases count as successes, so the SERIAL_CHECK result releases barcodeHandling.
            AddSerialTestCase.ADDED,
            AddSerialTestCase.ALREADY_CONFIRMED_OK,
            AddSerialTestCase.CONFIRMED,
            AddSerialTestCase.ADDED_WITH_DN,
            AddSerialTestCase.ADDED_WITH_DOC -> true
        }

        /**
         * document, id and nomenclatureName must be non-null. needRequestKegVolume needs pack base
         * code "116" plus a serial or a direct add. needRequestWeight is true only for a weight of
         * exactly 0.0, so a null weight gives false. isStrongAlcohol needs ALCO sub-accounting and
         * a non-beer line.
         */
        private fun DocNomModel.buildDocNomenclatureHandle(
            nom: Model?,
            fact: Double?,
            number: SnModel?,
            addedInDocument: Boolean
        ): BarcodeSuccessfullyHandle.DocNomenclature = BarcodeSuccessfullyHandle.DocNomenclature(
            documentId = document!!,
            docNomenclatureUUID = id!!,
            docNomenclatureName = nomenclatureName!!,
            isMarkingBeer = nom?.egaisInfo?.prodIsMarked ?: false,
            isBeer = isBeer,
            isDraftBeer = isDraftBeer,
            needRequestKegVolume = pack?.base?.code == "116" && (number != null || addedInDocument),
            needRequestFactModel = dnFact == null || dnFact?.nomenclatureId == nomenclatureId,
            isStrongAlcohol = nomTypeSubAccounting == SubAccountingType.ALCO && !isBeer,
            needRequestWeight = fact == 0.0,
            serialNumber = number?.buildSerialNumberHandle(),
            isDirectly = addedInDocument
        )

        /**
         * The serial model's id must be non-null.
         */
        private fun SnModel.buildSerialNumberHandle() = BarcodeSuccessfullyHandle.SerialNumber(id!!)

        /**
         * The nested line handle is built only when the result has a docNom, and uses the same
         * rules as a standalone line handle.
         */
        private fun DocumentModel.buildDocumentHandle(
            docNom: DocNomModel?,
            nom: Model?,
            fact: Double?,
            number: SnModel?,
            addedInDocument: Boolean
        ): BarcodeSuccessfullyHandle.Document = BarcodeSuccessfullyHandle.Document(
            documentId = id!!,
            productType = productType?.let { ProductTypeMapper.convert(it) },
            isDirectly = addedInDocument,
            docNomenclature = docNom?.buildDocNomenclatureHandle(nom, fact, number, addedInDocument)
        )

        /**
         * Priority order: DocumentPrepared (popup shown and doc present), then Document, then
         * DocNomenclature, then SerialNumber, then Unknown. For example, a result with no doc but
         * a docNom and a serial gives DocNomenclature, with the serial nested inside it.
         */
        private fun ScannerListResult.buildBarcodeHandle(
            addedInDocument: Boolean,
            isBarcodePopupShown: Boolean = false
        ): BarcodeSuccessfullyHandle {
            // The local copy allows the smart cast after the null checks.
            val doc = doc
            val docNom = docNoms.firstOrNull()
            val nom = noms.firstOrNull()
            val number = serial
            return if (isBarcodePopupShown && doc != null) {
                doc.buildDocumentPreparedHandle(docNom, nom, weight, number, addedInDocument)
            } else if (doc != null) {
                doc.buildDocumentHandle(docNom, nom, weight, number, addedInDocument)
            } else if (docNom != null) {
                docNom.buildDocNomenclatureHandle(nom, weight, number, addedInDocument)
            } else if (number != null) {
                number.buildSerialNumberHandle()
            } else {
                BarcodeSuccessfullyHandle.Unknown
            }
        }

        /**
         * Same fields as Document. The separate type lets showPopupAndHandle pass it through even
         * on an error popup.
         */
        private fun DocumentModel.buildDocumentPreparedHandle(
            docNom: DocNomModel?,
            nom: Model?,
            fact: Double?,
            number: SnModel?,
            addedInDocument: Boolean
        ): BarcodeSuccessfullyHandle.DocumentPrepared
        = BarcodeSuccessfullyHandle.DocumentPrepared(
            documentId = id!!,
            productType = productType?.let { ProductTypeMapper.convert(it) },
            isDirectly = addedInDocument,
            docNomenclature = docNom?.buildDocNomenclatureHandle(nom, fact, number, addedInDocument)
        )

    }

    /**
     * Обработчик процесса [Result].
     *
     * @see AddDocNomenclatureFeature.Result
     * */
    sealed interface BarcodeSuccessfullyHandle {

        /**УУИД серийного номера, если это применимо.*/
        val serialNumberUUID: UUID? get() = null

        /**
         * Here the serial number UUID comes from the nested line handle, when there is one.
         */
        class Document(
            val documentId: UUID,
            val productType: ProductType?,
            val isDirectly: Boolean,
            val docNomenclature: DocNomenclature?
        ) : BarcodeSuccessfullyHandle {

            override val serialNumberUUID: UUID? = docNomenclature?.serialNumber?.serialNumberUUID

        }

        /**
         * Built only from a SERIAL_CHECK whose popup is an error popup and whose result carries a
         * document.
         */
        class DocumentPrepared(
            val documentId: UUID,
            val productType: ProductType?,
            val isDirectly: Boolean,
            val docNomenclature: DocNomenclature?
        ) : BarcodeSuccessfullyHandle {

            override val serialNumberUUID: UUID? = docNomenclature?.serialNumber?.serialNumberUUID

        }

        /**
         * Built from the first docNom of a result. The need-flags tell the UI which extra inputs
         * to request.
         */
        class DocNomenclature(
            val documentId: UUID,
            val docNomenclatureUUID: UUID,
            val docNomenclatureName: String,
            val isMarkingBeer: Boolean,
            val isBeer: Boolean,
            val isDraftBeer: Boolean,
            val isStrongAlcohol: Boolean,
            val needRequestKegVolume: Boolean,
            val needRequestFactModel: Boolean,
            val needRequestWeight: Boolean,
            val isDirectly: Boolean,
            val serialNumber: SerialNumber?
        ) : BarcodeSuccessfullyHandle {

            override val serialNumberUUID: UUID? = serialNumber?.serialNumberUUID

        }

        /**
         * Used when a result carries a serial number but neither a document nor a document line.
         */
        class SerialNumber(override val serialNumberUUID: UUID) : BarcodeSuccessfullyHandle

        /**
         * Produced only by changeQuantity, through emitManualQuantityHandle.
         */
        @JvmInline
        value class ManuallyAddedQuantity(val docNomenclatureUUID: UUID) : BarcodeSuccessfullyHandle

        /**
         * Used for results that identify nothing, mostly alongside error and not-found popups.
         */
        object Unknown : BarcodeSuccessfullyHandle

    }

    /**
     * Получить права пользователя.
     * */
    class PermissionsTransformer(
        private val documentPermissionService: DocumentPermissionService
    ) : SingleTransformer<ScannerListResult, Pair<ScannerListResult, Permissions?>> {

        /**
         * Pairs each upstream result with its permissions without changing the result itself.
         */
        override fun apply(upstream: Single<ScannerListResult>): SingleSource<Pair<ScannerListResult, Permissions?>> {
            return upstream.flatMap(::withPermissionsIfNeeded)
        }

        private fun withPermissionsIfNeeded(scannerListResult: ScannerListResult): SingleSource<Pair<ScannerListResult, Permissions?>> {
            // Permissions are loaded only for the choice codes; every other result carries
            // null.
            return if (scannerListResult.res in arrayOf(
                    ScannerActionCode.CAT_SELECT_NOMS,
                    ScannerActionCode.CAT_SELECT_NOMS_CONTENT,
                    ScannerActionCode.DOC_SELECT_NOMS,
                )
            ) {
                // Runs when the upstream emits, on that thread. A failure is logged and replaced
                // by Permissions(false, false), so the choice list still opens, just without
                // prices or balances.
                Single.fromCallable { loadPermissions() }
                    .doOnError { Timber.e(it) }
                    .onErrorReturnItem(Permissions(false, false))
                    .map { scannerListResult to it }
            } else {
                Single.just(scannerListResult to null)
            }
        }

        private fun loadPermissions(): Permissions {
            // Cost access requires checkCostPrice to be at least PermissionChecker.Mode.READ in
            // the Mode ordering.
            return Permissions(
                costPriceUserPermission = documentPermissionService.checkCostPrice() >= PermissionChecker.Mode.READ,
                viewingBalancesPermissions = documentPermissionService.checkViewingBalances()
            )
        }

    }

    /**
     * Отображение прав пользователя на работу с ценой и остатками.
     *
     * @param costPriceUserPermission разрешён пользователю просмотр цены.
     * @param viewingBalancesPermissions разрешён пользователю просмотр остатков.
     * */
    data class Permissions(
        private val costPriceUserPermission: Boolean,
        private val viewingBalancesPermissions: Boolean
    ) {

        /**
         * Balance visibility depends only on the balances permission.
         */
        fun hasViewingBalances(): Boolean = viewingBalancesPermissions

        /**
         * Needs both permissions. For example, balances allowed but cost denied shows the balance
         * column and hides the price.
         */
        fun canViewCostWithBalance(): Boolean = viewingBalancesPermissions && costPriceUserPermission

    }

}
