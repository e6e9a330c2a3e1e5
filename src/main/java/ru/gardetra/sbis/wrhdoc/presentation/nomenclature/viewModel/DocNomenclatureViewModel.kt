/*
 * Drives the screen for one nomenclature row of a warehouse document. It loads the row with its
 * price-list price, wraps it in a DocNomenclatureViewState together with the paged serial-number
 * block, and writes user edits back through DocNomenclatureDataService. Loaded rows and block
 * states both reach NomenclatureStateHolder, which calls applySerialBlockState only once it holds
 * both; that method rebuilds the wrapper published in data. User actions do one of three things:
 * emit ModuleNavigationEvent values on navigation, send events to the host router, or run Rx
 * requests on the io scheduler and deliver results on the main thread. Errors go first to
 * documentErrorConsumer and otherwise to showErrorMsg. onStartView starts loading and the event
 * subscriptions, onStopView drops those subscriptions, and onCleared releases every request.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer

import java.math.BigDecimal
import java.util.UUID

import ru.gardetra.sbis.catalog.generated.BarCodesController
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EditTypeStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.MarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.CatalogItemTuple
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.canWorkWithSerialNumbers
import ru.gardetra.sbis.wrhdoc.presentation.host.canAddManualSerialNumbers
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingReleaseAct
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingShippingInc
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.needUseCostNotPrice
import ru.gardetra.sbis.wrhdoc.presentation.host.pricingEnabled
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DocNomenclatureModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.DocNomAdditionalAction
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberModel
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlowModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.DEFAULT_TIMEOUT_BETWEEN_EMIT_STATE
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.getSupportedSerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.toSerialNumberBlockLegend
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.build
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract

import timber.log.Timber

/**
 * Вью модель информации по номенклатуре в документе
 *
 * @param initParams      контракт на инициализацию модуля
 * @param deviceFeatureSource  поставщик информации о возможностях устройства
 * @param resourceProvider     поставщик ресурсов
 */
