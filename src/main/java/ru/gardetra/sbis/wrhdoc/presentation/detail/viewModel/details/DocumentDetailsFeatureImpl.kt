/*
 * Drives the requisites header of the document card: it holds the loaded document and its flags,
 * publishes one header item through a replaying subject, and switches edit mode on and off. Picker
 * results arrive on their own schedule: date, employee and time results through subscriptions made
 * at construction, and warehouse, client and regulation results through callbacks from the host.
 * One date picker and one client picker serve several fields, so pendingField (and
 * pendingRecipientWarehouse for warehouses) records which field opened the picker and must be set
 * before navigating. Most handlers return early until setDocument has run. Price-list and discount
 * changes are sent to DocumentDataService, and the card is refreshed when each one completes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeViewState
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.timepicker.TimePickerModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentBottomSheetItem
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.allowedOpening
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.PriceListSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isSupportCounterParty
import ru.gardetra.sbis.wrhdoc.presentation.host.pricingEnabled
import ru.gardetra.sbis.wrhdoc.presentation.host.qrCodeEnabled
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithConsignee
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithConsignor
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithDeliveryDate
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithSupplierDate
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithWarehouse
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract
import timber.log.Timber

/**
 * Реквизиты документа в карточке: показ, режим редактирования и его завершение, выбор значений реквизитов
 * (даты - окном выбора дат, ответственный - выбором сотрудника, склады, организации, контрагенты, регламент -
 * окнами хоста), меню документа, прайс-лист и скидки документа.
 */
