/*
 * View model for a pack input screen: it keeps the pack's editable fields in PackViewState, loads
 * the pack's serial number and its child codes through SerialNumberBlockFeature, and publishes the
 * combined result as a PackContainer. PackSource decides whether the pack is new (no serial number
 * yet) or existing, and most handlers branch on that. A new pack gets its serial number only when
 * saveChanges creates it, through onPackCreated. Loading runs from onStartView through
 * loadCurrentSerialNumber to onSerialNumberLoaded or onLoadComplete, while block state changes
 * arrive separately through the stream subscribed in init and end in applyPackState. onStartView
 * and onStopView subscribe and drop add-feature results and must be called in pairs; onCleared
 * releases the remaining subscriptions.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DocNomenclatureModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberModel
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.PackContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.toSerialNumberBlockLegend
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.getSupportedSerialNumberType
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberStubView
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.toSerialNumberFilterOptionsCounter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.toSerialNumberFilterOptionsParams
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey
import timber.log.Timber

/**
 * Модуль ввода/редактирования упаковки.
 */
internal class PackViewModel(
    private val initParams: DocNomenclatureContract.InitParams,
    private val docNomenclature: DocNomenclature,
    private val routerProxy: DocumentHostRouterProxy,
    private val permissionService: DocumentPermissionService,
    private val schedulersProvider: SchedulersProvider,
    private val serialNumberDataService: SerialNumberDataService,
    private val serialNumberBlockFeature: SerialNumberBlockFeature,
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature,
    private val documentErrorConsumer: DocumentErrorConsumer,
    private val resourceProvider: ResourceProvider,
    private val deviceFeatureSource: DeviceFeatureSource,
    private val serialNumberFilterOptionsBuilder: SerialNumberFilterOptionsBuilder,
    packUuid: UUID?,
    packSerialNumber: SerialNumber?,
    private val serialNumberActionBuilder: SerialNumberActionBuilder
) : ViewModel(), PackContract.ViewModel {

    /**
     * Replaced with a new PackContainer every time applyPackState runs, so observers always
     * receive a complete snapshot of pack and block state.
     */
    override val serialNumbers: MutableLiveData<PackContainer> = MutableLiveData()

    /** @see AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent */
    override val popUpSerialNumber: MutableLiveData<BarcodePopupVm> = MutableLiveData()
    /**
     * Taken from a ShowBarcodePopupEvent; onClickCancelSerialNumberPopUp passes it on when closing
     * the pack, so the next screen can show that popup.
     */
    private var nextBarcodePopup: BarcodePopupVm? = null

    /**
     * Written only by updateSaveButtonVisibility, which skips the write when the value is
     * unchanged.
     */
    override val saveButtonVisible = MutableLiveData<Boolean>()

    /**
     * Текущий выделенный номер в блоке.
     */
    override val currentSelectedSerialNumber: MutableLiveData<SerialNumberModel> = MutableLiveData(null)

    /**
     * One-shot events for the view: error messages, the save error dialog and closing the screen.
     */
    override val navigation = SingleLiveEvent<PackContract.ModuleNavigationEvent>()

    /**
     * [ViewState] блока кодов маркировки.
     */
    override val serialNumberBlockViewState: SerialNumberBlockViewState by lazy {
        // Lazy, so the view state and the method references it captures are created on first
        // access rather than during construction.
        SerialNumberBlockViewState(
            addSerialNumber = ::onClickAddSerialNumber,
            confirmSerialNumber = ::onClickConfirmSerialNumber,
            clickFilter = ::onClickFilter,
            stringConverter = resourceProvider::getString,
            clickableDescriptionEnabled = deviceFeatureSource.useCameraForScan,
            clickDisplayMode = ::onClickChangeDisplayMode,
            onClickScanStubView = ::onClickBtnScan,
            resourceProvider = resourceProvider
        )
    }
    /**
     * Receives updateSaveButtonVisibility as a function, so PackViewState can call back into this
     * view model without holding a reference to it.
     */
    override val packViewState: PackViewState = PackViewState(::updateSaveButtonVisibility)

    /**
     * The permission check runs once, on first use, and the result is kept for the rest of the
     * view model's life; documentType comes from initParams.
     */
    private val writeAccess: Boolean by lazy {
        permissionService.checkWrite(documentType)
    }

    /**
     * Хранилище дисопозблов.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so onStopView can drop only the add-feature result subscription,
     * and onStartView can subscribe again.
     */
    private val resultDisposables = CompositeDisposable()
    /**
     * Shared by loadCurrentSerialNumber and the parent-pack read in onAddDocResult, so both kinds
     * of request go into this one slot; onCleared disposes it.
     */
    private val serialDisposable = SerialDisposable()

    /**
     * PackSource's require accepts at most one of packUuid and packSerialNumber as non-null. A
     * pack UUID alone means a new pack to be created under that parent.
     */
    private val packSource = PackSource(
        uuid = packUuid,
        serialNumber = packSerialNumber
    )

    /**
     * Текущйи выбранный ключ фильтра для МКШ.
     */
    private var selectedFilterKey = SerialNumberFilterOptionKey.ALL
    /**
     * Null until a pack serial number has loaded, and reset to null after a load error or an empty
     * load. While null, the block hides the filter and onClickShowSerialNumberFilter does nothing.
     */
    private var serialNumberFilterOptions: Map<SerialNumberFilterOptionKey, SerialNumberFilterOption>? = null

    /**
     * The init block comes after every property initializer above it, so packSource, packViewState
     * and the disposable containers already exist when initializeView uses them. Moving it higher
     * would let it read uninitialized properties.
     */
    init {
        initializeView(packSerialNumber)
    }

    /**
     * Инициализация данных и обработчиков при создании вью-модели.
     */
    private fun initializeView(packSerialNumber: SerialNumber?) {
        // Every change of the selected model is mirrored into the block's highlight; a null model
        // clears it.
        currentSelectedSerialNumber.observeForever { updateSelection(it) }
        // skip(1) drops the first state the feature emits, skipWhile drops further leading
        // empty-progress states up to the first real one, and distinctUntilChanged removes
        // repeats. Rendering then happens on the main thread, and errors are only logged.
        serialNumberBlockFeature.stateObservable
            .skip(1)
            .skipWhile(::isEmptyProgressState)
            .distinctUntilChanged()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(::onBlockStateChanged, Timber::e)
            .add(disposables)

        // If the nomenclature allows editing or confirming codes, a pack with no serial number yet
        // (a new pack) counts as editable. Otherwise the pack's own edit statuses decide. Without
        // that permission nothing is editable.
        val documentEditable = if (docNomenclature.canEditOrConfirmSerialNumber()) {
            packSource.serialNumber?.isEditable() ?: true
        } else {
            false
        }

        // `and` evaluates both operands, unlike `&&`, so isWriteAccess, and with it the lazy
        // permission check, can be reached even when documentEditable is false. Example: a
        // RELEASE_ACT document that does not support manual adding hides the button even while
        // editable. Any other document type shows it whenever the pack is editable.
        val addButtonVisible = documentEditable and (docNomenclature.documentType
            != DocumentType.RELEASE_ACT || docNomenclature.isManualAddSerialNumbersSupported(
            isWriteAccess, initParams.documentIsEditable
        ))

        // Fills the form from the constructor's serial number before any load, so the screen shows
        // data at once; later loads overwrite it.
        packViewState.applyData(packSerialNumber, documentEditable, addButtonVisible)

        // Subscribed once for the whole life of the view model, unlike subscribeResults, which
        // follows onStartView and onStopView.
        subscribeDataRefreshEvents()
    }

    /**
     * Clears the selection first, so the model of a deleted or changed code does not stay
     * selected, then reloads the pack.
     */
    private fun onDeleteSuccess() {
        clearSelection()
        loadCurrentSerialNumber()
    }

    /**
     * The shared error consumer gets the first chance; a message is posted only when it reports
     * the error as not handled.
     */
    private fun onActionError(throwable: Throwable) {
        if (!documentErrorConsumer.acceptWithResult(throwable)) {
            navigation.value = PackContract.ModuleNavigationEvent.ShowErrorMessage(throwable.localizedMessage)
        }
    }

    /**
     * Turns the add-feature's results into reloads, selection, popups and navigation for this
     * pack.
     */
    private fun onAddDocResult(result: AddDocNomenclatureFeature.Result) {
        when (result) {
            is AddDocNomenclatureFeature.Result.BarcodeHandle -> {
                // A handled barcode changes the pack's contents, so the pack is reloaded before
                // the new code is selected.
                reloadSerialNumber()
                result.serialNumberUUID?.let { serialNumberBlockViewState.setSelection(it) }
            }
            is AddDocNomenclatureFeature.Result.ShowBarcodePopupEvent -> {
                // Selects the scanned code, shows the popup and keeps its follow-up popup for
                // onClickCancelSerialNumberPopUp.
                result.serialNumberUUID?.let(serialNumberBlockViewState::setSelection)
                popUpSerialNumber.value = result.popUpSerialNumberModel
                nextBarcodePopup = result.popUpSerialNumberModel.nextBarcodePopup
            }
            is AddDocNomenclatureFeature.Result.PackScanned -> {
                // Pack results are ignored while this pack has no serial number yet.
                val currentSerial = packSource.serialNumber ?: return
                serialNumberBlockViewState.setSelection(result.pack.uuid)
                // Checks whether the scanned pack is among the codes already loaded into the
                // block, looking only at the current page of data.
                val exists = serialNumberBlockFeature.state.data.serialNumberList.find { sn -> sn.uuid == result.pack.uuid } != null
                // When the screen may close and the scanned pack has a parent, the parent is read
                // and opened instead. A failed or empty read is only logged.
                if (result.canCloseScreen && result.pack.parent != null) {
                    serialNumberDataService.readRx(result.pack.parent)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribe(::openParentPack, Timber::e)
                        .set(serialDisposable)
                } else {
                    // Otherwise either close the current pack, passing on the next popup, or show
                    // the scanned pack. needCloseCurrentPack is true only when the scanned pack is
                    // not in the loaded list.
                    when (result.canCloseScreen) {
                        true -> {
                            routerProxy.sendNavigationEvent(
                                PackInputModuleContract.ClosePack(
                                    packUUID = currentSerial.uuid,
                                    nextBarcodePopup = result.nextBarcodePopup
                                )
                            )
                        }
                        false -> {
                            routerProxy.sendNavigationEvent(
                                PackInputModuleContract.ShowPackAfterScan(
                                    initParams = initParams,
                                    docNomenclature = docNomenclature,
                                    packSerialNumber = result.pack,
                                    scannerMessage = result.scannerMessage,
                                    needCloseCurrentPack = exists.not()
                                )
                            )
                        }
                    }
                }
            }
            is AddDocNomenclatureFeature.Result.PackFilled -> {
                // A filled pack always closes this screen and hands the next popup to whoever
                // shows it.
                val currentSerial = packSource.serialNumber ?: return
                routerProxy.sendNavigationEvent(
                    PackInputModuleContract.ClosePack(
                        packUUID = currentSerial.uuid,
                        nextBarcodePopup = result.nextBarcodePopup
                    )
                )
            }
            is AddDocNomenclatureFeature.Result.DnUpdated,
            is AddDocNomenclatureFeature.Result.FoundFewDocNomenclatures,
            is AddDocNomenclatureFeature.Result.FailedQuantityChanged,
            is AddDocNomenclatureFeature.Result.SearchMode -> {
            }
        }
    }

    /**
     * Открыть род. упаковку если есть по [serialNumber].
     */
    private fun openParentPack(serialNumber: SerialNumber) {
        // Opening the parent always asks the router to close the current pack.
        routerProxy.sendNavigationEvent(
            PackInputModuleContract.ShowPackAfterScan(
                initParams = initParams,
                docNomenclature = docNomenclature,
                packSerialNumber = serialNumber,
                scannerMessage = null,
                needCloseCurrentPack = true
            )
        )
    }

    /**
     * Used as the flatMap step in loadCurrentSerialNumber.
     */
    private fun loadSerialNumber(serialNumberUUID: UUID) =
        serialNumberDataService.readRx(serialNumberUUID)

    /**
     * Builds filter options from the counters of the loaded pack. Options and counter stay null
     * when no serial number came back.
     */
    private fun onSerialNumberLoaded(serialNumber: SerialNumber?) {
        val filterCounter = serialNumber?.toSerialNumberFilterOptionsCounter()
        serialNumberFilterOptions = if (filterCounter != null && serialNumber != null) {
            val filterParams = docNomenclature.toSerialNumberFilterOptionsParams()
            serialNumberFilterOptionsBuilder.build(filterParams, filterCounter)
        } else {
            null
        }

        // `== false` is true only when options exist and lack the key, so null options keep the
        // current key. Example: ONLY_CONFIRMED is selected, and the builder no longer offers it,
        // so the key falls back to ALL.
        if (serialNumberFilterOptions?.containsKey(selectedFilterKey) == false) {
            selectedFilterKey = SerialNumberFilterOptionKey.ALL
        }

        // serialNumber may be null here; the nullable-receiver isEditable then checks null
        // statuses instead of failing.
        val documentEditable = if (docNomenclature.canEditOrConfirmSerialNumber()) {
            serialNumber.isEditable()
        } else {
            false
        }
        // Same rule as in initializeView: an editable pack, and either not a RELEASE_ACT or one
        // that supports manual adding.
        val addButtonVisible = documentEditable and (docNomenclature.documentType
                            != DocumentType.RELEASE_ACT || docNomenclature.isManualAddSerialNumbersSupported(
            isWriteAccess, initParams.documentIsEditable
        )
        )

        // The form is updated first; the block's refreshed pages then arrive through
        // stateObservable and onBlockStateChanged.
        packViewState.applyData(serialNumber, documentEditable, addButtonVisible)
        serialNumberBlockFeature.refreshAllPage()
    }

    /**
     * When the error is not handled elsewhere, the filter is dropped, the screen is redrawn from
     * the last serial number held by packViewState, and a message is shown.
     */
    private fun onLoadError(throwable: Throwable) {
        if (!documentErrorConsumer.acceptWithResult(throwable)) {
            serialNumberFilterOptions = null
            applyPackState(packViewState.serialNumber, docNomenclature, serialNumberBlockFeature.state)
            navigation.value = PackContract.ModuleNavigationEvent.ShowErrorMessage(throwable.localizedMessage)
        }
    }

    /**
     * Runs when the Maybe completes without a value, such as Maybe.empty for a new pack. It draws
     * the current state with no filter options.
     */
    private fun onLoadComplete() {
        serialNumberFilterOptions = null
        applyPackState(packViewState.serialNumber, docNomenclature, serialNumberBlockFeature.state)
    }

    /**
     * For an existing pack the reader receives the pack's own UUID; for a new one it receives the
     * parent UUID from packSource, which may be null.
     */
    private fun openBarcodeReader() {
        val identifier = initParams.documentIdentifier
        val uuid = docNomenclature.uuid
        val serialNumberUUID = packSource.serialNumber?.uuid ?: packSource.uuid
        val editable = initParams.documentIsEditable
        val params = DocNomenclatureScanContract.InitParams(
            identifier,
            uuid,
            serialNumberUUID,
            editable,
            null,
            true
        )
        routerProxy.sendNavigationEvent(DocNomenclatureModuleContract.ShowBarcodeReader(params))
    }

    private fun reloadSerialNumber() = loadCurrentSerialNumber()

    private fun reloadAfterDelete() {
        reloadSerialNumber()
    }

    private fun onDeleteSerialNumberError(throwable: Throwable) {
        if (!documentErrorConsumer.acceptWithResult(throwable)) {
            navigation.value = PackContract.ModuleNavigationEvent.ShowErrorMessage(throwable.localizedMessage)
        }
    }

    /**
     * After this call packSource reports an existing pack, so later saves update it instead of
     * creating another; the reload then points the block at its children.
     */
    private fun onPackCreated(serialNumber: SerialNumber) {
        packSource.attachSerialNumber(serialNumber)
        loadCurrentSerialNumber()
    }

    /**
     * When staying on the screen, the form is refilled from the saved serial number and the
     * warnings are cleared. The callback runs either way and receives the saved serial number.
     */
    private fun onSaveComplete(
        goBackOnChange: Boolean,
        onDispose: ((SerialNumber) -> Unit)?,
        serialNumber: SerialNumber
    ) {
        if (!goBackOnChange) {
            val documentEditable = if (docNomenclature.canEditOrConfirmSerialNumber()) {
                serialNumber.isEditable()
            } else {
                false
            }
            val addButtonVisible = documentEditable and (docNomenclature.documentType
                        != DocumentType.RELEASE_ACT || docNomenclature.isManualAddSerialNumbersSupported(
                isWriteAccess, initParams.documentIsEditable
            )
            )

            packViewState.applyData(serialNumber, documentEditable, addButtonVisible)
            packViewState.resetWarnings()
        }
        onDispose?.invoke(serialNumber)
    }

    private fun onSaveFailed(throwable: Throwable) {
        if (!documentErrorConsumer.acceptWithResult(throwable)) {
            navigation.value = PackContract.ModuleNavigationEvent.ShowErrorMessage(throwable.localizedMessage)
        }
    }

    /**
     * Выбрать код маркировки [serialNumber].
     */
    private fun selectSerialNumber(serialNumber: SerialNumber) {
        // When the builder returns no action the click is ignored and the previous selection
        // stays.
        val action = serialNumberActionBuilder.build(
            serialNumber, initParams.documentIsEditable, initParams.documentIdentifier.documentType
        ) ?: return
        currentSelectedSerialNumber.value = SerialNumberModel(
            serialNumber = serialNumber, action = action
        )
    }

    /**
     * Подписка на события обновления кодов маркировки документа.
     */
    private fun subscribeDataRefreshEvents() {
        // Listens to refresh events for the whole document, not only this pack, and handles them
        // on the main thread.
        serialNumberDataService.subscribeDataRefreshEvents(
            initParams.documentIdentifier.docUUID,
            initParams.documentIdentifier.documentType
        )
            .observeOn(schedulersProvider.mainThread())
            .subscribe(::onDataRefresh)
            .add(disposables)
    }

    /**
     * Only delete events matter: if this pack's UUID is among the deleted ones, the screen closes.
     * A null deleted set or a new pack is ignored.
     */
    private fun onDataRefresh(event: SerialNumberDataService.DataRefreshEvent) {
        if (event is SerialNumberDataService.DataRefreshEvent.RefreshDelete) {
            val deleted = event.deleted
            val serialNumberUUID = packSource.serialNumber?.uuid
            if (serialNumberUUID != null && deleted != null && serialNumberUUID in deleted) {
                navigation.value = PackContract.ModuleNavigationEvent.CloseScreen
            }
        }
    }

    /**
     * Обновить выделение выбранного кода маркировки [item].
     */
    private fun updateSelection(item: SerialNumberModel?) {
        // A null model or serial number clears the highlight in the block.
        val selectedUUID = item?.serialNumber?.uuid
        serialNumberBlockViewState.setSelection(selectedUUID)
    }

    /**
     * Проверяет, происходит ли загрузка в данный момент.
     *
     * @return True — если идет пустая загрузка.
     */
    private fun isEmptyProgressState(state: SerialNumberBlockFeature.SerialNumberBlockState) = state.isEmptyProgress

    /**
     * Отображение данных в блоке номеров.
     */
    private fun applyBlockData(
        serialNumber: SerialNumber?,
        docNomenclature: DocNomenclature,
        state: SerialNumberBlockFeature.SerialNumberBlockState
    ) = serialNumberBlockViewState.applyData(
        isDrugs = initParams.documentIsEditable,
        nomenclature = docNomenclature,
        noSerialNumbers = state.isEmpty && !state.isEmptyProgress,
        isFilterSupported = serialNumberFilterOptions?.isNotEmpty() == true,
        isAddSupported = isWriteAccess,
        legend = serialNumber?.toSerialNumberBlockLegend(docNomenclature.serialNumbersCanOnlyConfirm()),
        displayMode = state.displayMode,
        isDisplayModeEnabled = state.isEmpty.not() && state.hasAbilityChangeDisplayMode,
        drugsFlow = initParams.drugsFlowType,
        customTitle = resourceProvider.getString(R.string.wrhdoc_num_content_title),
        hasPackageSelection = true
    )

    /**
     * Отображение состояния упаковки и списка её кодов маркировки.
     */
    private fun applyPackState(
        serialNumber: SerialNumber?,
        docNomenclature: DocNomenclature,
        state: SerialNumberBlockFeature.SerialNumberBlockState
    ) {
        // noSerialNumbers is passed as true only when the list is empty and not still loading. The
        // filter is offered only when options exist and are non-empty.
        applyBlockData(serialNumber, docNomenclature, state)
        // The fourth argument is true when the data starts at the first page or the list is empty.
        serialNumbers.value = PackContainer(
            packViewState,
            serialNumberBlockViewState,
            state.data,
            state.isFromBeginning || state.data.serialNumberList.isEmpty(),
            state.isPreviousPageProgress,
            state.isNextPageProgress,
            SerialNumberStubView(
                resourceProvider,
                docNomenclature.documentType,
                deviceFeatureSource.useCameraForScan,
                ::onClickBtnScan
            )
        )
    }

    /**
     * Скрывает попап, если у фичи добавления нет штрихкода в пачке.
     */
    private fun checkBarcodePopup() {
        // Hides the popup only when the add-feature no longer has a barcode in the package;
        // otherwise the popup stays visible.
        if (addDocNomenclatureFeature.hasBarcodeInPackage().not()) {
            popUpSerialNumber.value = null
        }
    }

    /**
     * Подписаться на результаты от фичи добавления товаров в документ
     */
    private fun subscribeResults() =
        addDocNomenclatureFeature.resultEventObservable
            .subscribe(::onAddDocResult)
            .add(resultDisposables)

    /**
     * Вычисляет доступность редактирования блока номеров для конкретного кода маркировки [serialNumber].
     */
    private fun SerialNumber?.isEditable(): Boolean {
        // A code is editable by its automatic status, or by its manual status when the document
        // itself is editable. Example: editStatus not editable, editStatusManual editable and
        // documentIsEditable true give true.
        val statusEditable = SerialNumber.isEditable(this?.editStatus)
        val statusEditableManual = initParams.documentIsEditable &&
                SerialNumber.isEditable(this?.editStatusManual)
        return statusEditable || statusEditableManual
    }

    /**
     * Only a blocking popup counts; no popup, or a non-blocking one, gives false.
     */
    private fun hasActivePopup() = popUpSerialNumber.value?.isBlocking == true

    /**
     * Загрузка кода маркировки, по которому производится ввод.
     */
    private fun loadCurrentSerialNumber() {
        // A new pack yields an empty Maybe and ends in onLoadComplete. For an existing pack the
        // block filter is first pointed at this nomenclature and this pack as parent, so the
        // refreshAllPage in onSerialNumberLoaded lists this pack's children.
        val uuidMaybe: Maybe<UUID> = when {
            packSource.isNew -> Maybe.empty()
            packSource.isExisting -> with(packSource) {
                val parentUUID = serialNumber!!.uuid
                with(serialNumberBlockFeature.serialNumberFilter) {
                    byDocNomenclature = docNomenclature.uuid
                    byParent = parentUUID
                }
                Maybe.just(serialNumber!!.uuid)
            }
            else -> throw IllegalStateException()
        }
        // The subscription goes into serialDisposable, the slot also used by the parent-pack read.
        uuidMaybe
            .flatMap(::loadSerialNumber)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                { onSerialNumberLoaded(it) },
                { onLoadError(it) },
                { onLoadComplete() }
            )
            .set(serialDisposable)
    }

    /**
     * Возвращает статус подтверждения кода маркировки на основе [key].
     */
    private fun confirmedStatusFilter(key: SerialNumberFilterOptionKey): Boolean? =
        when (key) {
            // ALL and WITH_ERRORS leave confirmation unset. Together with errorStatusFilter this
            // gives WITH_ERRORS (null, true), ONLY_CONFIRMED (true, null), ONLY_UNCONFIRMED
            // (false, null) and ALL (null, null).
            SerialNumberFilterOptionKey.WITH_ERRORS,
            SerialNumberFilterOptionKey.ALL -> null
            SerialNumberFilterOptionKey.ONLY_CONFIRMED -> true
            SerialNumberFilterOptionKey.ONLY_UNCONFIRMED -> false
        }

    /**
     * Возвращает признак ошибки кода маркировки на основе [key].
     */
    private fun errorStatusFilter(key: SerialNumberFilterOptionKey): Boolean? =
        when (key) {
            // Only WITH_ERRORS restricts the list to codes with errors.
            SerialNumberFilterOptionKey.WITH_ERRORS -> true
            SerialNumberFilterOptionKey.ALL,
            SerialNumberFilterOptionKey.ONLY_CONFIRMED,
            SerialNumberFilterOptionKey.ONLY_UNCONFIRMED -> null
        }

    private fun onClickAddSerialNumber() = onChoiceAddSerialNumber()
    /**
     * Changing the display mode only applies to an existing pack, because a new pack has no list
     * to show.
     */
    private fun onClickChangeDisplayMode() {
        if (packSource.isExisting) {
            serialNumberBlockFeature.changeDisplayMode()
        }
    }
    /**
     * Null or blank barcodes from the block are ignored.
     */
    private fun onClickConfirmSerialNumber(barcode: String?) {
        if (!barcode.isNullOrBlank()) {
            setBarcode(barcode, true)
        }
    }
    private fun onClickFilter() = onClickShowSerialNumberFilter()

    /**
     * Отображение изменений [state].
     */
    private fun onBlockStateChanged(state: SerialNumberBlockFeature.SerialNumberBlockState) {
        // emptyError takes priority over loadPageError. If the consumer handles it, the state is
        // not drawn at all.
        val error = state.emptyError ?: state.loadPageError
        if (error != null && documentErrorConsumer.acceptWithResult(error)) {
            return
        }
        // Only a page-load error produces a message here; an unhandled emptyError is shown only
        // through the redrawn state.
        state.loadPageError?.let { error1 ->
            navigation.value = PackContract.ModuleNavigationEvent.ShowErrorMessage(
                error1.localizedMessage ?: error1.message
            )
        }
        // Reads the pack again before drawing, so the legend and overflow use fresh counts.
        withSerialNumber { serialNumber ->
            applyPackState(serialNumber, docNomenclature, state)
        }
    }

    /**
     * Вызывает [block] с актуальным кодом маркировки упаковки, при ошибке или его отсутствии — с кодом из
     * [PackContract.ViewModel.packViewState].
     */
    private fun withSerialNumber(block: (SerialNumber?) -> Unit) {
        // `also` returns its receiver, so the `?:` fallback runs only when the pack has no serial
        // number. On a read error the serial number held by packViewState is used instead.
        packSource.serialNumber?.also { serialNumber ->
            serialNumberDataService.readRx(serialNumber.uuid)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { block(it) },
                    { block(packViewState.serialNumber) }
                )
                .add(disposables)
        } ?: block(packViewState.serialNumber)
    }

    /**
     * Сбросить выделение.
     */
    private fun clearSelection() {
        // Setting null also clears the block's highlight through the observer added in
        // initializeView.
        currentSelectedSerialNumber.value = null
    }

    /**
     * Создание новой упаковки или обновление данных существующей.
     */
    private fun saveOrCreatePack(
        packageName: String?,
        size: Int?,
        number: String?
    ): Single<SerialNumber> = when {
        // A new pack is created under packSource.uuid as a folder entry. doOnSuccess switches
        // packSource to the created pack before any subscriber sees the result.
        packSource.isNew -> {
            createPack(
                docNomenclature,
                packUuid = packSource.uuid,
                packageName,
                size,
                number
            ).doOnSuccess(::onPackCreated)
        }
        // Existing pack: only name, size and number are updated.
        packSource.isExisting -> {
            updatePack(packSource.serialNumber!!, packageName, size, number)
        }
        else -> throw IllegalStateException()
    }

    /**
     * Сохранение данных в упаковке и вызов опционального колбэка после завершения сохранения.
     *
     * @param goBackOnChange Признак возврата на предыдущий экран после сохранения.
     * @param onDispose      Колбэк после завершения сохранения. [SerialNumber] из завершенной операции
     */
    private fun saveChanges(
        goBackOnChange: Boolean = false,
        onDispose: ((SerialNumber) -> Unit)? = null,
    ) {
        // Invalid input shows the save error dialog and saves nothing, so onDispose is not called
        // and follow-up actions such as opening the reader do not happen.
        val validated = validatePackFields()
        if (!validated) {
            navigation.value = PackContract.ModuleNavigationEvent.ShowSaveErrorDialog
        }
        if (validated) {
            // The name and number are trimmed, and size loses its spaces before parsing. Example:
            // "1 000" becomes 1000, while "abc" becomes null.
            val packageName = packViewState.packageName.value?.trim()
            val size = packViewState.size.get()?.removeSpaces()?.toIntOrNull()
            val number = packViewState.number.get()?.trim()
            // No schedulers are set here because createPack and updatePack already chose io for
            // work and the main thread for results.
            saveOrCreatePack(
                packageName,
                size,
                number
            )
                .subscribe(
                    { onSaveComplete(goBackOnChange, onDispose, it) },
                    { onSaveFailed(it) }
                )
                .add(disposables)
        }
    }

    /**
     * Deletes or changes confirmation of the selected code, depending on the service; does nothing
     * when nothing is selected.
     */
    override fun executeActionOnCurrentSelectedSerialNumber() {
        currentSelectedSerialNumber.value?.let { serialNumberModel ->
            serialNumberDataService.deleteOrChangeConfirmationSerialNumber(
                serialNumberModel.serialNumber, initParams.documentIsEditable
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(
                    { onDeleteSuccess() },
                    { onActionError(it) }
                )
                .add(disposables)
        }
    }

    override val documentType: DocumentType
        get() = initParams.documentIdentifier.documentType

    /**
     * The camera is offered only with write access, editable serial numbers and a device set up to
     * scan with the camera.
     */
    override val scanCameraAvailable: Boolean
        get() = isWriteAccess && isEditableSerialNumber && deviceFeatureSource.useCameraForScan

    override val serialNumberDisplayMode: DisplayMode
        get() = serialNumberBlockFeature.state.displayMode

    /**
     * Создание упаковки с последующим сохранением данных в ней.
     */
    private fun createPack(
        docNomenclature: DocNomenclature,
        packUuid: UUID?,
        packageName: String?,
        size: Int?,
        number: String?
    ): Single<SerialNumber> =
        serialNumberDataService.updateSerialNumber(
            docNomUuid = docNomenclature.uuid,
            docNomId = docNomenclature.originalId,
            nomenclatureId = docNomenclature.nomenclatureId,
            parentUuid = packUuid,
            packageName = packageName,
            count = size,
            number = number,
            folder = true
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * The same service call as executeActionOnCurrentSelectedSerialNumber, but returned as a
     * Completable for onClickSerialNumberDelete.
     */
    private fun deleteSerialNumber(serialNumber: SerialNumber): Completable {
        return serialNumberDataService.deleteOrChangeConfirmationSerialNumber(
            serialNumber,
            initParams.documentIsEditable
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * Обновление данных упаковки
     */
    private fun updatePack(
        serialNumber: SerialNumber,
        packageName: String?,
        size: Int?,
        number: String?
    ): Single<SerialNumber> =
        serialNumberDataService.updateSerialNumber(
            serialNumber,
            packageName = packageName,
            count = size,
            number = number
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Проверка валидности данных номера упаковки.
     *
     * @return True — в случае прохождения проверки всех полей. Иначе false.
     */
    private fun validatePackFields(): Boolean {
        // Both fields are checked and both warnings set in one pass, so the user sees every
        // missing field at once. Example: blank name and number "A1" flag only the name and return
        // false.
        val isPackageNameValid = !packViewState.packageName.value.isNullOrBlank()
        val isSerialNumberValid = !packViewState.number.get().isNullOrBlank()

        packViewState.apply {
            warningPackageName.value = !isPackageNameValid
            warningNumber.set(!isSerialNumberValid)
        }

        return isPackageNameValid && isSerialNumberValid
    }

    /**
     * Обработчик событий для применения фильтров на МКШ
     */
    override fun onApplySerialNumberFilterOption(option: SerialNumberFilterOption) {
        // Choosing the current option again does nothing and avoids a reload.
        if (selectedFilterKey == option.id) {
            return
        }
        selectedFilterKey = option.id
        serialNumberBlockViewState.updateCurrentFilterOption(selectedFilterKey)
        // The block filter is changed before reloading; the reload then refreshes pages with the
        // new confirmed and error restrictions.
        val serialNumberFilter = serialNumberBlockFeature.serialNumberFilter
        serialNumberFilter.byConfirmedStatus = confirmedStatusFilter(option.id)
        serialNumberFilter.byHaveErrors = errorStatusFilter(option.id)
        loadCurrentSerialNumber()
    }

    /**
     * Обработчик событий для добавления нового кода маркировки в документ
     */
    override fun onChoiceAddSerialNumber() {
        // The choice screen is given the serial number type supported by this nomenclature and the
        // document type.
        val choice = PackInputModuleContract.ShowAddChoice(
            docNomenclature.getSupportedSerialNumberType(),
            docNomenclature.documentType
        )
        routerProxy.sendNavigationEvent(choice)
    }

    /**
     * Disposes the view model's own subscriptions and the feature; resultDisposables are dropped
     * in onStopView instead.
     */
    override fun onCleared() {
        disposables.clear()
        serialDisposable.dispose()
        serialNumberBlockFeature.onCleared()
        super.onCleared()
    }

    /**
     * Обработчик событий для нажатия на кнопку сканирования штрихкода
     */
    override fun onClickBtnScan() {
        // canAddBarcode may show an error popup and stop here. Unsaved edits are saved first, and
        // the reader opens only from the save callback, so a failed save or validation keeps it
        // closed.
        if (canAddBarcode()) {
            checkBarcodePopup()
            if (packViewState.hasChanges()) {
                saveChanges {
                    updateSaveButtonVisibility()
                    openBarcodeReader()
                }
            } else {
                openBarcodeReader()
            }
        }
    }

    /**
     * Обработчик кнопки отмены для сообщения с заблокированной обработкой по пачке
     */
    override fun onClickCancelSerialNumberPopUp() {
        // With a stored follow-up popup, the cancel button closes this pack and hands the popup
        // on. The feature is told about the cancel in every case for an existing pack.
        if (packSource.isExisting) {
            nextBarcodePopup?.let { vm ->
                packSource.serialNumber?.let {
                    routerProxy.sendNavigationEvent(
                        PackInputModuleContract.ClosePack(it.uuid, vm)
                    )
                }
            }
            checkBarcodePopup()
            addDocNomenclatureFeature.onClickCancelSerialNumberPopUp()
        }
    }

    /**
     * Обработчик кнопки ок для сообщения с заблокированной обработкой по пачке
     */
    override fun onClickOkSerialNumberPopUp() {
        // Only for an existing pack: hides the popup when no barcode remains and passes the
        // document identifier on to the feature.
        if (packSource.isExisting) {
            checkBarcodePopup()
            addDocNomenclatureFeature.onClickOkSerialNumberPopUp(documentIdentifier = initParams.documentIdentifier)
        }
    }

    /**
     * Обработчик событий для нажатия кнопки продолжения по пачке
     */
    override fun onClickPopupContinue() {
        // Continuing the package is forwarded only for an existing pack.
        if (packSource.isExisting) {
            addDocNomenclatureFeature.onClickPopupContinue()
        }
    }

    /**
     * Обработчик событий для нажатия кнопки остановки по пачке
     */
    override fun onClickPopupStop() {
        // Stopping hides the popup unconditionally, even for a new pack, before telling the
        // feature.
        popUpSerialNumber.value = null
        addDocNomenclatureFeature.onClickCancelProcessedPackage()
    }

    /**
     * Обработчик выбора кода маркировки в блоке результатов
     */
    override fun onClickSerialNumber(serialNumber: SerialNumber) = selectSerialNumber(serialNumber)

    /**
     * After deleting, the pack is reloaded so counts and the list match; errors go through the
     * shared error consumer.
     */
    override fun onClickSerialNumberDelete(serialNumber: SerialNumber) {
        deleteSerialNumber(serialNumber)
            .subscribe(::reloadAfterDelete, ::onDeleteSerialNumberError)
            .add(disposables)
    }

    /**
     * Обработчик событий для открытия упаковки кода маркировки
     */
    override fun onClickShowPackage(serialNumber: SerialNumber) {
        showPackage(serialNumber)
    }

    /**
     * Обработчик событий для открытия фильтров на МКШ
     */
    override fun onClickShowSerialNumberFilter() {
        // Filters are shown only for an existing pack with non-empty options; the current key is
        // passed so it appears already selected.
        if (packSource.isExisting) {
            val currentFilter = selectedFilterKey
            serialNumberFilterOptions?.takeIf { it.isEmpty().not() }?.let { options ->
                val filterOptions = options.values.toTypedArray()
                routerProxy.sendNavigationEvent(
                    PackInputModuleContract.ShowSerialNumberFilter(
                        options = filterOptions,
                        alreadySelectedOptions = currentFilter
                    )
                )
            }
        }
    }

    /**
     * Обработчикь событий для создание вложенной упаковки
     */
    override fun onCreatePack() {
        // Navigates to creating a nested pack under parentUuid.
        val action: (UUID?) -> Unit = { parentUuid ->
            routerProxy.sendNavigationEvent(
                PackInputModuleContract.CreatePack(
                    initParams = initParams,
                    docNomenclature = docNomenclature,
                    parentSerialNumberUUID = parentUuid
                )
            )
        }
        when {
            // A new pack must be saved first; the created serial number's UUID then becomes the
            // parent. If validation fails, no navigation happens.
            packSource.isNew -> saveChanges { parentNumber -> action(parentNumber.uuid) }
            packSource.isExisting -> {
                val serialNumber = packSource.serialNumber!!
                val parentUuid = serialNumber.uuid
                action(parentUuid)
            }
        }
    }

    /**
     * Обработчик событий создания кода маркировки в документ
     */
    override fun onCreateSerialNumber() {
        // Unsaved edits are saved before entered mode turns on; a failed save leaves entered mode
        // off.
        with(serialNumberBlockViewState) {
            if (packViewState.hasChanges()) {
                saveChanges { setEnteredMode(true) }
            } else {
                setEnteredMode(true)
            }
        }
    }

    override fun onSaveChange() {
        // goBackOnChange skips refilling the form, since the callback closes the screen right
        // after a successful save.
        saveChanges(goBackOnChange = true) {
            navigation.value = PackContract.ModuleNavigationEvent.CloseScreen
        }
    }

    /** @SelfDocumented */
    override fun onSetLatestScannedSerialNumber(uuid: UUID?) {
        // A null UUID leaves the current highlight unchanged.
        if (uuid != null) {
            serialNumberBlockViewState.setSelection(uuid)
        }
    }

    /** @SelfDocumented */
    override fun onSetSnDisplayMode(displayMode: DisplayMode, isClose: Boolean) =
        serialNumberBlockFeature.setDisplayMode(displayMode, isClose)

    /**
     * Загрузка данных и подписка на события при запуске отображения.
     */
    override fun onStartView() {
        // Loading starts before the result subscription and event tracking, so results are handled
        // only while the view is started.
        loadCurrentSerialNumber()
        subscribeResults()
        serialNumberBlockFeature.trackEvents(true)
    }

    /**
     * Отписка от событий при остановке отображения.
     */
    override fun onStopView() {
        // Undoes onStartView's subscription and tracking; the view model's other subscriptions
        // stay active.
        resultDisposables.clear()
        serialNumberBlockFeature.trackEvents(false)
    }

    /**
     * Запрос очередной страницы выбора результатов.
     */
    override fun requestPage(next: Boolean) {
        // Paging applies only to an existing pack, because the block filter is set only for one.
        if (packSource.isExisting) {
            serialNumberBlockFeature.requestPage(next)
        }
    }

    /**
     * Установка штрихкода в модель упаковки (для ввода номера упаковки) или добавление с последующей обработкой.
     */
    override fun setBarcode(barcode: String, hasBarcode: Boolean) {
        // For a new pack with an empty number field, the barcode fills that field instead of being
        // processed as a code. Example: the first scan on a new pack sets the number; a later scan
        // saves the pack if there are edits and then adds the barcode.
        if (packSource.isNew && packViewState.number.get().isNullOrBlank()) {
            packViewState.number.set(barcode)
        } else {
            if (packViewState.hasChanges()) {
                saveChanges {
                    updateSaveButtonVisibility()
                    addBarcode(barcode)
                }
            } else {
                addBarcode(barcode)
            }
        }
    }

    /**
     * Открыть сущность если она — пачка.
     */
    fun showPackage(serialNumber: SerialNumber) {
        // Entries that are not packages are ignored, so clicks on plain codes do not navigate.
        if (serialNumber.isPackage.not()) {
            return
        }
        clearSelection()
        serialNumberBlockViewState.setSelection(serialNumber.uuid)
        routerProxy.sendNavigationEvent(
            PackInputModuleContract.ShowPack(
                initParams = initParams,
                docNomenclature = docNomenclature,
                packSerialNumber = serialNumber,
                scannerMessage = null,
            )
        )
    }

    /**
     * Обновление видимости кнопки сохранения данных в пачке.
     */
    override fun updateSaveButtonVisibility() {
        // A null isEditable counts as not editable, so the button appears only for an editable
        // pack that has changes.
        val visible = packViewState.isEditable.value == true &&
                packViewState.hasChanges()
        // Значение обновляется только при его изменении
        if (saveButtonVisible.value != visible) {
            saveButtonVisible.value = visible
        }
        // The overflow text is recalculated on every call, even when visibility did not change.
        updateOverflowText()
    }

    /**
     * Обработка ШК внутри пачки.
     */
    private fun addBarcode(barcode: String) {
        // Barcodes are dropped while a blocking popup is open; canAddBarcode may also show its own
        // error popup. A new pack sends a null pack UUID.
        if (hasActivePopup().not() && canAddBarcode()) {
            addDocNomenclatureFeature.addBarcode(
                AddDocNomenclatureFeature.BarcodeReceivedEvent(
                    barcode = barcode,
                    documentIdentifier = initParams.documentIdentifier,
                    nomenclatureUUID = docNomenclature.uuid,
                    packUUID = packSource.serialNumber?.uuid
                ),
                barcodeMustBeInDox = initParams.documentIsEditable
            )
        }
    }

    /**
     * Установка текста переполнения пачки, если её размер меньше количества кодов в ней.
     */
    private fun updateOverflowText() {
        // Example: with snTotalCount 12 and size "10" the text reports 2. A size of 12 or more, or
        // one that does not parse, clears the text.
        val packSericeNumber = packViewState.serialNumber
        val currentSize = packViewState.size.get()?.removeSpaces()?.toIntOrNull()
        val overflowText = if (packSericeNumber != null && currentSize != null &&
            currentSize < packSericeNumber.snTotalCount) {
            resourceProvider.getString(R.string.wrhdoc_overflowed_package_text, packSericeNumber.snTotalCount
                - currentSize)
        } else {
            null
        }
        packViewState.overflowedPackageText.set(overflowText)
    }

    /**
     * Возвращает признак доступности добавления штрихкода, если документ не доступен для редактирования или аккаунт не
     * имеет доступа на запись, обработка не выполняется и выводится сообщение
     *
     * @return Признак доступности добавления штрихкода
     */
    private fun canAddBarcode(): Boolean {
        // With a blocking popup open the result is false and no new popup appears. Otherwise write
        // access and editable serial numbers are both required, and failing either posts an error
        // popup.
        val isPopupActive = hasActivePopup()

        // Проверям документ на доступность для редактирования и записи
        var isDocumentEditable = isPopupActive.not()

        if (isDocumentEditable) {
            isDocumentEditable = isWriteAccess && isEditableSerialNumber
            if (!isDocumentEditable) {
                // The popup is built with a title and a subtitle read from the string resources.
                popUpSerialNumber.value = barcodePopupErrorOf(IntRange.EMPTY, false, false, null) {
                    pureTitle(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_closed_doc))
                    pureSubtitle(resourceProvider.getString(R.string.wrhdoc_nom_sn_popup_failed_to_add))
                }
            }
        }
        return isDocumentEditable
    }

    /**
     * Taken directly from initParams each time it is read.
     */
    override val isEditableSerialNumber: Boolean
        get() = initParams.documentIsEditableSerialNumber

    /**
     * Delegates to the lazy writeAccess, so the permission check runs at most once.
     */
    override val isWriteAccess: Boolean
        get() = writeAccess

    // region Внутренние классы упаковки
    /**
     * Источник контента упаковки.
     *
     * @property uuid         UUID родительской упаковки для ещё не созданной упаковки, может быть null.
     * @property serialNumber SN упаковки, может быть null. Тогда это новая упаковка, еще не сохраненная.
     */
    class PackSource(
        uuid: UUID?,
        serialNumber: SerialNumber?
    ) {
        /**
         * Throws IllegalArgumentException when both a parent UUID and a serial number are given.
         */
        init {
            require(uuid == null || serialNumber == null)
        }

        /**
         * The parent UUID for a new pack; only attachSerialNumber changes it, clearing it once the
         * pack exists.
         */
        var uuid: UUID? = uuid
            private set

        /**
         * Null means the pack is new; set once by attachSerialNumber after creation.
         */
        var serialNumber: SerialNumber? = serialNumber
            private set

        /**
         * @return `true` - пачка ещё не создана.
         */
        val isNew: Boolean
            get() = serialNumber == null

        /**
         * @return `true` - пачка существует.
         */
        val isExisting: Boolean
            get() = serialNumber != null

        /**
         * Перейти к созданной упаковке [packSerialNumber].
         */
        @Synchronized
        fun attachSerialNumber(packSerialNumber: SerialNumber) {
            // Only the first attach takes effect; once a serial number is set, later calls are
            // ignored, so an existing pack is never replaced.
            if (isNew) {
                uuid = null
                serialNumber = packSerialNumber
            }
        }
    }
    // endregion
}