internal class DocNomenclatureViewModel(
        routerModule: DocumentHostRouterProxy,
        override val initParams: DocNomenclatureContract.InitParams,
        private val documentDataService: DocumentDataService,
        private val docNomenclatureDataService: DocNomenclatureDataService,
        private val serialNumberDataService: SerialNumberDataService,
        private val serialNumberBlockFeature: SerialNumberBlockFeature,
        private val documentPermissionService: DocumentPermissionService,
        private val resourceProvider: ResourceProvider,
        private val schedulersProvider: SchedulersProvider,
        private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
        private val documentErrorConsumer: DocumentErrorConsumer,
        private val deviceFeatureSource: DeviceFeatureSource,
        serialNumberFilterOptionBuilder: SerialNumberFilterOptionsBuilder,
        private val serialNumberActionBuilder: SerialNumberActionBuilder,
        private val openingFlow: OpeningFlow,
        private val barCodesController: BarCodesController
) : ViewModel(),
        DocNomenclatureContract.ViewModel,
        DocNomenclatureInfoViewStateListener {

    /**
     * Host router for events of DocNomenclatureModuleContract and PackInputModuleContract; events
     * that stay inside this module go through the navigation LiveData instead.
     */
    private val router: DocumentHostRouterProxy = routerModule
    /**
     * Builds the serial-number filter options from a loaded row; reloadNomenclature uses it only
     * for rows that can work with serial numbers.
     */
    private val serialNumberFilterOptionsBuilder = serialNumberFilterOptionBuilder
    //region live data
    override val data: MutableLiveData<DocNomenclatureVmWrapper> = MutableLiveData<DocNomenclatureVmWrapper>().apply {
        // Starts with an empty wrapper, so the data.value!! reads in currentViewState and
        // changeExpand never meet null. The view state inside stays null until the first
        // applySerialBlockState creates it.
        value = DocNomenclatureVmWrapper()
    }
    /**
     * Recomputed by updateSaveButton. It is true only when no blocking popup is shown,
     * quantityPacks holds a value and the view state reports changes. saveNomenclature sets it to
     * false before its request starts.
     */
    override val showBtnSave: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Module-level events. onConfirmSaveBeforeScan and onCancelSaveBeforeScan compare the stored
     * value with ConfirmSaveBeforeScan, so that event must still be held here when the user
     * answers.
     */
    override val navigation = SingleLiveEvent<DocNomenclatureContract.ModuleNavigationEvent>()
    /**
     * Current barcode popup. A blocking popup stops onClickSave and hides the save button;
     * dismissPopup leaves the popup in place while addDocNomenclatureFeature still holds a barcode
     * in a package.
     */
    override val popUpSerialNumber = MutableLiveData<BarcodePopupVm?>()
    override val showErrorMsg = SingleLiveEvent<String>()
    /**
     * Set to true on subscribe and to false after termination by the edit, link, content, price
     * and save requests.
     */
    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Turned on by onRefresh and turned off at the start of every applySerialBlockState, so it
     * stays on until a block state has been merged with a loaded row.
     */
    override val swipeRefreshing = MutableLiveData(false)
    /**
     * Serial number chosen for an action. The init block mirrors every change into the block view
     * state's selection, and applySerialBlockState re-selects or clears it whenever a new page
     * arrives.
     */
    override val currentSelectedSerialNumber = MutableLiveData<SerialNumberModel?>(null)
    /**
     * Built on first access. The bound callbacks route the block's add, text entry, filter,
     * display-mode and refresh actions back into this view model; the camera flag is read once, at
     * creation.
     */
    private val serialNumberBlockViewStateLazy = lazy {
        SerialNumberBlockViewState(
                ::onAddSerialNumberClick,
                ::setBarcodeText,
                ::openSerialNumberFilter,
                resourceProvider::getString,
                deviceFeatureSource.useCameraForScan,
                ::changeSerialNumberDisplayMode,
                ::refreshSerialPages,
                resourceProvider
        )
    }
    override val serialNumberBlockViewState: SerialNumberBlockViewState
        get() = serialNumberBlockViewStateLazy.value

    /**
     * Read from the feature state on every access, so changes made by onSetSnDisplayMode or
     * changeSerialNumberDisplayMode show here without a local copy.
     */
    override val serialNumberDisplayMode: DisplayMode
        get() = serialNumberBlockFeature.state.displayMode

    /**
     * Flips isExpandAdditionalFields and assigns the same wrapper back to data so observers are
     * notified. The view state must already exist, which is true only after the first
     * applySerialBlockState.
     */
    override fun changeExpand() {
        val dataValue = data.value!!
        dataValue.docNomenclatureViewState!!.isExpandAdditionalFields.set(
                !dataValue.docNomenclatureViewState!!.isExpandAdditionalFields.get()
        )
        data.value = dataValue
    }

    /**
     * Seeded from initParams in init and replaced by buildAdditionalActions on every applied
     * state. onClickShowAdditionalOptions runs a lone action directly and opens a chooser when
     * there are several.
     */
    override val additionalActions = MutableLiveData<List<DocNomAdditionalAction>>()
    /**
     * Set by updateNomenclature: camera scanning enabled, serial numbers editable and the serial
     * block not loading.
     */
    override val manualScanAvailable = MutableLiveData(false)
    /**
     * Set after each reload; true only for a document that is editable, has write access and whose
     * regulation type is act of parsing.
     */
    override val manualAddAvailable = MutableLiveData(false)
    //endregion

    private val stateHolder: NomenclatureStateHolder = NomenclatureStateHolder()
    /**
     * Holds the last loaded row with its price-list price and the last serial-number block state.
     * It calls applySerialBlockState only once both are present. Loading and paging arrive
     * independently, so either half may come first; every new value is applied together with the
     * latest other half. As an inner class it reaches serialNumberBlockFeature, initParams and
     * applySerialBlockState of the enclosing view model.
     */
    inner class NomenclatureStateHolder {
        private var nomenclaturePair: Pair<DocNomenclature, Double>? = null
        private var blockState: SerialNumberBlockFeature.SerialNumberBlockState? = null

        // Also points the serial filter at the stored row's uuid, so later page requests follow
        // that row. With apply set to false the pair is only stored; loadThenFinish relies on this
        // because setBlockState renders right after it.
        fun setPair(docNomenclature: Pair<DocNomenclature, Double>, apply : Boolean = true) {
            nomenclaturePair = docNomenclature
            serialNumberBlockFeature.serialNumberFilter.byDocNomenclature = resolveUuid()
            if (apply) {
                applyStateIfReady()
            }
        }

        fun setBlockState(state: SerialNumberBlockFeature.SerialNumberBlockState) {
            blockState = state
            applyStateIfReady()
        }

        // Returns without rendering while either half is missing. For example, a block state that
        // arrives before the first load is kept, and it is rendered as soon as setPair supplies
        // the row.
        fun applyStateIfReady() {
            val (nomenclature, count) = nomenclaturePair ?: return
            val state = blockState ?: return
            applySerialBlockState(nomenclature, count, state)
        }

        // Prefers the uuid of the loaded row and falls back to initParams.nomenclatureUUID before
        // the first load, so every request and filter targets the same row id.
        fun resolveUuid(): UUID {
            return nomenclaturePair?.first?.uuid ?: initParams.nomenclatureUUID
        }
    }

    /**
     * Holds requests that live until onCleared. eventDisposables holds subscriptions tied to a
     * started view; onStopView clears it so that onStartView can subscribe again.
     */
    private val mainDisposables = CompositeDisposable()
    private val eventDisposables = CompositeDisposable()
    /**
     * Each SerialDisposable holds one request of its kind. Setting a new one disposes the
     * previous, so a newer request cancels an older one that is still running. linkDisposable is
     * shared by setLinkNomenclature and setFactNom. discountDisposable is shared by
     * updatePricePackFromList and removeManualDiscount. reloadDisposable holds the row reload, so
     * a reload made after a change drops an older one that may have read the row before it.
     */
    private val packPriceDisposable = SerialDisposable()
    private val discountDisposable = SerialDisposable()
    private val priceSaveDisposable = SerialDisposable()
    private val linkDisposable = SerialDisposable()
    private val reloadDisposable = SerialDisposable()
    private val vatDisposable = SerialDisposable()
    private val editDisposable = SerialDisposable()
    /**
     * Filter options for the current row. The map is empty when the row cannot work with serial
     * numbers, and applySerialBlockState then reports that filtering is unsupported.
     */
    private var serialNumberFilterOptions: Map<SerialNumberFilterOptionKey, SerialNumberFilterOption> = emptyMap()
    /**
     * Defaults to ALL. reloadNomenclature resets it to ALL when the rebuilt options no longer
     * contain the chosen key.
     */
    private var selectedFilterOption: SerialNumberFilterOptionKey = SerialNumberFilterOptionKey.ALL
    /**
     * Remembers which action opened the catalog chooser, so onChoiceNomenclature knows whether to
     * link the row, set the fact nomenclature or add a content item. While null, a choice is
     * ignored.
     */
    private var selectedTarget: NomenclatureSelectionTarget? = null

    /**
     * Permission checked once per view model for this document type and then cached.
     * isWriteAccess, isEditable, selectSerialNumber, canEditSerialNumbers and showDiscountInfo all
     * read this value.
     */
    private val writeAccessLazy = lazy { documentPermissionService.checkWrite(initParams.documentIdentifier.documentType) }

    init {
        // skip(1) drops the first state, skipWhile drops states while an empty list is still
        // loading, and throttleLatest limits how often states pass. Each state that passes first
        // reloads the row through loadThenFinish. The block state is then applied with a fresh
        // row, or with the stored row if the load failed.
        serialNumberBlockFeature.stateObservable
                .skip(1)
                .skipWhile { it.isEmptyProgress }
                .throttleLatest(DEFAULT_TIMEOUT_BETWEEN_EMIT_STATE.first, DEFAULT_TIMEOUT_BETWEEN_EMIT_STATE.second)
                .subscribeOn(schedulersProvider.io())
                .distinctUntilChanged()
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ state ->
                    loadThenFinish {
                        stateHolder.setBlockState(state)
                    }
                }, Timber::e)
                .add(mainDisposables)
        // Set before any load, so the first page requests already use the uuid from initParams.
        serialNumberBlockFeature.serialNumberFilter.byDocNomenclature =
                stateHolder.resolveUuid()
        // Keeps the block's highlighted row in step with the chosen serial number; a null value
        // clears the highlight.
        currentSelectedSerialNumber.observeForever {
            serialNumberBlockViewState.setSelection(it?.serialNumber?.uuid)
        }
        // A changed nomenclature reloads the row. A notification shows an error popup whose title
        // is the message, a reset removes the popup, and Finished needs nothing here.
        openingFlow.listenForResult { result ->
            when (result) {
                is OpeningFlowModuleContract.Result.NomenclatureChanged ->
                    reloadNomenclature()
                is OpeningFlowModuleContract.Result.Notification ->
                    popUpSerialNumber.value =
                            barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                                pureTitle(result.message)
                            }
                is OpeningFlowModuleContract.Result.ResetNotification ->
                    popUpSerialNumber.value = null
                OpeningFlowModuleContract.Result.Finished -> Unit
            }
        }
        // Initial actions, shown until the first applied state replaces them with actions built
        // from the row.
        additionalActions.value = initParams.additionalAction
    }

    /**
     * Returns choices only when the row has more than one pack; one pack or no loaded row gives an
     * empty list. Each entry is titled by its pack unit, or by the base unit when pack is null,
     * and shows the base abbreviation only for real packs. An entry is selected when it matches
     * the view state's pack under this document type's rules.
     */
    override val packs: List<NomenclaturePackVm>
        get() {
            val packs = currentNomenclature()
                    ?.packs
                    ?.takeIf { it.size > 1 }

            // The view state is read even when the pack list is empty, so it must exist whenever
            // packs is accessed.
            val documentType = currentViewState()!!.documentType
            val selectedPack = currentViewState()!!.pack.get()
            return packs?.map {
                val pack = it.pack ?: it.base
                NomenclaturePackVm(
                        pack = it,
                        title = pack.name,
                        shortUnitsName = it.pack?.let { _ -> it.base.abbr },
                        selected = DocNomenclature.Packs.contentEquals(
                                pack1 = it,
                                pack2 = selectedPack,
                                documentType = documentType
                        )
                )
            } ?: emptyList()
        }

    //region Public
    override fun onClosedScan(nomWayBill: Boolean) {
        // Scanning changes the row in the data service, so the row and its serial numbers are
        // reloaded whatever the scan result was.
        reloadNomenclature()
    }

    override fun onClosedPack(
        packUUID: UUID,
        popUpModel: BarcodePopupVm?
    ) {
        // Highlights the pack that was shown. The current popup is replaced only when the pack
        // screen returned a new one.
        serialNumberBlockViewState.setSelection(packUUID)
        if (popUpModel != null) {
            popUpSerialNumber.value = popUpModel
        }
    }

    override fun onClosedScanSelectedDocument(
            nomWayBill: Boolean,
            scanEvent: DocNomenclatureScanContract.ClickDocument
    ) {
        // Passes the scanned document's identifier and preview on to the host so it can open that
        // document.
        router.sendNavigationEvent(
                DocNomenclatureModuleContract.ClickDocument(
                        documentIdentifier = scanEvent.documentIdentifier,
                        previewData = scanEvent.documentPreviewView
                )
        )
    }

    fun isPopupBlocking(): Boolean {
        // False when no popup is shown.
        return popUpSerialNumber.value?.isBlocking ?: false
    }

    /**
     * Добавляет строку сведения
     */
    override fun onClickBtnAdd() {
        // The chosen catalog item returns through onChoiceNomenclature and is added as a content
        // item. The catalog list is limited to this document's warehouse.
        selectedTarget = NomenclatureSelectionTarget.ADD_TO_CONTENT
        val dataParams = CatalogFeature.CatalogListDataParams(
                byWarehouse = CatalogFeature.FilterByWarehouse(initParams.warehouseId, initParams.warehouseName)
        )
        navigation.value = ModuleNavigationEvent.ShowCatalogNomenclatureChoice(dataParams, true)
    }

    override fun onChangeNomenclature(nomenclatureId: UUID) {
        changeNomenclature(nomenclatureId)
    }

    /**
     * Выбор существующей номеклатуры в документе
     */
    private fun changeNomenclature(nomenclatureId: UUID) {
        // Sends the view state's pending changes with the new catalog id and merges the result
        // back into the view state. A newer edit replaces an unfinished one through
        // editDisposable.
        val docNomenclature = currentViewState() ?: return
        docNomenclatureDataService.editCatalogNomenclature(docNomenclature.changesDocNomenclature, nomenclatureId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { nomenclature ->
                    docNomenclature.applyChanges(nomenclature, true)
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .set(editDisposable)
    }

    override fun onClickBtnScan() {
        // With unsaved edits the user is first asked to save; otherwise the scanner opens for the
        // current row uuid.
        if (hasChanges()) {
            navigation.value = ModuleNavigationEvent.ConfirmSaveBeforeScan
        } else {
            openBarcodeReader(stateHolder.resolveUuid())
        }
    }

    override fun onConfirmSaveBeforeScan() {
        // Acts only while the confirmation event is still pending, so a repeated answer does
        // nothing. Clearing the event first prevents a second save. After a successful save the
        // scanner opens for the uuid that the save returned.
        if (navigation.value == ModuleNavigationEvent.ConfirmSaveBeforeScan) {
            navigation.value = null
            saveNomenclature { nomenclature ->
                openBarcodeReader(nomenclature.uuid)
            }
        }
    }

    override fun onCancelSaveBeforeScan() {
        // Clears the pending confirmation only if it is still the stored event, leaving any other
        // event untouched.
        if (navigation.value == ModuleNavigationEvent.ConfirmSaveBeforeScan) {
            navigation.value = null
        }
    }

    /**
     * Сохранить изменения и закрыть экран сведения
     */
    override fun onClickSave() {
        // A blocking popup stops saving. With no changes the screen just finishes; otherwise it
        // finishes only after validation and the save succeed. When validation fails, the only
        // visible result is the error raised by validateInput.
        if (isPopupBlocking()) return
        if (!hasChanges()) {
            navigation.value = ModuleNavigationEvent.Finish
        } else {
            saveNomenclature { nomenclature ->
                navigation.value = ModuleNavigationEvent.Finish
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes each serial request, then the feature and both composites. Once disposed, a
        // CompositeDisposable also disposes anything added to it later.
        packPriceDisposable.dispose()
        discountDisposable.dispose()
        priceSaveDisposable.dispose()
        linkDisposable.dispose()
        reloadDisposable.dispose()
        vatDisposable.dispose()
        editDisposable.dispose()
        serialNumberBlockFeature.onCleared()
        mainDisposables.dispose()
        eventDisposables.dispose()
    }

    /**
     * Вызвать экран информации по НДС
     * @param viewId  id view, с который был произведен клик. Полученный id нужен вызвать экран с информацией
     */
    override fun onClickVatAmount(viewId: Int) {
        // A vatAmountStatus of 0 returns without a popup, and 2 is passed on as isChangedStatus.
        // Both VAT infos share the row's rate: the calculated one uses costPriceNdsSumCalc and the
        // specified one uses costPriceSumNds. A missing rate or a missing sum cancels the popup.
        val viewState = currentViewState() ?: return
        val status = viewState.vatAmountStatus.get()
        val nomenclature = viewState.nomenclature

        if (status == 0) return

        val vatRate = nomenclature.vatType?.vatRate ?: return

        val vatAmount = viewState.costPriceNdsSumCalc.get() ?: return
        val costSumNds = nomenclature.costPriceSumNds ?: return

        val isChangedStatus = status == 2
        val calculatedVatData = VatInfoInputModuleContract.VatInfo(vatRate, vatAmount)
        val specifiedVatData = VatInfoInputModuleContract.VatInfo(vatRate, costSumNds)
        navigation.value = ModuleNavigationEvent.ShowVatInfo(
                viewId,
                VatInfoInputModuleContract.InputParams(
                        isChangedStatus,
                        VatInfoInputModuleContract.InputData(
                                calculatedVatData,
                                specifiedVatData
                        )
                )
        )
    }

    /**
     * Нажатие на скидку
     * @param viewId  id view, с который был произведен клик. Полученный id нужен вызвать экран с информацией
     */
    override fun onClickDiscountInfo(viewId: Int) {
        // Needs a loaded row with a catalog nomenclature id. It first asks documentDataService
        // whether the user may set prices for the selected pack. The answer goes to
        // showDiscountInfo, where it gates the remember-price option.
        val docNomenclature = currentNomenclature() ?: return
        val nomenclatureId = docNomenclature.nomenclatureId ?: return
        val viewState = currentViewState() ?: return

        // Проверка, может ли пользователь устанавливать цены
        documentDataService
            .isSetPriceAllowed(
                documentId = docNomenclature.docUUID,
                nomenclatureId = nomenclatureId,
                packs = viewState.pack.get()
            )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { canUserSetPrice ->
                    showDiscountInfo(
                        viewState,
                        docNomenclature,
                        viewId,
                        canUserSetPrice
                    )
                },
                { error ->
                    showErrorMsg.value = error.localizedMessage
                }
            )
            .add(mainDisposables)
    }

    /**
     * Нажатие на документ. Был открыт просмотр документа, и пользователь нажал переход в сам передаваемый документ
     * @param document документ, в который необходимо перейти
     */
    override fun onClickDocument(document: Document) {
        // Builds the identifier and preview from the document so the host can open it directly.
        router.sendNavigationEvent(
                DocNomenclatureModuleContract.ClickDocument(
                        documentIdentifier = document.createIdentifier(),
                        previewData = document.createDocumentDetailsPreviewData()
                )
        )
    }

    /**
     * Нажатие на фактическое имя номенклатуры
     */
    override fun onClickFactNomenclatureName() {
        selectedTarget = NomenclatureSelectionTarget.SELECT_FACT_NOMENCLATURE
        // Limits the catalog to products counted by quantity and sum. The litre unit filter is
        // added only for strong alcohol or draft beer, and the list stays empty otherwise. The
        // chosen item returns through onChoiceNomenclature to setFactNom.
        val dataParams = CatalogFeature.CatalogListDataParams(
                filterType = CatalogFeature.FilterType.DOCUMENT,
                byCategory = listOf(CategoryType.PRODUCTS),
                byMeasureUnitList = listOfNotNull(MeasureUnit.LITER.takeIf { isStrongAlcoholOrDraftBeer() }),
                byAccounting = listOf(AccountingType.COUNT_AND_SUM),
                bySubAccounting = emptyList()
        )
        navigation.value = ModuleNavigationEvent.ShowCatalogNomenclatureChoice(dataParams)
    }

    /**
     * Выбор номенклатуры из справочника номенклатуры для сопоставления с номенклатурой в документе
     */
    override fun onApplyCatalogNomenclature(catalogItem: CatalogItemTuple) {
        applyCatalogItem(catalogItem)
    }

    override fun onApplySerialNumberFilterOption(serialNumberFilterOption: SerialNumberFilterOption) {
        // Choosing the option that is already selected does nothing. Otherwise the new key is
        // shown in the block and written into the shared filter, and pages are reloaded if the row
        // supports serial numbers.
        if (selectedFilterOption == serialNumberFilterOption.id) return
        selectedFilterOption = serialNumberFilterOption.id
        serialNumberBlockViewState.updateCurrentFilterOption(selectedFilterOption)
        applySerialNumberFilter()
        refreshSerialPages()
    }

    override fun onClickSerialNumberFilter() {
        // Sends every available option with the current key, so the filter screen can mark the
        // chosen one.
        router.sendNavigationEvent(
            DocNomenclatureModuleContract.ShowSerialNumberFilter(
                serialNumberFilterOptions.values.toTypedArray(),
                selectedFilterOption
            )
        )
    }

    override fun onClickExtendNomenclatureName() {
        val viewState = currentViewState() ?: return
        // matchStatus 4 opens the catalog chooser and marks the result for linking, and 2 opens
        // the match screen for this row. Any other status does nothing.
        when (viewState.matchStatus.get()) {
            4 -> {
                selectedTarget = NomenclatureSelectionTarget.SELECT_NOMENCLATURE
                router.sendNavigationEvent(DocNomenclatureModuleContract.ShowCatalogNomenclatureChoice(initParams.warehouseId))
            }
            2 -> {
                router.sendNavigationEvent(
                    DocNomenclatureModuleContract.ShowDocNomenclatureMatchScreen(
                        initParams.documentIdentifier,
                        viewState.nomenclature.uuid
                    )
                )
            }
        }
    }

    override fun onClickResetNomenclatureName() {
        val viewState = currentViewState() ?: return
        // Acts only for matchStatus 4. The warning names the incoming name, org1Name and the
        // current name, using empty strings for missing values; the unlink itself runs later, in
        // onUnlinkCatalogNomenclature.
        if (viewState.matchStatus.get() == 4) {
            val incName = viewState.incNomName.get().orEmpty()
            val name = viewState.nomenclatureName.get()?.toString().orEmpty()
            val org1Name = initParams.org1Name.orEmpty()
            val message = resourceProvider.getString(
                R.string.wrhdoc_nomenclature_unlink_warning_message,
                incName,
                org1Name,
                name
            )
            navigation.value = ModuleNavigationEvent.ShowWarningNomenclatureMatchMessage(message = message)
        }
    }

    override fun onClickResetFactNomenclatureName() {
        // Passing null removes the fact nomenclature link.
        setFactNom(null)
    }

    override fun onClickNomenclatureName() {
        val viewState = currentViewState() ?: return
        // Opens the catalog card only when the view state has a catalog id.
        viewState.catalogNomenclatureId?.let {
            showNomenclatureFromCatalog(it)
        }
    }

    override fun onUnlinkCatalogNomenclature() {
        unlinkNomenclature()
    }

    /**
     * Разрешение конфликтной ситуации что бы добавить номнекл. в задание
     */
    override fun resolveScanConflict(result: ChoiceResult) {
        // The item the user picked in the conflict dialog is added to the row's content.
        addContentItem(result.uuid)
    }

    /**
     * сохранение цены
     */
    override fun onClickRememberPrice() {
        rememberPrice()
    }

    /**
     * Получение цены
     */
    override fun onClickReturnPrice() {
        returnPrice()
    }

    /**
     * Отменить изменение сумма НДС
     */
    override fun onClickRevertVatAmount() {
        revertVatAmount()
    }

    /**
     * измнение поля
     */
    override fun onNomenclatureChanged() {
        updateSaveButton()
    }

    override fun onChangeContentItem(contentItemId: Long, quantity: Double?) {
        // The view state records the new quantity, which may be null, and the save button is then
        // recomputed from the state's changes.
        currentViewState()?.onChangeContentQuantity(contentItemId, quantity)
        updateSaveButton()
    }

    /**
     * при обновлении
     */
    override fun onRefresh() {
        // isRefreshing makes loadNomenclature skip the list and tells the feature this is a
        // refresh. The spinner is turned off again in applySerialBlockState.
        swipeRefreshing.value = true
        reloadNomenclature(true)
    }

    override fun onSetLatestScannedSerialNumber(serialNumberUUID: UUID?) {
        // A null uuid leaves everything unchanged. Otherwise the chosen serial number is cleared
        // and the scanned one is highlighted instead.
        if (serialNumberUUID == null) return
        currentSelectedSerialNumber.value = null
        serialNumberBlockViewState.setSelection(serialNumberUUID)
    }

    override fun onSetSnDisplayMode(displayMode: DisplayMode, byUser: Boolean) {
        serialNumberBlockFeature.setDisplayMode(displayMode, byUser)
    }

    override fun onClickShowPacks() {
        navigation.value = ModuleNavigationEvent.ShowPopupPacks
    }

    override fun onClickShowAdditionalOptions() {
        // With no actions nothing happens; a single action runs at once and several open the
        // options chooser.
        val actions = additionalActions.value?.takeIf { it.isNotEmpty() } ?: return
        if (actions.size == 1) {
            executeAdditionalAction(actions.first())
        } else {
            router.sendNavigationEvent(DocNomenclatureModuleContract.ShowDocNomenclatureOptions(actions))
        }
    }

    override fun executeAdditionalAction(additionalAction: DocNomAdditionalAction) {
        when (additionalAction) {
            // Movement needs the row's catalog id.
            DocNomAdditionalAction.SHOW_MOVEMENT -> {
                currentNomenclature()?.nomenclatureId?.let { nomenclatureId ->
                    router.sendNavigationEvent(DocNomenclatureModuleContract.ShowMovement(nomenclatureId))
                }
            }
            // Turns serial-number confirmation off for the row and then reloads it.
            DocNomAdditionalAction.UNDO_ACCEPTANCE_SN -> {
                currentNomenclature()?.let { nomenclature ->
                    undoSerialConformation(nomenclature.uuid)
                }
            }
        }
    }

    override fun executeActionOnCurrentSelectedSerialNumber() {
        val selected = currentSelectedSerialNumber.value ?: return
        // documentIsEditable is passed along with the selected number. On success the selection is
        // cleared and the row reloaded, so the list shows the new state.
        serialNumberDataService
            .deleteOrChangeConfirmationSerialNumber(selected.serialNumber, initParams.documentIsEditable)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                {
                    clearSelectedSerialNumber()
                    reloadNomenclature()
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .add(mainDisposables)
    }

    override fun clickSerialNumber(serialNumber: SerialNumber) {
        selectSerialNumber(serialNumber)
    }

    override fun selectedPack(pack: NomenclaturePackVm) {
        applyPackSelection(pack)
    }

    /**
     * Показывает выбор способа добавления серийного номера
     */
    fun onAddSerialNumberClick() {
        showAddSerialNumberChoice()
    }

    /**
     * Событие выбора номенклатуры из справочника
     */
    override fun onChoiceNomenclature(catalogItem: CatalogItemTuple) {
        // Routes a catalog choice by the target the opening action stored: link the row, set the
        // fact nomenclature, or add a content item.
        when (selectedTarget) {
            NomenclatureSelectionTarget.SELECT_NOMENCLATURE -> applyCatalogItem(catalogItem)
            NomenclatureSelectionTarget.SELECT_FACT_NOMENCLATURE -> setFactNom(catalogItem.uuid)
            NomenclatureSelectionTarget.ADD_TO_CONTENT -> addContentItem(catalogItem.uuid)
            null -> Unit
        }
    }

    override fun onClickPopupContinue() {
        addDocNomenclatureFeature.onClickPopupContinue()
    }

    override fun onClickPopupStop() {
        // Hides the popup first and then cancels the package being processed.
        popUpSerialNumber.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    override fun onConfirmQuantityChange(docNomenclatureUUID: UUID, quantity: Double) {
        addDocNomenclatureFeature.changeQuantity(docNomenclatureUUID, quantity)
    }

    override fun onContinueListeningBarcode() {
        addDocNomenclatureFeature.discardProcessHandleBarcode()
    }

    override fun onClickCancelSerialNumberPopUp() {
        // dismissPopup keeps the popup while a barcode is still in a package; the feature is told
        // about the answer in both cases.
        dismissPopup()
        addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
    }

    override fun onClickOkSerialNumberPopUp(position: Int) {
        dismissPopup()
        // The position argument is not used; the feature gets the document identifier.
        addDocNomenclatureFeature.onClickOkSerialNumberPopUp(initParams.documentIdentifier)
    }

    /**
     * Обновить список серийников
     */
    fun refreshSerialPages() {
        // Only rows that can work with serial numbers have pages, so for other rows this does
        // nothing; changeSerialNumberDisplayMode and requestPage check the same condition.
        val nom = currentNomenclature()
        if (nom != null && canWorkWithSerialNumbers(nom)) {
            serialNumberBlockFeature.refreshAllPage()
        }
    }

    fun changeSerialNumberDisplayMode() {
        val nom = currentNomenclature()
        if (nom != null && canWorkWithSerialNumbers(nom)) {
            serialNumberBlockFeature.changeDisplayMode()
        }
    }

    override fun requestPage(forward: Boolean) {
        val nom = currentNomenclature()
        if (nom != null && canWorkWithSerialNumbers(nom)) {
            serialNumberBlockFeature.requestPage(forward)
        }
    }

    override fun onCreatePack() {
        // Requires a loaded row.
        router.sendNavigationEvent(
                PackInputModuleContract.CreatePack(initParams, currentNomenclature()!!, null)
        )
    }

    /**
     * Создание серийного номера
     */
    override fun onCreateSerialNumber() {
        // Switches the block into manual entry; setBarcode leaves it again after text is
        // submitted.
        serialNumberBlockViewState.setEnteredMode(true)
    }

    override fun setBarcode(barcode: String, fromEditText: Boolean) {
        // A weight barcode is consumed by the opening flow and goes no further. Other barcodes go
        // to the feature with the current row uuid, and the results come back through
        // subscribeScanResults.
        if (openingFlow.handleWeightBarcode(barcode)) return
        addDocNomenclatureFeature.addBarcode(
            AddDocNomenclatureFeature.BarcodeReceivedEvent(
                barcode = barcode,
                documentIdentifier = initParams.documentIdentifier,
                nomenclatureUUID = stateHolder.resolveUuid()
            ),
            initParams.documentIsEditable,
        )
        if (fromEditText) {
            serialNumberBlockViewState.setEnteredMode(false)
        }
    }

    fun setBarcodeText(barcode: String?) {
        // A null text is sent as an empty barcode.
        setBarcode(barcode = barcode.orEmpty(), fromEditText = true)
    }
    //endregion

    //region private
    private fun subscribeScanResults() {
        // Subscribed in onStartView into eventDisposables, which onStopView clears, so results are
        // handled only while the view is started. BarcodeHandle reloads the row and highlights the
        // scanned number; for an opening document where the barcode produced a row, it also starts
        // the opening flow. Popups, scanned packs and conflicts go to the popup, the pack screen
        // and the conflict dialog, and DnUpdated reloads. The trailing let makes the when an
        // expression, so every result type must be listed.
        addDocNomenclatureFeature.resultEventObservable.subscribe { result ->
            when (result) {
                is AddDocNomenclatureFeature.Result.BarcodeHandle -> {
                    reloadNomenclature()
                    result.serialNumberUUID?.let { serialNumberUuid ->
                        serialNumberBlockViewState.setSelection(serialNumberUuid)
                    }
                    val handleResult = result.result
                    if (currentNomenclature()?.documentType?.isOpening == true &&
                            handleResult is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature) {
                        openingFlow.startFlow(NewDocNomenclature.from(handleResult, DocumentType.OPENING))
                    } else Unit
                }
                is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                    result.serialNumberUUID?.let { serialNumberUuid ->
                        serialNumberBlockViewState.setSelection(serialNumberUuid)
                    }
                    popUpSerialNumber.value = result.popUpSerialNumberModel
                }
                is AddDocNomenclatureFeature.Result.PackScanned -> {
                    serialNumberBlockViewState.setSelection(result.pack.uuid)
                    currentNomenclature()?.let { nomenclature ->
                        router.sendNavigationEvent(
                            PackInputModuleContract.ShowPackAfterScan(
                                initParams,
                                nomenclature,
                                result.pack,
                                result.scannerMessage,
                                true
                            )
                        )
                    }
                }
                is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures -> {
                    navigation.value = ModuleNavigationEvent.ResolveScanConflict(
                        result.initParams
                    )
                }
                is AddDocNomenclatureFeature.Result.PackFilled,
                is AddDocNomenclatureFeature.Result.FailedQuantityChanged,
                is AddDocNomenclatureFeature.Result.SearchMode -> Unit
                AddDocNomenclatureFeature.Result.DnUpdated -> {
                    reloadNomenclature()
                }
            }.let { }
        }.add(eventDisposables)
    }

    private fun unlinkNomenclature() {
        // Sends the pending changes with no link, which removes the row's catalog link.
        val docNomenclature = currentViewState()?.changesDocNomenclature ?: return
        val linkUuid = null
        setLinkNomenclature(docNomenclature, linkUuid)
    }

    private fun applyCatalogItem(catalogItem: CatalogItemTuple) {
        val viewState = currentViewState() ?: return
        // Links the pending changes to the chosen catalog item.
        setLinkNomenclature(viewState.changesDocNomenclature, catalogItem.uuid)
    }

    private fun showNomenclatureFromCatalog(nomenclatureId: Long) {
        router.sendNavigationEvent(
            DocNomenclatureModuleContract.ShowNomenclatureFromCatalog(nomenclatureId)
        )
    }

    override fun isStrongAlcoholOrDraftBeer(): Boolean {
        // False while no row is loaded.
        val nomenclature = currentNomenclature()
        return nomenclature?.run { isStrongAlcohol || isDraftBeer } ?: false
    }

    private fun openBarcodeReader(docNomenclatureUuid: UUID) {
        // Needs a loaded row. Only opening documents get a tip followed by the row name in bold;
        // every other type passes null. The seventh parameter is true when GTIN info is hidden or
        // no view state exists.
        val nomenclature = currentNomenclature() ?: return
        val documentType = initParams.documentIdentifier.documentType
        dismissPopup()
        val scanText = when (documentType) {
            DocumentType.OPENING ->
                SpannableStringBuilder(resourceProvider.getString(R.string.wrhdoc_scan_list_marking_tip))
                    .append(" ")
                    .append(
                        SpannableString(nomenclature.name.orEmpty()).apply {
                            fullSpan(StyleSpan(Typeface.BOLD))
                        }
                    )
            DocumentType.SHIPPING_INC,
            DocumentType.SHIPPING_OUT,
            DocumentType.INVENTORY,
            DocumentType.WRITE_OFF,
            DocumentType.INSIDE_MOVE,
            DocumentType.IN_ORDER,
            DocumentType.OUT_ORDER,
            DocumentType.IN_WH_BILL,
            DocumentType.OUT_WH_BILL,
            DocumentType.RETURN_OUT,
            DocumentType.RELEASE_ACT -> null
        }
        val isSimpleMode = currentViewState()?.gtinInfoIsVisible?.get() ?: false
        val params = DocNomenclatureModuleContract.ShowBarcodeReader(
            DocNomenclatureScanContract.InitParams(
                initParams.documentIdentifier,
                docNomenclatureUuid,
                null,
                initParams.documentIsEditable,
                scanText,
                !isSimpleMode,
                initParams.regulationType.isActOfParsing
            )
        )
        router.sendNavigationEvent(params)
    }

    private fun updateSaveButton() {
        val viewState = currentViewState()
        // For example, with no popup, a quantity of 3 packs and edited fields it is true; a null
        // quantity or a blocking popup hides it.
        showBtnSave.value = !isPopupBlocking() && viewState
            ?.quantityPacks
            ?.get() != null && hasChanges()
    }

    private fun undoSerialConformation(docNomenclatureUuid: UUID) {
        // Passes false to changeSNConformation for this row, then reloads so the counts and
        // actions reflect the change.
        docNomenclatureDataService
            .changeSNConformation(
                docNomenclatureUuid,
                false
            )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { reloadNomenclature() },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .add(mainDisposables)
    }

    private fun buildAdditionalActions(nomenclature: DocNomenclature): List<DocNomAdditionalAction> {
        // Movement needs a mapped row and warehouse-report permission. Undoing acceptance needs an
        // incoming shipping or release act with at least one confirmed serial number or pack. For
        // example, an incoming shipping row with 0 confirmed numbers and 2 confirmed packs gets
        // the undo action.
        val canViewWarehouseReports = documentPermissionService.checkWarehouseReports()
        return listOfNotNull(
            DocNomAdditionalAction.SHOW_MOVEMENT.takeIf { nomenclature.isMapped && canViewWarehouseReports },
            DocNomAdditionalAction.UNDO_ACCEPTANCE_SN.takeIf {
                (nomenclature.isIncomingShippingInc || nomenclature.isIncomingReleaseAct) &&
                        (nomenclature.serialNumberConfirmedCount > 0 || nomenclature.snPackConfirmedCount > 0)
            }
        )
    }

    /**
     * Called only by NomenclatureStateHolder, once both a row and a block state exist. An error
     * that the consumer accepts stops the whole update; a page error it does not accept is shown,
     * but the screen still renders. The first call creates the view state and later calls pass the
     * new row into it. It ends by publishing the wrapper and refreshing the scan and save flags.
     */
    private fun applySerialBlockState(
            nomenclature: DocNomenclature,
            docCountModel: Double,
            state: SerialNumberBlockFeature.SerialNumberBlockState
    ) {
        swipeRefreshing.value = false
        // An empty-list error takes precedence over a page error when one is offered to the
        // consumer.
        val errorUsing = state.emptyError ?: state.loadPageError
        if (errorUsing != null && documentErrorConsumer.acceptWithResult(errorUsing)) {
            return
        }
        val loadPageError = state.loadPageError
        if (loadPageError != null) {
            showErrorMsg.value = loadPageError.localizedMessage
                    ?: loadPageError.message
        }
        val selectedSerial = currentSelectedSerialNumber.value
        val isActOfParsing = initParams.regulationType.isActOfParsing
        // The selection is refreshed from the new page: the same uuid is selected again with the
        // fresh object, or the selection is cleared when that uuid is no longer listed.
        if (selectedSerial != null) {
            val updatedSelectedSerial = state.data.serialNumberList.find {
                it.uuid == selectedSerial.serialNumber.uuid
            }
            if (updatedSelectedSerial != null) {
                selectSerialNumber(updatedSelectedSerial)
            } else {
                clearSelectedSerialNumber()
            }
        }
        val dataValue = data.value!!
        // Permissions and editability are read only here, on first creation; later states do not
        // check them again.
        if (dataValue.docNomenclatureViewState == null) {
            val documentType = initParams.documentIdentifier.documentType
            val isEditable = isEditable() && initParams.documentIsEditable
            val costPricePermission = documentPermissionService.checkCostPrice()
            val viewingBalancesPermission = documentPermissionService.checkViewingBalances()
            val writePricingPermission = documentPermissionService.checkWritePricing()
            val readCatalogPermission = documentPermissionService.checkReadCatalog()
            val isEditMode = initParams.isEditMode
            val isDocPosted = initParams.isDocPosted
            dataValue.docNomenclatureViewState = DocNomenclatureViewState(
                docModel = nomenclature,
                isEditable = isEditable,
                wrapper = this@DocNomenclatureViewModel,
                docType = documentType,
                quantity = docCountModel,
                costPricePermission = costPricePermission,
                viewingBalancesPermission = viewingBalancesPermission,
                writePricingPermission = writePricingPermission,
                readCatalogPermission = readCatalogPermission,
                resourceProvider = resourceProvider,
                isEditMode = isEditMode,
                isDocPosted = isDocPosted,
                isActOfParsing = isActOfParsing,
                calcDocNomFunction = docNomenclatureDataService::calcDocNom
            )
        } else {
            dataValue.docNomenclatureViewState!!.setNomenclature(nomenclature, docCountModel)
        }
        additionalActions.value = buildAdditionalActions(nomenclature)
        // The block reports no serial numbers only when the list is empty and no empty-list load
        // is running. Switching the display mode is enabled only for a non-empty list whose state
        // allows it.
        serialNumberBlockViewState.applyData(
                isDrugs = initParams.documentIsEditable,
                nomenclature = nomenclature,
                noSerialNumbers = state.isEmpty && !state.isEmptyProgress,
                isFilterSupported = serialNumberFilterOptions.isNotEmpty(),
                isAddSupported = isWriteAccess(),
                legend = nomenclature.toSerialNumberBlockLegend(),
                displayMode = state.displayMode,
                isDisplayModeEnabled = !state.isEmpty && state.hasAbilityChangeDisplayMode,
                drugsFlow = initParams.drugsFlowType,
                isLoading = state.isLoading
        )
        // Serial numbers are hidden for act-of-parsing documents.
        data.value = buildWrapper(dataValue, nomenclature, state, needShowSerial = !isActOfParsing)
        updateNomenclature(nomenclature)
        updateSaveButton()
    }

    /**
     * Shows the serial block when the row can work with serial numbers, has no osu, and has loaded
     * numbers, a non-zero combined total of numbers and packs, manual adding allowed, or a load in
     * progress. For example, 0 packs and 0 numbers with manual adding forbidden and nothing
     * loading hides it. When hidden, the header and data are cleared and headers stay on. The same
     * wrapper is changed and returned.
     */
    private fun buildWrapper(
            wrapper: DocNomenclatureVmWrapper,
            nomenclature: DocNomenclature,
            state: SerialNumberBlockFeature.SerialNumberBlockState,
            needShowSerial: Boolean
    ): DocNomenclatureVmWrapper {
        val serialNumberList = state.data.serialNumberList
        val totalSerialCount = nomenclature.snPackTotalCount + nomenclature.serialNumberTotalCount
        val showSerialBlock = if (needShowSerial) {
            val canWorkWithSerials = canWorkWithSerialNumbers(nomenclature)
            // The non-short-circuit or and and evaluate both sides; with Boolean operands they
            // give the same results as || and &&.
            val hasSerials = (totalSerialCount > 0) or
                    canAddManualSerialNumbers(nomenclature, initParams.documentIsEditable)
            canWorkWithSerials and (serialNumberList.isNotEmpty() or hasSerials or state.isLoading)
        } else {
            false
        }
        if (showSerialBlock && nomenclature.osu == null) {
            wrapper.serialNumberHeader = serialNumberBlockViewState
            wrapper.serialNumberGroupData = state.data
            // Headers are drawn when the page starts from the beginning or the list is empty.
            wrapper.needDisplayHeaders = state.isFromBeginning || state.data.serialNumberList.isEmpty()
            wrapper.haveNextPageProgress = state.isNextPageProgress
            wrapper.havePreviousPageProgress = state.isPreviousPageProgress
            wrapper.needDisplayContents = initParams.regulationType.isActOfParsing
        } else {
            wrapper.serialNumberHeader = null
            wrapper.serialNumberGroupData = null
            wrapper.needDisplayHeaders = true
            wrapper.haveNextPageProgress = false
            wrapper.havePreviousPageProgress = false
            wrapper.needDisplayContents = initParams.regulationType.isActOfParsing
        }
        return wrapper
    }
    //endregion

    //region presentation logic

    private fun loadNomenclature(uuid: UUID?, isRefreshing: Boolean): Single<Pair<DocNomenclature, Double>> {
        // Reads the document's rows filtered to this uuid; useList is false on a pull-to-refresh.
        // An empty result fails with NomenclatureNotFoundException. Otherwise the first row is
        // paired with its price-list price from getPriceForPack.
        return docNomenclatureDataService
                .refreshRx(
                        DocNomenclatureFilter(
                                byDoc = initParams.documentIdentifier.docUUID,
                                byType = initParams.documentIdentifier.documentType,
                                byId = uuid,
                                useList = !isRefreshing
                        )
                )
                .flatMap { content ->
                    val nomenclature = content.result.firstOrNull() ?: throw NomenclatureNotFoundException
                    getPriceForPack(nomenclature)
                            .map { price -> nomenclature to price }
                }
    }

    /**
     * Runs onFinish whether the load succeeds or fails. On success the pair is stored without
     * rendering, so onFinish renders once. Each block state passed by the init stream adds one
     * request to mainDisposables.
     */
    private fun loadThenFinish(onFinish: () -> Unit) {
        loadNomenclature(stateHolder.resolveUuid(), false)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                        { pair ->
                            stateHolder.setPair(pair, false)
                            onFinish()
                        },
                        { onFinish() }
                )
                .add(mainDisposables)
    }

    /**
     * Main load path. It stores the pair, whose rendering still waits for a block state, and
     * updates the scan and manual-add flags. For serial-capable rows it rebuilds the filter
     * options and refreshes the pages. For other rows it empties the options and feeds the
     * feature's current state, so the row still renders. A newer reload replaces an unfinished
     * one.
     */
    private fun reloadNomenclature(isRefreshing: Boolean = false) {
        loadNomenclature(stateHolder.resolveUuid(), isRefreshing)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                        { (nomenclature, count) -> 
                            stateHolder.setPair(nomenclature to count)
                            updateNomenclature(nomenclature)
                            manualAddAvailable.value = isEditable() && initParams.regulationType.isActOfParsing
                            if (canWorkWithSerialNumbers(nomenclature)) {
                                serialNumberFilterOptions = serialNumberFilterOptionsBuilder.build(nomenclature)
                                // For example, if ONLY_UNCONFIRMED was chosen and the new options
                                // lack it, the key falls back to ALL and the filter is rewritten
                                // before the pages refresh.
                                if (!serialNumberFilterOptions.containsKey(selectedFilterOption)) {
                                    selectedFilterOption = SerialNumberFilterOptionKey.ALL
                                    applySerialNumberFilter()
                                }
                                serialNumberBlockFeature.refreshAllPage(isRefreshing)
                            } else {
                                serialNumberFilterOptions = emptyMap()
                                applySerialNumberFilter()
                                stateHolder.setBlockState(serialNumberBlockFeature.state)
                            }
                        },
                        { error ->
                            when (error) {
                                // A missing row closes the screen.
                                NomenclatureNotFoundException -> {
                                    // не найдена номенклатура -> закрываем
                                    navigation.value = ModuleNavigationEvent.Finish
                                }
                                else -> {
                                    if (documentErrorConsumer.acceptWithResult(error)) {
                                        return@subscribe
                                    }
                                    showErrorMsg.value = error.localizedMessage
                                }
                            }
                        }
                )
                .set(reloadDisposable)
    }

    /**
     * Turns the chosen key into the two filter fields: ALL sets both to null, ONLY_CONFIRMED and
     * ONLY_UNCONFIRMED set confirmed status to true and false, and WITH_ERRORS sets only
     * byHaveErrors to true.
     */
    private fun applySerialNumberFilter() {
        val filterOption = selectedFilterOption
        val serialNumberFilter = serialNumberBlockFeature.serialNumberFilter
        serialNumberFilter.byConfirmedStatus = confirmedStatusFilter(filterOption)
        serialNumberFilter.byHaveErrors = errorsFilter(filterOption)
    }

    private fun confirmedStatusFilter(key: SerialNumberFilterOptionKey): Boolean? {
        return when (key) {
            SerialNumberFilterOptionKey.WITH_ERRORS,
            SerialNumberFilterOptionKey.ALL -> null
            SerialNumberFilterOptionKey.ONLY_CONFIRMED -> true
            SerialNumberFilterOptionKey.ONLY_UNCONFIRMED -> false
        }
    }

    private fun errorsFilter(key: SerialNumberFilterOptionKey): Boolean? {
        return when (key) {
            SerialNumberFilterOptionKey.WITH_ERRORS -> true
            SerialNumberFilterOptionKey.ALL,
            SerialNumberFilterOptionKey.ONLY_CONFIRMED,
            SerialNumberFilterOptionKey.ONLY_UNCONFIRMED -> null
        }
    }

    private fun updateNomenclature(nomenclature: DocNomenclature) {
        // Called after each reload and each applied state, so the flag follows the loading state
        // of the serial block.
        manualScanAvailable.value = deviceFeatureSource.useCameraForScan
                && canEditSerialNumbers(nomenclature)
                && !serialNumberBlockFeature.state.isLoading
    }

    /**
     * Uses the given pack, or else the row's current pack. Without pricing for the document type,
     * a catalog id or a pack, it returns the row's catalogPrice at once, or 0.0 when that is null.
     * Otherwise it asks the price list for that pack on the document date, and falls back to the
     * same catalog price when no price comes back.
     */
    private fun getPriceForPack(nomenclature: DocNomenclature, packs: DocNomenclature.Packs? = null): Single<Double> {
        val nomenclatureId = nomenclature.nomenclatureId
        val pack = packs ?: nomenclature.currentPack
        val priceAccordingToPriceList = nomenclature.catalogPrice ?: 0.0
        if (!initParams.documentIdentifier.documentType.pricingEnabled() ||
                nomenclatureId == null  ||
                pack == null
        ) {
            return Single.just(priceAccordingToPriceList)
        }

        return documentDataService.getPriceByPriceList(
                priceListId = initParams.priceListUUID,
                nomenclatureId = nomenclatureId,
                packs = pack,
                date = initParams.date
        ).toSingle(priceAccordingToPriceList)
    }

    /**
     * Gathers every editable field of the view state into one update request, then reads the
     * price-list price again for the updated row. Fields are read when this method is called, so
     * the request carries the values present at that moment, and the view state must exist.
     * contentItems replaces the view state's content list when given, as in addContentItem and
     * onRemoveContentItem.
     */
    private fun updateNomenclatureSourceAfterChange(
            contentItems: List<DocNomenclature.ContentModel>? = null
    ): Single<Pair<DocNomenclature, Double>> {
        val viewState = currentViewState()!!
        val nomenclatureSource = viewState.nomenclature
        val type = viewState.documentType
        // Rows with a unit difference send the unit quantity as added; all others send the pack
        // quantity.
        val quantityUnit = (
                if (viewState.nomenclature.hasMuDiff) {
                    viewState.quantityDecimal
                } else {
                    viewState.quantityPackDecimal
                })
        val quantityPack = viewState.quantityPackDecimal
        val price = viewState.price.toDouble()
        val subAccount = viewState.subAccounting
        val snControl = viewState.snControl
        val markControlGroup = viewState.markedProductionGroup
        val pricePack = viewState.pricePackDecimal?.toDouble()
        val pricePackAmount = viewState.amountDecimal?.toDouble()
        val pricePackNds = viewState.vatAmountDecimal?.toDouble()
        val pack = viewState.pack.get()
        val manualPrice = viewState.isManualPrice
        val comment = viewState.comment.get()
        // For an opening document with strong alcohol or draft beer whose price was edited, the
        // fact row gets the new price. Strong alcohol takes it as is, while draft beer divides it
        // by the fact capacity, treating a null capacity as 1.0. For example, draft beer at 300.0
        // with capacity 1.5 gives 200.0.
        val factNomenclatureSource = viewState.dnFact.get()
                ?.let {
                    if (price != nomenclatureSource.price &&
                            (nomenclatureSource.isStrongAlcohol || nomenclatureSource.isDraftBeer) &&
                            type.isOpening
                    ) {
                        it.copy(price = if (nomenclatureSource.isStrongAlcohol) price else price / (it.capacity ?: 1.0))
                    } else {
                        it
                    }
                }
        val gtin = viewState.gtin.get()
        // A null field stays null, and an empty string becomes DEFAULT_OSU_CODES_COUNT, which is
        // 0; any other text is converted with toLong.
        val osuCount = viewState.osuCodesCount.get()?.let { it.takeIf(String::isNotEmpty)?.toLong() ?: DEFAULT_OSU_CODES_COUNT }
        val pureCostPrice = viewState.pureCostPrice.get()
        val pureCostPricePack = viewState.pureCostPricePack.get()
        val pureCostPriceAmount = viewState.pureCostPriceSum.get()
        val pureCostPriceNds = viewState.pureCostPriceNdsSum.get()
        val priceAmount = viewState.sumByPrice.get()
        val sumDiscount = viewState.sumDiscount.get()
        val contentList = contentItems ?: viewState.contentList

        val name = viewState.nomenclatureName.get()?.toString()
        val catalogName = viewState.catalogNomenclatureId
        val added = quantityUnit?.toDouble()
        val catalogPrice = viewState.catalogPrice?.toDouble()

        return updateNomenclatureSource(
                type = type,
                nomenclatureName = name,
                catalogNomenclatureId = catalogName,
                added = added,
                price = price,
                catalogPrice = catalogPrice,
                pricePack = pricePack,
                pricePackAmount = pricePackAmount,
                pricePackNds = pricePackNds,
                pack = pack,
                manualPricePack = manualPrice,
                comment = comment,
                subAccount = subAccount,
                isControlSn = snControl,
                markControlGroup = markControlGroup,
                factNomenclature = factNomenclatureSource,
                quantityPack = quantityPack?.toDouble(),
                gtin = gtin,
                osuCodesCount = osuCount,
                pureCostPrice = pureCostPrice,
                pureCostPriceSum = pureCostPriceAmount,
                pureCostPricePack = pureCostPricePack,
                pureCostPriceNds = pureCostPriceNds,
                priceSum = priceAmount,
                sumDiscount = sumDiscount,
                contentItems = contentList
        ).flatMap { updatedDocNomenclature ->
            getPriceForPack(updatedDocNomenclature)
                    .map { priceAccordingToPriceList -> updatedDocNomenclature to priceAccordingToPriceList }
        }
    }

    /**
     * Two argument layouts for the same call. Cost-based document types send price, pack price,
     * sum and VAT sum into the cost slots and leave the sale-price slots, price sum and discount
     * sum null. Other types fill both the sale and the cost fields. Catalog price and the
     * manual-price flag are sent only when pricing is enabled, and are null otherwise.
     */
    private fun updateNomenclatureSource(
            type: DocumentType,
            nomenclatureName: String?,
            catalogNomenclatureId: Long?,
            added: Double?,
            price: Double?,
            catalogPrice: Double?,
            pricePack: Double?,
            pricePackAmount: Double?,
            pricePackNds: Double?,
            pack: DocNomenclature.Packs?,
            manualPricePack: Boolean?,
            comment: String?,
            subAccount: DocNomenclature.SubAccountingType?,
            isControlSn: Boolean?,
            markControlGroup: MarkedProductionGroup?,
            factNomenclature: DocNomenclatureFactModel?,
            quantityPack: Double?,
            gtin: String?,
            osuCodesCount: Long?,
            pureCostPrice: Double?,
            pureCostPriceSum: Double?,
            pureCostPricePack: Double?,
            pureCostPriceNds: Double?,
            priceSum: Double?,
            sumDiscount: Double?,
            contentItems: List<DocNomenclature.ContentModel>?
    ): Single<DocNomenclature> {
        return if (type.needUseCostNotPrice()) {
            // цены документа передаются как себестоимость
            // The same parameter order as below: price, catalog price, pack price, cost price,
            // cost price of a pack, sum, cost sum, cost VAT sum, VAT sum.
            docNomenclatureDataService.updateNomenclature(
                    stateHolder.resolveUuid(),
                    nomenclatureName,
                    catalogNomenclatureId,
                    added,
                    pack,
                    null,
                    if (type.pricingEnabled()) catalogPrice else null,
                    null,
                    price,
                    pricePack,
                    null,
                    pricePackAmount,
                    pricePackNds,
                    null,
                    comment,
                    if (type.pricingEnabled()) manualPricePack else null,
                    subAccount,
                    isControlSn,
                    markControlGroup,
                    factNomenclature,
                    quantityPack,
                    gtin,
                    osuCodesCount,
                    null,
                    null,
                    contentItems
            )
        } else {
            // Sale prices go into the price slots and the pure cost values into the cost slots.
            docNomenclatureDataService.updateNomenclature(
                    stateHolder.resolveUuid(),
                    nomenclatureName,
                    catalogNomenclatureId,
                    added,
                    pack,
                    price,
                    if (type.pricingEnabled()) catalogPrice else null,
                    pricePack,
                    pureCostPrice,
                    pureCostPricePack,
                    pricePackAmount,
                    pureCostPriceSum,
                    pureCostPriceNds,
                    pricePackNds,
                    comment,
                    if (type.pricingEnabled()) manualPricePack else null,
                    subAccount,
                    isControlSn,
                    markControlGroup,
                    factNomenclature,
                    quantityPack,
                    gtin,
                    osuCodesCount,
                    priceSum,
                    sumDiscount,
                    contentItems
            )
        }
    }

    /**
     * A validation failure returns before any request and leaves the button as it was. The button
     * stays hidden during the request. On success the view state is forced to the saved row and
     * onSuccess runs, but only while the view state exists. An unaccepted error shows its message
     * and recomputes the button; an accepted error leaves the button hidden.
     */
    private fun saveNomenclature(onSuccess: Consumer<DocNomenclature>) {
        if (!validateInput()) return
        showBtnSave.value = false

        updateNomenclatureSourceAfterChange()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { progress.value = true }
                .doAfterTerminate { progress.value = false }
                .subscribe(
                        { (updatedDocNomenclature, priceAccordingToPriceList) ->
                            currentViewState()?.let { oldViewState ->
                                oldViewState.forceSetNomenclature(updatedDocNomenclature, priceAccordingToPriceList)
                                onSuccess.accept(updatedDocNomenclature)
                            }
                        },
                        { throwable ->
                            if (documentErrorConsumer.acceptWithResult(throwable)) {
                                return@subscribe
                            }
                            showErrorMsg.value = throwable.localizedMessage
                            updateSaveButton()
                        }
                )
                .add(mainDisposables)
    }

    /**
     * Three checks run in order and the first failure wins: the integer part of the total has more
     * than 15 digits, a required count is zero or below, or a non-empty GTIN fails the EAN-14
     * check. For example, a total of 1234567890123456.50 has 16 integer digits and raises the
     * dialog. A missing total turns into the text null, 4 characters long, and passes.
     */
    private fun validateInput(): Boolean {
        val viewState = currentViewState()
        val totalPriceLength = viewState?.amountDecimal.toString().substringBefore(".").length
        if (totalPriceLength > MAX_LENGTH_SUM_FIELD) {
            navigation.value = ModuleNavigationEvent.ShowErrorDialog(
                message = resourceProvider.getString(
                    R.string.wrhdoc_nomenclature_max_length_sum_field_error,
                    MAX_LENGTH_SUM_FIELD
                )
            )
            return false
        }
        val countFieldIsRequired = isCountRequired(initParams.documentIdentifier.documentType)
        val quantityPacks = currentViewState()?.quantityPackDecimal?.toDouble()
        // A null quantity passes; only an explicit value of 0 or less fails. That case shows a
        // popup and marks the count field with an error.
        if (countFieldIsRequired && quantityPacks != null && quantityPacks <= 0.0) {
            popUpSerialNumber.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                pureTitle(resourceProvider.getString(R.string.wrhdoc_nomenclature_count_zero_field_error))
            }
            currentViewState()?.countErrorState?.set(true)
            return false
        }
        currentViewState()?.gtin?.get()?.takeIf { it.isNotEmpty() }?.let { gtin ->
            if (!barCodesController.isEan14Valid(gtin)) {
                navigation.value = ModuleNavigationEvent.ShowErrorDialog(
                    message = resourceProvider.getString(R.string.wrhdoc_nomenclature_gtin_is_not_valid_error)
                )
                return false
            }
        }

        return true
    }

    private fun isCountRequired(documentType: DocumentType): Boolean {
        // Counts are optional for outgoing shipments and inventory. Incoming shipments require
        // them unless isIncomeEdo is true, and a missing row counts as required.
        return when (documentType) {
            DocumentType.OPENING,
            DocumentType.WRITE_OFF,
            DocumentType.INSIDE_MOVE,
            DocumentType.IN_ORDER,
            DocumentType.OUT_ORDER,
            DocumentType.IN_WH_BILL,
            DocumentType.OUT_WH_BILL,
            DocumentType.RETURN_OUT,
            DocumentType.RELEASE_ACT -> true
            DocumentType.SHIPPING_INC -> currentNomenclature()?.isIncomeEdo != true
            DocumentType.SHIPPING_OUT,
            DocumentType.INVENTORY -> false
        }
    }

    private fun currentViewState(): DocNomenclatureViewState? {
        // data always holds a wrapper; the view state inside is null only before the first applied
        // state.
        return data.value!!.docNomenclatureViewState
    }

    private fun hasChanges(): Boolean {
        // No view state means no changes.
        return currentViewState()?.hasChanges() ?: false
    }

    private fun dismissPopup() {
        // Keeps the popup while the feature still holds a barcode in a package.
        if (!addDocNomenclatureFeature.hasBarcodeInPackage()) {
            popUpSerialNumber.value = null
        }
    }

    fun selectSerialNumber(serialNumber: SerialNumber) {
        // Selects nothing without write access, or when the action builder yields no action for
        // this number in this document. Otherwise the number is stored with its action, ready for
        // executeActionOnCurrentSelectedSerialNumber.
        if (!isWriteAccess()) return
        val action = serialNumberActionBuilder.build(serialNumber, initParams.documentIsEditable, initParams.documentIdentifier.documentType) ?: return
        currentSelectedSerialNumber.value = SerialNumberModel(
            serialNumber,
            action
        )
    }

    fun canEditSerialNumbers(nomenclature: DocNomenclature): Boolean {
        // CONFIRM and CAN_EDIT both allow editing; READ_ONLY and missing write access do not.
        if (!isWriteAccess()) return false
        return when (nomenclature.serialNumberEditStatus) {
            EditTypeStatus.CONFIRM,
            EditTypeStatus.CAN_EDIT -> true
            EditTypeStatus.READ_ONLY -> false
        }
    }

    fun openSerialNumberFilter() {
        onClickSerialNumberFilter()
    }

    private fun clearSelectedSerialNumber() {
        currentSelectedSerialNumber.value = null
    }

    private fun addContentItem(docNomenclatureContentItemUUID: UUID) {
        // Adds the item to the pending changes, then saves the whole row with the returned content
        // list. The result goes to the state holder, which renders it with the last block state.
        val docNomenclature = currentViewState() ?: return
        val nomenclature = docNomenclature.changesDocNomenclature
        docNomenclatureDataService
            .addContentItem(nomenclature, docNomenclatureContentItemUUID)
            .flatMap { docNomenclature ->
                updateNomenclatureSourceAfterChange(docNomenclature.contentList)
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { newNomenclature ->
                    stateHolder.setPair(newNomenclature)
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .add(mainDisposables)
    }

    override fun onRemoveContentItem(index: Long) {
        // Follows the same path as addContentItem, but removes the item at the given index.
        val docNomenclature = currentViewState() ?: return
        val nomenclature = docNomenclature.changesDocNomenclature
        docNomenclatureDataService
            .deleteContentItem(nomenclature, index)
            .flatMap { content -> updateNomenclatureSourceAfterChange(content.contentList) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { newNomenclature ->
                    stateHolder.setPair(newNomenclature)
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .add(mainDisposables)
    }

    private fun showDiscountInfo(
        viewState: DocNomenclatureViewState,
        docNomenclature: DocNomenclature,
        viewId: Int,
        canUserSetPrice: Boolean
    ) {
        // Shows nothing without pricing or discount info. Return is offered with write access on
        // an editable document when the price is manual or a non-automatic discount applies.
        // Remember needs pricing write permission, an editable document, a manual price and the
        // permission from onClickDiscountInfo. The quantity passed is the pack quantity, zero when
        // missing, and only the first discount's name is used.
        if (!initParams.documentIdentifier.documentType.pricingEnabled()) return
        val nomenclatureCalc = viewState.discountInfo.get() ?: return
        val canWriteDocument = viewState.isEditable
        val nomenclatureSum = viewState.quantityPackDecimal ?: BigDecimal.ZERO
        val currentDiscountInfo = viewState.currentDiscountInfo
        val isManualPrice = viewState.isManualPrice
        val sourceDiscount = docNomenclature.pricingInfo?.discounts?.firstOrNull()

        navigation.value = ModuleNavigationEvent.ShowDiscountInfo(
            anchorId = viewId,
            discountData = DocNomDiscountInfoInputContract.DiscountInfo(
                quantity = nomenclatureSum,
                discountInfo = nomenclatureCalc,
                discountName = sourceDiscount?.name,
                availableReturnOption = isWriteAccess() && canWriteDocument && (isManualPrice || (currentDiscountInfo != null && !currentDiscountInfo.isAuto)),
                availableRememberOption = viewState.pricingPermissionWrite && canWriteDocument && isManualPrice && canUserSetPrice,
            ),
        )
    }

    private fun isEditable(): Boolean {
        // Both the document flag and the cached write permission must hold.
        return initParams.documentIsEditable && isWriteAccess()
    }

    override fun showAddSerialNumberChoice() {
        // Does nothing without a loaded row; the choice offers the serial-number types that this
        // row supports.
        currentNomenclature()?.let { nomenclature ->
            val event = PackInputModuleContract.ShowAddChoice(
                nomenclature.getSupportedSerialNumberType(),
                nomenclature.documentType
            )
            router.sendNavigationEvent(event)
        }
    }

    override fun showPackage(serialNumber: SerialNumber) {
        // Only packages open. The chosen number is cleared while the package is highlighted, and a
        // loaded row is required.
        if (!serialNumber.isPackage) return
        clearSelectedSerialNumber()
        serialNumberBlockViewState.setSelection(serialNumber.uuid)
        router.sendNavigationEvent(
            PackInputModuleContract.ShowPack(
                initParams,
                currentNomenclature()!!,
                serialNumber,
                null
            )
        )
    }

    /**
     * Each start reloads the row, listens for refresh events of this document, subscribes to scan
     * results and turns on feature event tracking. onStopView undoes the last three, so repeated
     * starts do not stack subscriptions.
     */
    override fun onStartView() {
        reloadNomenclature()
        val documentIdentifier = initParams.documentIdentifier
        docNomenclatureDataService
            .subscribeDataRefreshEvents(documentIdentifier.docUUID, documentIdentifier.documentType)
            .observeOn(schedulersProvider.mainThread())
            .subscribe { event -> onDataRefreshEvent(event) }
            .add(eventDisposables)
        subscribeScanResults()
        serialNumberBlockFeature.trackEvents(true)
    }

    override fun onStopView() {
        // clear keeps the composite usable, unlike dispose, so the next onStartView can add new
        // subscriptions.
        eventDisposables.clear()
        serialNumberBlockFeature.trackEvents(false)
    }

    /**
     * Cached permission from writeAccessLazy.
     */
    fun isWriteAccess(): Boolean = writeAccessLazy.value

    /**
     * Merges the linked row into the view state, then reloads it so that serial numbers and
     * actions follow the new link. It shares linkDisposable with setFactNom.
     */
    private fun setLinkNomenclature(docNomenclature: DocNomenclature, chosenNomenclatureId: UUID?) {
        docNomenclatureDataService
            .setLink(docNomenclature, chosenNomenclatureId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { nomenclature ->
                    currentViewState()?.applyChanges(nomenclature)
                    reloadNomenclature()
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .set(linkDisposable)
    }

    /**
     * Does nothing without a loaded row, and null clears the fact link. The result is only merged
     * into the view state; no reload follows.
     */
    override fun setFactNom(uuid: UUID?) {
        val docNom = currentNomenclature() ?: return
        docNomenclatureDataService
            .setSellLink(docNom.uuid, uuid)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { updatedNom ->
                    currentViewState()?.applyChanges(updatedNom)
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .set(linkDisposable)
    }

    private fun currentNomenclature(): DocNomenclature? {
        // Null until the first applied state creates the view state.
        return currentViewState()?.nomenclature
    }

    private fun onDataRefreshEvent(event: DocNomenclatureDataService.DataRefreshEvent) {
        // Only RefreshScreen and SyncStop reload the row; all other events are ignored.
        when (event) {
            is DocNomenclatureDataService.DataRefreshEvent.RefreshScreen,
            is DocNomenclatureDataService.DataRefreshEvent.SyncStop -> {
                reloadNomenclature()
            }
            else -> Unit
        }
    }

    /**
     * Called by returnPrice after the view state has switched the pack price back to the price
     * list. It saves the row and forces the saved values into the view state.
     */
    private fun updatePricePackFromList() {
        updateNomenclatureSourceAfterChange()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { progress.value = true }
                .doAfterTerminate { progress.value = false }
                .subscribe(
                        { (updatedDocNomenclature, priceAccordingToPriceList) ->
                            currentViewState()?.forceSetNomenclature(updatedDocNomenclature, priceAccordingToPriceList)
                        },
                        { throwable ->
                            if (documentErrorConsumer.acceptWithResult(throwable)) {
                                return@subscribe
                            }
                            showErrorMsg.value = throwable.localizedMessage
                        }
                )
                .set(discountDisposable)
    }

    /**
     * The update Single is built before the pricing check, so the view state's current values are
     * read first. The manual discount is removed, and the row is saved once that removal
     * completes. Without pricing no request is sent.
     */
    private fun removeManualDiscount(sourceDiscountUuid: UUID) {
        val updateSingle = updateNomenclatureSourceAfterChange()
        val documentIdentifier = initParams.documentIdentifier
        if (!documentIdentifier.documentType.pricingEnabled()) return
        documentDataService
            .removeManualDiscount(
                documentId = documentIdentifier.docUUID,
                id = sourceDiscountUuid
            )
            .andThen(updateSingle)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .doOnSubscribe { progress.value = true }
            .doAfterTerminate { progress.value = false }
            .subscribe(
                { (updatedDocNomenclature, priceAccordingToPriceList) -> 
                    currentViewState()?.forceSetNomenclature(updatedDocNomenclature, priceAccordingToPriceList)
                },
                { throwable ->
                    if (documentErrorConsumer.acceptWithResult(throwable)) {
                        return@subscribe
                    }
                    showErrorMsg.value = throwable.localizedMessage
                }
            )
            .set(discountDisposable)
    }

    private fun revertVatAmount() {
        val viewState = currentViewState() ?: return
        // Only status 2, a changed VAT sum, can be reverted; any other status logs an error and
        // returns.
        if (viewState.vatAmountStatus.get() != 2) {
            Timber.e("vat amount can not be eliminated")
            return
        }
        // Reverted in the view state before the update is built, so the saved request carries the
        // reverted sums.
        viewState.onRevertVatAmount()

        updateNomenclatureSourceAfterChange()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { progress.value = true }
                .doAfterTerminate { progress.value = false }
                .subscribe(
                        { (updatedDocNomenclature, priceAccordingToPriceList) -> 
                            viewState.forceSetNomenclature(updatedDocNomenclature, priceAccordingToPriceList)
                        },
                        { throwable ->
                            if (documentErrorConsumer.acceptWithResult(throwable)) {
                                return@subscribe
                            }
                            showErrorMsg.value = throwable.localizedMessage
                        }
                )
                .set(vatDisposable)
    }

    /**
     * вернуть цену
     */
    private fun returnPrice() {
        val viewState = currentViewState() ?: return
        // A manual price takes precedence: it goes back to the price-list price and the row is
        // saved. Otherwise a non-automatic discount that has a uuid is removed. With neither,
        // nothing happens.
        when {
            viewState.isManualPrice -> {
                viewState.onChangePricePackByPriceList()
                updatePricePackFromList()
            }
            viewState.currentDiscountInfo?.uuid != null && !viewState.currentDiscountInfo!!.isAuto -> {
                removeManualDiscount(viewState.currentDiscountInfo!!.uuid!!)
            }
        }
    }

    /**
     * Запомнить цену в прайс-листе
     */
    private fun rememberPrice() {
        // Needs a catalog id, a pack price and a manual price. The view state copies the pack
        // price into its catalog price. The price is then written to the price list for the pack
        // on the document date, and the row is saved after that write completes.
        val viewState = currentViewState() ?: return
        val nomenclatureId = viewState.catalogNomenclatureId ?: return
        val price = viewState.pricePackDecimal ?: return

        if (!viewState.isManualPrice) return

        val priceListUuid = initParams.priceListId
        val pack = viewState.pack.get()
        viewState.onChangeCatalogPriceByPricePack()

        docNomenclatureDataService
                .setPrice(
                        uuid = nomenclatureId,
                        price = price,
                        priceCuuid = priceListUuid,
                        packs = pack,
                        timestamp = initParams.date
                )
                .andThen(updateNomenclatureSourceAfterChange())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { progress.value = true }
                .doAfterTerminate { progress.value = false }
                .subscribe(
                    { (updatedNomenclature, priceAccordingToPriceList) ->
                        currentViewState()?.forceSetNomenclature(updatedNomenclature, priceAccordingToPriceList)
                    },
                    { throwable ->
                        if (documentErrorConsumer.acceptWithResult(throwable)) {
                            return@subscribe
                        }
                        showErrorMsg.value = throwable.localizedMessage
                    }
                )
                .set(priceSaveDisposable)
    }

    private fun applyPackSelection(pack: NomenclaturePackVm) {
        // A choice without a pack does nothing. The price-list price for the chosen pack is
        // fetched, then the view state switches pack and price and the button is recomputed. A
        // newer choice replaces an unfinished lookup.
        val viewState = currentViewState() ?: return
        val nomenclature = viewState.nomenclature
        val selectedPack = pack.pack ?: return

        getPriceForPack(nomenclature, pack.pack)
                .map { priceAccordingToPriceList -> selectedPack to priceAccordingToPriceList }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                        { (selectedPacks, priceAccordingToPriceListByPack) ->
                            viewState.onChangePack(selectedPacks, priceAccordingToPriceListByPack)
                            updateSaveButton()
                        },
                        { throwable ->
                            if (documentErrorConsumer.acceptWithResult(throwable)) {
                                return@subscribe
                            }
                            showErrorMsg.value = throwable.localizedMessage
                        }
                )
                .set(packPriceDisposable)
    }
    //endregion

    companion object {
        /**
         * Sent when the osu codes count field is present but empty.
         */
        const val DEFAULT_OSU_CODES_COUNT = 0L
        /**
         * Largest number of digits allowed before the decimal point of the total sum.
         */
        const val MAX_LENGTH_SUM_FIELD = 15
    }

    /**
     * Stored by the action that opens the catalog chooser and read in onChoiceNomenclature.
     */
    private enum class NomenclatureSelectionTarget {
        SELECT_NOMENCLATURE,
        SELECT_FACT_NOMENCLATURE,
        ADD_TO_CONTENT
    }

    /**
     * Single shared error instance, so reloadNomenclature can match it by identity.
     * loadNomenclature throws it when the filtered query returns no row.
     */
    private object NomenclatureNotFoundException : Throwable()
}