internal class DocumentDetailsFeatureImpl @Inject constructor(
    previewData: DocumentDetailsPreviewData?,
    private val regulationDataService: RegulationDataService,
    private val schedulersProvider: SchedulersProvider,
    private val hostRouterProxy: DocumentHostRouterProxy,
    private val docFlowDataSource: DocFlowDataSource,
    private val documentDataService: DocumentDataService,
    private val documentType: DocumentType,
    resourceProvider: ResourceProvider,
    private val documentPermissionService: DocumentPermissionService,
    externalNavigationEvents: ExternalNavigationEvents,
    periodPickerInterface: PeriodPickerInterface,
    employeesSelectionResultManager: EmployeesSelectionResultManagerContract,
    private val attachmentCardListViewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent
) : DocumentDetailsFeature, DocumentViewStateListener {

    /** Реквизит, для которого открыт выбор даты или контрагента. */
    private enum class PendingField { DOCUMENT_DATE, DELIVERY_DATE, SUPPLIER_DATE, INVENTORY_DATE, CONSIGNOR, CONSIGNEE }

    /**
     * Edit mode of the card; setEditModeAfterCancelPosting keeps it and the view state's
     * editability in step.
     */
    override val editModeObservable = ObservableBoolean(false)

    override val listener: DocumentDetailsFeature.Listener?
        get() = currentListener

    private var currentListener: DocumentDetailsFeature.Listener? = null

    /**
     * Built from preview data so the regulation name and number show before the document loads;
     * this object is passed as the view state's listener so header clicks come back here; the
     * pricing read permission is checked once, at construction.
     */
    override val documentDetailsViewState = DocumentDetailsViewState(
        resourceProvider,
        ObservableBoolean(false),
        previewData?.regulationName,
        previewData?.documentNumber,
        this,
        documentPermissionService.checkReadPricing()
    )

    /**
     * BehaviorSubject replays the last list to each new subscriber, so a list that attaches again
     * gets the current header item without another setDocument.
     */
    private val items = BehaviorSubject.create<List<Item<out Any, out RecyclerView.ViewHolder>>>()
    override val resultItems: Observable<List<Item<out Any, out RecyclerView.ViewHolder>>> = items

    private val disposables = CompositeDisposable()
    /**
     * Null until setDocument; the handlers that need it do nothing while it is null.
     */
    private var document: Document? = null
    private var changesAllowed = false
    /**
     * Set through documentHasNomenclature; the OPENING menu entry is offered only when it is true.
     */
    private var hasNomenclature = false
    /**
     * Field whose date or client picker is open; it routes the next date result in onDateChosen
     * and the next client in onApplyChangedClient.
     */
    private var pendingField: PendingField? = null

    init {
        // A date from the period picker goes to whichever field pendingField names; the second
        // component of the emitted pair is ignored.
        disposables.add(periodPickerInterface.getPeriodPrickerObservable().subscribe({ (date, _) -> onDateChosen(date) }, Timber::e))
        // Only successful selections count; the first selected entry becomes the responsible, and
        // an empty selection changes nothing.
        disposables.add(
            employeesSelectionResultManager.selectionDoneObservable
                .filter { it.isSuccess }
                .subscribe({ result ->
                    result.getEmployeesAndFoldersData().firstOrNull()?.let(documentDetailsViewState::changeResponsible)
                    // The stored result is cleared after every successful selection, whether or
                    // not a responsible was taken from it.
                    employeesSelectionResultManager.clearSelectionResult()
                }, Timber::e)
        )
        // A time picker result keeps the day of the current delivery date and replaces only hour
        // and minute, leaving seconds and milliseconds as they were: a delivery at 09:00 with
        // 14:30 picked becomes the same day at 14:30.
        disposables.add(
            externalNavigationEvents.observable
                .filter { it is TimePickerModuleContract.ChangeTime }
                .subscribe({ event ->
                    val time = event as TimePickerModuleContract.ChangeTime
                    // With no delivery date yet, today is the base, so picking a time also sets
                    // the delivery day to today.
                    val date = documentDetailsViewState.deliveryDate.get() ?: Date()
                    documentDetailsViewState.changeDeliveryDate(
                        java.util.Calendar.getInstance().apply {
                            this.time = date
                            set(java.util.Calendar.HOUR_OF_DAY, time.hourOfDay)
                            set(java.util.Calendar.MINUTE, time.minute)
                        }.time
                    )
                }, Timber::e)
        )
    }

    override fun setListener(listener: DocumentDetailsFeature.Listener?) {
        currentListener = listener
    }

    /**
     * The document and changesAllowed are stored first because updateRequisiteVisibleConfig and
     * the menu read the fields.
     */
    override fun setDocument(document: Document, isIdle: Boolean, changesAllowed: Boolean) {
        this.document = document
        this.changesAllowed = changesAllowed
        documentDetailsViewState.setDocument(document, changesAllowed)
        updateRequisiteVisibleConfig()
        documentDetailsViewState.setDisplayPriceList(document.type.pricingEnabled())
        // The first argument is true only for discountFlag == true; the second only when at least
        // one discount has isApplied == true, so missing pricing info gives false.
        documentDetailsViewState.setDisplayDiscount(document.discountFlag == true, document.pricingInfo?.discounts?.any { it.isApplied == true } == true)
        // Outside idle reloads the current edit mode is applied again to the freshly set view
        // state.
        if (!isIdle) documentDetailsViewState.setDocumentIsEditable(editModeObservable.get())
        // INSIDE_MOVE and RELEASE_ACT get their own header items and every other type the generic
        // one; the emitted list always has exactly one element.
        val item = when (document.type) {
            DocumentType.INSIDE_MOVE -> DocumentDetailsInsideMoveItem(documentDetailsViewState)
            DocumentType.RELEASE_ACT -> DocumentDetailsReleaseAct(documentDetailsViewState)
            else -> DocumentDetailsItem(documentDetailsViewState)
        }
        items.onNext(listOf(item))
    }

    /**
     * True when any changed-value getter is non-null or a date or the comment differs from the
     * loaded document; comments are compared with null as empty, so null against an empty string
     * is no change.
     */
    override fun documentHasChanges(): Boolean = with(documentDetailsViewState) {
        getChangedMainWarehouse() != null || getChangedRecipientWarehouse() != null || getChangedRegulation() != null ||
            getChangedOurOrganisation() != null || getChangedResponsible() != null || getChangedConsignee() != null ||
            getChangedConsignor() != null || changedCounterParty != null || changedInventoryDate != null ||
            documentDate.get() != document?.date || deliveryDate.get() != document?.expDate ||
            supplierDate.get() != document?.supplierDate || comment.get().orEmpty() != document?.comment.orEmpty()
    }

    override fun documentHasNomenclature(documentHasNomenclature: Boolean) {
        hasNomenclature = documentHasNomenclature
        documentDetailsViewState.setHasDocNomenclatures(documentHasNomenclature)
    }

    /**
     * Disposing the composite also cancels pending service calls from runOnDocument, and anything
     * added to it later is disposed at once.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Entering edit mode: a posted document first asks the listener to cancel posting, an unposted
     * one enters directly. Leaving: the listener gets either the editing model or a no-change
     * call, then the changes are reset and edit mode ends.
     */
    override fun onClickChangeEditMode() {
        val document = document ?: return
        if (!editModeObservable.get()) {
            // проведённый документ правится только после отмены проведения
            if (document.posted) listener?.cancelPostingDocumentForEditing() else setEditModeAfterCancelPosting(true)
            return
        }
        // The model is built before resetChangesFields, because the reset clears the changed
        // values the model is read from.
        if (documentHasChanges()) {
            listener?.onFinishedEditing(buildEditingModel(document))
        } else {
            listener?.onFinishEditingWithoutChange()
        }
        documentDetailsViewState.resetChangesFields()
        setEditModeAfterCancelPosting(false)
    }

    /**
     * Null fields carry no change; the counterparty falls back to the changed consignor, the
     * changed consignee goes into organisation2, and the document date falls back to the loaded
     * date.
     */
    private fun buildEditingModel(document: Document) = with(documentDetailsViewState) {
        DocumentEditingModel(
            comment = comment.get(),
            organisation = getChangedOurOrganisation(),
            employee = getChangedResponsible(),
            mainWarehouse = getChangedMainWarehouse(),
            recipientWarehouse = getChangedRecipientWarehouse(),
            counterPartyTuple = changedCounterParty ?: getChangedConsignor(),
            reglamentUUID = getChangedRegulation()?.uuid,
            documentDate = documentDate.get() ?: document.date,
            deliveryDate = deliveryDate.get(),
            supplierDate = supplierDate.get(),
            organisation2 = getChangedConsignee(),
            inventoryDate = changedInventoryDate
        )
    }

    override fun setDocumentLoading(documentSwapLoading: Boolean) {
        documentDetailsViewState.documentLoading.set(documentSwapLoading)
    }

    /**
     * Sets both the observable flag and the view state so they cannot drift apart.
     */
    override fun setEditModeAfterCancelPosting(editMode: Boolean) {
        editModeObservable.set(editMode)
        documentDetailsViewState.setDocumentIsEditable(editMode)
    }

    /**
     * canWrite needs both changesAllowed and write permission for the type; REQUISITES,
     * SHOW_IN_BROWSER, TIMELINE and SHARE are always added, and the order of the adds is the menu
     * order. A posted document with write rights and canPost gets CANCEL_POSTING and no POST.
     */
    override fun onClickShowBottomSheetMenu() {
        val document = document ?: return
        val canWrite = changesAllowed && documentPermissionService.checkWrite(document.type)
        val items = buildList {
            if (canWrite && document.isSendingToContractor) add(DocumentBottomSheetItem.SEND)
            if (canWrite && !document.posted) add(DocumentBottomSheetItem.POST)
            // вскрытие - как кнопка «Вскрыть» карточки: документ со строками, который проводится вскрытием
            if (canWrite && hasNomenclature && document.allowedOpening) add(DocumentBottomSheetItem.OPENING)
            if (canWrite && document.posted && document.permissions.canPost) add(DocumentBottomSheetItem.CANCEL_POSTING)
            add(DocumentBottomSheetItem.REQUISITES)
            add(DocumentBottomSheetItem.SHOW_IN_BROWSER)
            add(DocumentBottomSheetItem.TIMELINE)
            if (document.type.qrCodeEnabled()) add(DocumentBottomSheetItem.SHOW_QR_CODE)
            if (canWrite) add(DocumentBottomSheetItem.ATTACH)
            // supportsRecognition is an extension declared in DocumentType's scope, so it needs
            // the with block.
            if (canWrite && with(DocumentType) { document.type.supportsRecognition() }) add(DocumentBottomSheetItem.PARSE)
            add(DocumentBottomSheetItem.SHARE)
            if (canWrite && documentPermissionService.checkDeleteRecords(document.type)) add(DocumentBottomSheetItem.DELETE)
        }
        listener?.navigation(DocumentContract.ModuleNavigationEvent.ShowDocumentBottomSheet(items))
    }

    /**
     * These only set the incorrect flag to true; nothing in this class clears it.
     */
    override fun setIncorrectMainWarehouse() = documentDetailsViewState.setIncorrectMainWarehouse(true)

    override fun setIncorrectRecipientWarehouse() = documentDetailsViewState.setIncorrectRecipientWarehouse(true)

    /** Прайс-лист, выбранный в окне прайс-листов: ответ на вопрос о пересчёте цен ставит его документу. */
    private var chosenPriceList: DiscountInfo? = null

    /**
     * Answer from the recalculation dialog opened by onApplyPriceList: the price list remembered
     * there is set on the document, with selectedItem as the recalculation choice.
     */
    override fun onSelectRecalculatePrice(selectedItem: Boolean) {
        val document = document ?: return
        runOnDocument(documentDataService.setPriceList(document.uuid, chosenPriceList?.uuid, true, selectedItem))
    }

    override fun onApplyChangedOurOrganisation(ourOrganisation: Organisation) =
        documentDetailsViewState.changeOurOrganisation(ourOrganisation)

    override fun onApplyChangeRegulation(changedRegulation: Regulation) =
        documentDetailsViewState.changeRegulation(changedRegulation)

    /**
     * A null warehouse is ignored; the target is the one the last chooseWarehouse call recorded.
     */
    override fun onChooseWarehouse(warehouse: WarehouseData?) {
        warehouse ?: return
        if (pendingRecipientWarehouse) {
            documentDetailsViewState.changeRecipientWarehouse(warehouse)
        } else {
            documentDetailsViewState.changeMainWarehouse(warehouse)
        }
    }

    /**
     * It is not reset after a choice, so it keeps its value until the next chooseWarehouse call.
     */
    private var pendingRecipientWarehouse = false

    /**
     * CONSIGNEE and CONSIGNOR take the client into their own fields; any other value, including
     * null, makes it the counterparty; the routing is cleared afterwards.
     */
    override fun onApplyChangedClient(changedClient: CrmClient.Client) {
        when (pendingField) {
            PendingField.CONSIGNEE -> documentDetailsViewState.changeConsignee(changedClient)
            PendingField.CONSIGNOR -> documentDetailsViewState.changeConsignor(changedClient)
            else -> documentDetailsViewState.changeCounterParty(changedClient)
        }
        pendingField = null
    }

    override fun expandRequisites() {
        documentDetailsViewState.isExpandRequisites.set(true)
    }

    /**
     * The price list is only remembered here and a recalculation dialog is requested; it reaches
     * the document when onSelectRecalculatePrice receives the answer.
     */
    override fun onApplyPriceList(priceList: DiscountInfo?) {
        val document = document ?: return
        chosenPriceList = priceList
        listener?.navigation(DocumentContract.ModuleNavigationEvent.ShowDialogRecalculatePrices(priceList?.name, document.date, false))
    }

    override fun onApplyDiscount(discount: DiscountInfo) {
        val document = document ?: return
        runOnDocument(documentDataService.addManualDiscount(document.uuid, discount.uuid))
    }

    override fun onRemoveDocDiscount(docDiscount: Document.DocumentPrice) {
        val document = document ?: return
        // A document discount without a uuid cannot be removed and is ignored.
        val discountUuid = docDiscount.uuid ?: return
        runOnDocument(documentDataService.removeManualDiscount(document.uuid, discountUuid))
    }

    /**
     * Morning and evening set the inventory date directly; ON_TIME opens the date picker at the
     * current inventory date.
     */
    override fun onChoiceInventoryType(type: InventoryTypeViewState) {
        when (type) {
            InventoryTypeViewState.ON_MORNING -> documentDetailsViewState.changeInventoryDate(InventoryDate.OnMorning)
            InventoryTypeViewState.ON_EVENING -> documentDetailsViewState.changeInventoryDate(InventoryDate.OnEvening)
            InventoryTypeViewState.ON_TIME -> requestDate(PendingField.INVENTORY_DATE, documentDetailsViewState.inventoryTypeDate.get())
        }
    }

    /** Изменение документа на сервисе; по завершении карточка перечитывает документ. */
    private fun runOnDocument(operation: Completable) {
        // The call runs on the io scheduler and reports on the main thread: success refreshes the
        // screen, failure is logged and shown as an error with the message.
        disposables.add(
            operation
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ listener?.refreshScreen() }, { error ->
                    Timber.e(error)
                    listener?.navigation(DocumentContract.ModuleNavigationEvent.ShowError(text = error.localizedMessage))
                })
        )
    }

    /**
     * pendingField is set before navigating so the picked date lands in this field; with no
     * current value the picker opens at now.
     */
    private fun requestDate(field: PendingField, current: Date?) {
        pendingField = field
        hostRouterProxy.sendNavigationEvent(DocumentModuleContract.ShowChangeDateDialog(current ?: Date()))
    }

    private fun onDateChosen(date: Date?) {
        // With no pending date field (null, CONSIGNOR or CONSIGNEE) the result is dropped and
        // pendingField is left as it was, so a pending client choice keeps its routing.
        when (pendingField) {
            PendingField.DOCUMENT_DATE -> documentDetailsViewState.changeDocumentDate(date)
            PendingField.DELIVERY_DATE -> documentDetailsViewState.changeDeliveryDate(date)
            PendingField.SUPPLIER_DATE -> documentDetailsViewState.changeSupplierDate(date)
            // For the inventory date a null result changes nothing but still clears pendingField;
            // for the other dates null is passed on to the view state.
            PendingField.INVENTORY_DATE -> date?.let { documentDetailsViewState.changeInventoryDate(InventoryDate.OnTime(it)) }
            else -> return
        }
        pendingField = null
    }

    // region DocumentViewStateListener

    override fun onChangeExpandRequisites() {
        // Each call flips the expanded state.
        documentDetailsViewState.isExpandRequisites.set(!documentDetailsViewState.isExpandRequisites.get())
    }

    /** Шапка документа с контрагентом открывает выбор контрагента, шапка со складом - выбор регламента. */
    override fun onClickDocumentTitle() {
        val document = document ?: return
        // A type and regulation kind without a counterparty opens the regulation choice instead.
        if (!isSupportCounterParty(document.type, documentDetailsViewState.changedRegulationDialogType)) return onClickChangeRegulation()
        // Cleared so that the chosen client goes to the counterparty rather than to a consignor or
        // consignee.
        pendingField = null
        hostRouterProxy.sendNavigationEvent(DocumentListModuleContract.ChoiceCounterParty(document.type))
    }

    override fun onClickDocumentNumber() {
        // Without a number nothing is shown.
        document?.number?.let { listener?.navigation(DocumentContract.ModuleNavigationEvent.ShowDocumentNumber(it)) }
    }

    override fun onClickDocumentDate() = requestDate(PendingField.DOCUMENT_DATE, documentDetailsViewState.documentDate.get())

    override fun onClickOurOrganisation() {
        // Opens the organisation choice at the document's current organisation, with an empty list
        // as the second argument.
        hostRouterProxy.sendNavigationEvent(DocumentModuleContract.ChangeOurOrganisation(document?.org3Id, emptyList()))
    }

    override fun onClickWarehouse() = chooseWarehouse(recipient = false, document?.warehouseId)

    override fun onClickWarehouseRecipient() = chooseWarehouse(recipient = true, document?.warehouse2Id)

    /**
     * Records whether the result is for the recipient warehouse, then opens the choice filtered by
     * our organisation when the document has one, starting from the given warehouse.
     */
    private fun chooseWarehouse(recipient: Boolean, currentWarehouseId: Long?) {
        pendingRecipientWarehouse = recipient
        val organisation = document?.org3Id?.let { WarehouseFeature.OurOrganisation(it.toInt(), document?.org3Name) }
        hostRouterProxy.sendNavigationEvent(DocumentModuleContract.ChoiceWarehouse(organisation, currentWarehouseId, true))
    }

    override fun onClickResponsible() {
        hostRouterProxy.sendNavigationEvent(DocumentModuleContract.ChangeResponsible)
    }

    override fun onClickConsignor() = chooseClient(PendingField.CONSIGNOR, R.string.wrhdoc_extend_consignor_client_hint)

    override fun onClickConsignee() = chooseClient(PendingField.CONSIGNEE, R.string.wrhdoc_extend_consignee_client_hint)

    /**
     * Records the target field, then opens the client choice with the given hint text resource.
     */
    private fun chooseClient(field: PendingField, description: Int) {
        pendingField = field
        hostRouterProxy.sendNavigationEvent(DocumentModuleContract.ChangeOrganisation2(description))
    }

    override fun onClickChangeRegulation() {
        val document = document ?: return
        hostRouterProxy.sendNavigationEvent(
            DocumentListModuleContract.ChoiceDocumentReglament(
                document.regulationUUID,
                document.type,
                DocumentType.getAvailableVisualRepresentations(document.type)
            )
        )
    }

    override fun onClickDeliveryDate() = requestDate(PendingField.DELIVERY_DATE, documentDetailsViewState.deliveryDate.get())

    override fun onClickSupplierDate() = requestDate(PendingField.SUPPLIER_DATE, documentDetailsViewState.supplierDate.get())

    /**
     * Discount selection gets the document's pricing info, its sum as BigDecimal, warehouse,
     * customer and our organisation.
     */
    override fun onClickDiscounts() {
        val document = document ?: return
        listener?.navigation(
            DocumentContract.ModuleNavigationEvent.ShowDiscountSelection(
                DiscountSelectionInitParams(
                    document.pricingInfo, document.sum?.toBigDecimal(), document.type, document.uuid, document.date,
                    document.warehouseId, document.warehouseName, document.customerId, ourOrganisation(document)
                )
            )
        )
    }

    /**
     * Several requisites depend on the regulation kind, so a kind change recomputes which ones are
     * shown.
     */
    override fun onChangeRegulationType() = updateRequisiteVisibleConfig()

    /** Реквизиты, которые есть у типа документа (с учётом вида регламента): их показывает блок реквизитов шапки. */
    private fun updateRequisiteVisibleConfig() {
        // Organisation, responsible and comment are always shown, VAT only when the document has a
        // VAT type, and the four inventory requisites all follow isInventory.
        val document = document ?: return
        val regulationType = documentDetailsViewState.changedRegulationDialogType
        documentDetailsViewState.requisiteVisibleConfig.set(
            RequisiteVisibleConfig(
                isSupportedDeliverDate = supportsWorkWithDeliveryDate(document.type, regulationType),
                isSupportedSupplierDate = supportsWorkWithSupplierDate(document.type, regulationType),
                isSupportedConsignor = supportsWorkWithConsignor(document.type, regulationType),
                isSupportedConsignee = supportsWorkWithConsignee(document.type, regulationType),
                isSupportedOurOrganisation = true,
                isSupportedWarehouse = supportsWorkWithWarehouse(document.type),
                isSupportedResponsible = true,
                isSupportedComment = true,
                isSupportedVat = document.vatType != null,
                isSupportedDeviationsPositive = document.type.isInventory,
                isSupportedDeviationsNegative = document.type.isInventory,
                isSupportedInventoryTypeDate = document.type.isInventory,
                isSupportedInventoryType = document.type.isInventory
            )
        )
    }

    /**
     * The time picker opens at the delivery date's hour and minute, or the current time when there
     * is no delivery date.
     */
    override fun onClickDeliveryTime() {
        val calendar = java.util.Calendar.getInstance().apply { time = documentDetailsViewState.deliveryDate.get() ?: Date() }
        hostRouterProxy.sendNavigationEvent(
            DocumentModuleContract.ChangeTime(calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE))
        )
    }

    override fun onClickInventoryTypeDate() =
        requestDate(PendingField.INVENTORY_DATE, documentDetailsViewState.inventoryTypeDate.get())

    override fun onClickInventoryType() {
        // A null inventory date or an OnTime one both map to ON_TIME.
        val type = when (documentDetailsViewState.inventoryDate.get()) {
            InventoryDate.OnMorning -> InventoryTypeViewState.ON_MORNING
            InventoryDate.OnEvening -> InventoryTypeViewState.ON_EVENING
            else -> InventoryTypeViewState.ON_TIME
        }
        listener?.navigation(DocumentContract.ModuleNavigationEvent.ChangeInventoryType(type))
    }

    /**
     * Price list selection starts from the document's current price list uuid, if any, with the
     * same warehouse, customer and organisation context as discount selection.
     */
    override fun onClickPriceList() {
        val document = document ?: return
        listener?.navigation(
            DocumentContract.ModuleNavigationEvent.ShowPriceListSelection(
                PriceListSelectionInitParams(
                    document.pricingInfo?.priceList?.uuid, document.type, document.uuid, document.date,
                    document.warehouseId, document.warehouseName, document.customerId, ourOrganisation(document)
                )
            )
        )
    }

    /**
     * Null when the document has no organisation id.
     */
    private fun ourOrganisation(document: Document) =
        document.org3Id?.let { WarehouseFeature.OurOrganisation(it.toInt(), document.org3Name) }

    // endregion
}
