/*
 * Merges the permission, document history and counter feature streams into one ViewState that
 * every exposed LiveData projects from, and turns each feature's failure side effects into error
 * events on navigation. Permission data also feeds the history and counter filters, so those lists
 * follow what the user may see. Document creation spans several screens: createDocument stores the
 * chosen type, regulation and auto-push flag in SavedStateHandle, then either asks the router for
 * a counterparty or sends CreateDocument at once. clickCounterParty later resumes from the stored
 * values, and every finished or interrupted flow clears them.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo_decl.scanner.ScannerEventProvider
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.domain.tuples.RegulationTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.toTuple
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.common.registry.getColorRes
import ru.gardetra.sbis.wrhdoc.presentation.common.registry.getIcon
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy
import ru.gardetra.sbis.wrhdoc.presentation.host.isNeedClientToCreateDocument
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.NavigationInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.counters.RegistryTypeCountersFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.permission.RegistryTypePermissionFeature
import timber.log.Timber

/**
 * scannerEventProvider and schedulersProvider are plain parameters because they are only needed
 * while wiring the streams in init.
 */
internal class NavigationViewModel(
    private val registryTypePermissionFeature: RegistryTypePermissionFeature,
    private val documentHistoryFeature: DocumentHistoryFeature,
    private val registryTypeCountersFeature: RegistryTypeCountersFeature,
    private val devicesFeature: DeviceFeatureSource,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val routerModule: DocumentHostRouterProxy,
    private val registryTypeListFeature: RegistryTypeListFeature,
    private val allDocumentsDataService: AllDocumentsDataService,
    scannerEventProvider: ScannerEventProvider,
    schedulersProvider: SchedulersProvider,
) : ViewModel(), NavigationContract.ViewModel {

    /**
     * Carries one-off events the view handles itself (errors, the scan menu, delete confirmation),
     * while screen changes go through routerModule instead.
     */
    override val navigation: SingleLiveEvent<NavigationContract.ModuleNavigationEvent> = SingleLiveEvent()

    /**
     * Holds every subscription made here plus the three features themselves, so onCleared tears
     * all of them down in one call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by the combined stream in init, on the main thread; it stays null until all
     * three features have emitted, and onClickScanMenu treats that null as nothing to do.
     */
    private val viewState: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * Lazy, so strings and the camera flag are read when the scan menu is first opened; the scan
     * entry is hidden when the camera is not used for scanning and is then filtered out in
     * onClickScanMenu.
     */
    private val scanMenuItems by lazy {
        listOf(
            DefaultItem(
                title = resourceProvider.getString(R.string.wrhdoc_type_camera_menu_scan),
                hidden = !devicesFeature.useCameraForScan,
                onClick = ::onClickScanBtn
            ),
            DefaultItem(
                title = resourceProvider.getString(R.string.wrhdoc_type_camera_menu_recognize),
                onClick = ::onClickCreateDocumentByScan
            ),
        )
    }

    /**
     * Every exposed LiveData is a projection of viewState, so they all change together from one
     * computed state and emit nothing before the first one.
     */
    override val progress: LiveData<Boolean> = Transformations.map(viewState, ViewState::isProcessInitialize)

    override val pageProgress: LiveData<Boolean> = Transformations.map(viewState, ViewState::isPageProgress)

    override val items: LiveData<List<Any>> = Transformations.map(viewState, ViewState::items)

    override val availableShowToolbar: LiveData<Boolean> = Transformations.map(viewState, ViewState::isAvailableShowToolbar)

    override val availableAddDocument: LiveData<Boolean> = Transformations.map(viewState, ViewState::isAvailableAddDocument)

    override val availableScanDocument: LiveData<Boolean> = Transformations.map(viewState, ViewState::isAvailableScanDocument)

    override val stubContent: LiveData<StubViewContent?> = Transformations.map(viewState, ViewState::stubContent)

    /**
     * Null until the history feature has a state; otherwise the page size that feature pages with.
     */
    override val paginationPageSize: Long? get() = documentHistoryFeature.state?.pageSize

    init {
        // The features are added as disposables, tying their lifetime to this view model alongside
        // the subscriptions below.
        disposables.add(registryTypePermissionFeature)
        disposables.add(documentHistoryFeature)
        disposables.add(registryTypeCountersFeature)

        // The when is used as a value, so every side effect subtype needs a branch here; the
        // message falls back from localizedMessage to message and can still be null.
        registryTypePermissionFeature.sideEffects
            .map { refreshSideEffect ->
                when (refreshSideEffect) {
                    is RegistryTypePermissionFeature.SideEffect.FailureRefresh -> {
                        NavigationContract.ModuleNavigationEvent.ShowError(
                            message = refreshSideEffect.throwable.localizedMessage
                                ?: refreshSideEffect.throwable.message
                        )
                    }
                }
            }
            .subscribe(navigation::setValue, Timber::e)
            .add(disposables)

        documentHistoryFeature.sideEffect
            .map { sideEffect ->
                when (sideEffect) {
                    is DocumentHistoryFeature.SideEffect.ShowPageLoadError -> {
                        NavigationContract.ModuleNavigationEvent.ShowError(
                            message = sideEffect.throwable.localizedMessage
                                ?: sideEffect.throwable.message
                        )
                    }
                }
            }
            .subscribe(navigation::setValue, Timber::e)
            .add(disposables)

        // All three counter failures, whether in initialization, refresh or filter change, produce
        // the same error event with the throwable's message.
        registryTypeCountersFeature.sideEffects
            .map { sideEffect ->
                when (sideEffect) {
                    is RegistryTypeCountersFeature.SideEffect.FailureRefreshCounters -> {
                        NavigationContract.ModuleNavigationEvent.ShowError(
                            message = sideEffect.throwable.localizedMessage ?: sideEffect.throwable.message
                        )
                    }
                    is RegistryTypeCountersFeature.SideEffect.FailureInitialized -> {
                        NavigationContract.ModuleNavigationEvent.ShowError(
                            message = sideEffect.throwable.localizedMessage ?: sideEffect.throwable.message
                        )
                    }
                    is RegistryTypeCountersFeature.SideEffect.FailureSetFilter -> {
                        NavigationContract.ModuleNavigationEvent.ShowError(
                            message = sideEffect.throwable.localizedMessage ?: sideEffect.throwable.message
                        )
                    }
                }
            }
            .subscribe(navigation::setValue, Timber::e)
            .add(disposables)

        // Only Data states pass, since permissionPairOf is null for the rest; share lets the two
        // filter subscriptions below reuse one upstream subscription and one dedup of the pair.
        val permissionAndDocumentTypes = registryTypePermissionFeature.states
            .observeOn(Schedulers.computation())
            .filter { permissionPairOf(it) != null }
            .map { permissionPairOf(it)!! }
            .distinctUntilChanged()
            .share()

        // Only Inner registry types carry a document type. Example: permitted keys {Inner(A),
        // Inner(B), a non-Inner type} give a history filter of {A, B}; the second
        // distinctUntilChanged drops pairs whose key sets yield the same filter.
        permissionAndDocumentTypes
            .map { (permittedRegistryTypes, _) -> documentsFilterOf(permittedRegistryTypes.keys) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                documentHistoryFeature::setFilter,
                { e ->
                    Timber.e(e)
                }
            )
            .add(disposables)

        // An empty set of available types sends no filter, so the counters feature keeps whatever
        // filter it last had.
        permissionAndDocumentTypes
            .map { it.second }
            .filter { it.isNotEmpty() }
            .map { types -> counterFilterOf(types) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                registryTypeCountersFeature::setFilter,
                { e ->
                    Timber.e(e)
                }
            )
            .add(disposables)

        // Within a 500 ms burst of scan results only the last one reaches openRegulationChoice,
        // which stores its URIs for the creation flow.
        scannerEventProvider.scannerResultObservable("SCANNER_DOCUMENT_TYPE")
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({ result ->
                openRegulationChoice(result.scannedUriList)
            }, Timber::e)
            .add(disposables)

        // combineLatest waits until each feature has emitted once; the state is built on the io
        // scheduler and, because ViewState is a data class, equal consecutive states are dropped
        // before reaching the main thread.
        Observable.combineLatest(
            registryTypePermissionFeature.states.distinctUntilChanged(),
            documentHistoryFeature.states.distinctUntilChanged(),
            registryTypeCountersFeature.states.distinctUntilChanged()
        ) { permissionStates, documentHistoryStates, counterStates ->
            Triple(permissionStates, documentHistoryStates, counterStates)
        }
            .observeOn(schedulersProvider.io())
            .map { (permissionStates, documentHistoryStates, counterStates) ->
                viewStateOf(permissionStates, documentHistoryStates, counterStates)
            }
            .distinctUntilChanged()
            .observeOn(schedulersProvider.mainThread())
            .subscribe(viewState::setValue, Timber::e)
            .add(disposables)
    }

    /**
     * Pure mapping of the three feature states to what the screen shows; it reads devicesFeature
     * and resourceProvider but changes nothing.
     */
    private fun viewStateOf(
        permissionStates: RegistryTypePermissionFeature.State,
        documentHistoryStates: DocumentHistoryFeature.State,
        counterStates: RegistryTypeCountersFeature.State
    ): ViewState {
        // Loading counts until permissions reach a loaded state and while history is either
        // uninitialized or showing its empty-state progress.
        val initializing = permissionStates.isInitializing || documentHistoryStates.isHistoryLoading
        // A permission denial counts as a failure, so it hides the list just like a load error.
        val failure = permissionStates.isPermissionFailure || documentHistoryStates.emptyError != null || permissionStates.isPermissionDenied
        val showList = (!initializing && !failure)

        // The stub depends only on the failure flags, not on initializing; denial is checked
        // first, so a denied user whose history also failed sees the no-permissions stub rather
        // than the generic error.
        val stubContent = when {
            permissionStates.isPermissionDenied -> {
                ResourceImageStubContent(
                    icon = StubViewCase.NO_PERMISSIONS.iconRes,
                    messageRes = R.string.wrhdoc_document_type_stub_no_access_right_title,
                    detailsRes = R.string.wrhdoc_document_type_stub_no_access_right_description
                )
            }
            permissionStates.isPermissionFailure || documentHistoryStates.emptyError != null -> StubViewCase.SBIS_ERROR.getContent()
            else -> null
        }

        val items = if (showList) {
            // The permission state is expected to be Data here; permissionPairOf returns null for
            // every other state.
            val (_, allowedViewTypes) = permissionPairOf(permissionStates)!!
            val documents = documentsOf(documentHistoryStates)
            // With no documents the registries are listed flat, each built with isSingle true, so
            // only the first shows its full name, followed by the empty-document stub. Example:
            // types [A, B] give A (full name, leading), B (short name), stub.
            if (documents.isEmpty()) {
                allowedViewTypes.mapIndexed { index, info -> registryItemOf(info, index == 0, true, countersOf(counterStates)[info.registryType]) } +
                        NavigationItem.EmptyDocumentStub(
                            id = REGISTRY_EMPTY_STUB_UUID,
                            text = resourceProvider.getString(R.string.wrhdoc_document_type_empty_document_stub)
                        )
            } else {
                // With documents present all registries collapse into one Group row placed before
                // the document rows.
                listOf(groupOf(allowedViewTypes, countersOf(counterStates))) + documents
            }
        } else null

        val pageProgress = documentHistoryStates.isProcessLoadNextPage
        // Adding is allowed when any permitted registry has a mode above READ; with no Data state
        // this is false.
        val availableAddDocument = (permissionPairOf(permissionStates)?.first?.any { it.value > PermissionChecker.Mode.READ }) ?: false
        val availableShowToolbar = showList

        // Toolbar, add and scan actions all require the list to be visible; scan also needs a
        // camera on the device.
        val availableAddDocumentFinal = availableAddDocument && showList
        val availableScanDocument = devicesFeature.hasCamera && showList

        // True when any available Inner registry's document type is one that supports recognition;
        // onClickScanMenu uses it to choose between the scan menu and going straight to scan
        // search.
        val thereIsAtLeastOneDocumentTypeWithRecognitionSupport = permissionPairOf(permissionStates)?.let { (_, availableRegistries) ->
            val availableDocumentTypes = availableRegistries
                .map { it.registryType }
                .filterIsInstance<RegistryType.Inner>()
                .map { it.documentType }
                .toSet()

            DocumentType.documentTypesForRecognition().any { documentType ->
                documentType in availableDocumentTypes
            }
        } ?: false

        return ViewState(
            isProcessInitialize = initializing,
            isPageProgress = pageProgress,
            isAvailableShowToolbar = availableShowToolbar,
            isAvailableAddDocument = availableAddDocumentFinal,
            isAvailableScanDocument = availableScanDocument,
            thereIsAtLeastOneDocumentTypeWithRecognitionSupport = thereIsAtLeastOneDocumentTypeWithRecognitionSupport,
            items = items ?: emptyList(),
            stubContent = stubContent
        )
    }

    /**
     * The choices are stored before branching because the counterparty path leaves this screen and
     * clickCounterParty later reads them back.
     */
    private fun createDocument(documentType: DocumentType, regulation: Regulation?, autoPush: Boolean) {
        savedStateHandle.setChoiceRegulation(regulation?.toTuple())
        savedStateHandle.setChoiceDocumentType(documentType)
        savedStateHandle.set(CHOICE_AUTO_PUSH_KEY, autoPush)
        // A pending scan skips the counterparty step. Example: URIs from openRegulationChoice are
        // present, so CreateDocument is sent at once even when the type would otherwise need a
        // client.
        if (savedStateHandle.scannedUris().isNullOrEmpty() && isClientRequired(regulation)) {
            routerModule.sendNavigationEvent(DocumentListModuleContract.ChoiceCounterParty(savedStateHandle.choiceDocumentType()!!))
        } else {
            sendCreateDocument(null, autoPush)
        }
    }

    /**
     * The document type must already be stored by createDocument; the regulation and scanned URIs
     * are read back from the same handle, and all choices are cleared once the event is sent.
     */
    private fun sendCreateDocument(client: CrmClient.Client?, autoPush: Boolean = true) {
        val documentType = savedStateHandle.choiceDocumentType()!!
        val partner = client?.toTuple()
        val regulation = savedStateHandle.choiceRegulation()
        val params = DocumentListModuleContract.CreateDocument(
            documentType = documentType,
            counterPartyTuple = partner,
            regulationTuple = regulation,
            scannedUriList = savedStateHandle.scannedUris(),
            autoPush = autoPush
        )
        routerModule.sendNavigationEvent(params)
        savedStateHandle.clearChoice()
    }

    /**
     * A null regulation, or one without a visual representation, gives a null dialog type, and the
     * decision is left to the document type's own rule.
     */
    private fun isClientRequired(regulation: Regulation?): Boolean {
        val documentType = savedStateHandle.choiceDocumentType()!!
        val dialogType = regulation
            ?.visualRepresentation
            ?.let { RegulationDialogType.getDialogType(it) }

        return documentType.isNeedClientToCreateDocument(dialogType)
    }

    /**
     * Storing the scanned URIs lets the later createDocument bypass the counterparty step and pass
     * them into CreateDocument; the choice is limited to recognition types and must include a
     * regulation.
     */
    private fun openRegulationChoice(scannedList: List<String>) {
        savedStateHandle.setScannedUris(scannedList)
        routerModule.sendNavigationEvent(NavigationInputModuleContract.ChoiceRegulationType(
            ChoiceRegulationByTypeContract.InitParams(DocumentType.documentTypesForRecognition(), isNeedCreateWithoutRegulation = false)
        ))
    }

    /**
     * Reads the auto-push flag stored by createDocument and falls back to true when it is absent.
     */
    override fun clickCounterParty(client: CrmClient.Client) {
        sendCreateDocument(client, savedStateHandle.get<Boolean>(CHOICE_AUTO_PUSH_KEY) ?: true)
        savedStateHandle.clearChoice()
    }

    override fun clickDeleteDocument(docUUID: UUID) {
        // Looks only in the pages loaded so far; an unknown UUID, or no history state yet, does
        // nothing.
        val doc = documentHistoryFeature.state?.let(NavigationViewModel::documentsOf)?.firstOrNull { it.document.uuid == docUUID }

        if (doc != null) {
            // Deletion runs on the io scheduler; success reloads all pages so the removed document
            // disappears, and failure is logged and shown as an error.
            allDocumentsDataService.getDocumentDataService(doc.document.type)
                .deleteRx(uuid = doc.document.uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { documentHistoryFeature.refreshAllPage() },
                    { e ->
                        Timber.e(e)
                        navigation.setValue(NavigationContract.ModuleNavigationEvent.ShowError(e.localizedMessage))
                    }
                )
                .add(disposables)
        }
    }

    /**
     * Only asks the view to confirm; the actual deletion arrives later through
     * clickDeleteDocument.
     */
    override fun clickDeleteDocumentWithConfirmation(docViewState: DocumentViewState) {
        navigation.setValue(NavigationContract.ModuleNavigationEvent.ShowDeleteDocumentWithConfirmation(docViewState))
    }

    override fun clickRegulation(regulation: Regulation, autoPush: Boolean) {
        // regulation.docType must name a known DocumentType, since a null lookup throws at this
        // point.
        val documentType = DocumentType.valueOfDocumentTypeName(regulation.docType)!!
        createDocument(documentType, regulation, autoPush)
    }

    /**
     * Dropping the stored choices stops a later clickCounterParty or scan from reusing them.
     */
    override fun interruptCreateDocument() {
        savedStateHandle.clearChoice()
    }

    override fun loadNextPage() {
        documentHistoryFeature.loadNextPage()
    }

    /**
     * Clearing disposes every subscription and the three registered features.
     */
    public override fun onCleared() {
        disposables.clear()
    }

    override fun onClickCreateDocument() {
        // Reads the latest projected value; with no state yet the value is null and counts as not
        // allowed.
        if (!(availableAddDocument.value ?: false)) return

        routerModule.sendNavigationEvent(
            NavigationInputModuleContract.ChoiceRegulationType(ChoiceRegulationByTypeContract.InitParams(null))
        )
    }

    override fun onClickCreateDocumentByScan() {
        // Resets any earlier scan so the new flow does not carry stale URIs into a created
        // document.
        savedStateHandle.setScannedUris(null)
        routerModule.sendNavigationEvent(NavigationInputModuleContract.ShowCreateDocByScan())
    }

    override fun onClickCreateDocumentType(documentType: DocumentType, autoPush: Boolean) {
        createDocument(documentType, null, autoPush)
    }

    override fun onClickDocument(docViewState: DocumentViewState) {
        routerModule.sendNavigationEvent(NavigationInputModuleContract.ClickDocument(docViewState.document))
    }

    override fun onClickRegistryType(viewModel: NavigationItem.RegistryType) {
        // A registry name that matches no RegistryType is ignored.
        val registry = RegistryType.valueOfRegistryTypeName(viewModel.registryName)
        if (registry != null) {
            routerModule.sendNavigationEvent(NavigationInputModuleContract.ClickRegistryType(registry))
        }
    }

    override fun onClickScanBtn() {
        if (!(availableScanDocument.value ?: false)) return

        routerModule.sendNavigationEvent(NavigationInputModuleContract.ShowScanSearch())
    }

    override fun onClickScanMenu() {
        // Nothing happens until the first view state has been computed.
        val state = viewState.value ?: return

        if (state.thereIsAtLeastOneDocumentTypeWithRecognitionSupport) {

            // Drops the scan entry when the device does not use the camera for scanning, leaving
            // only recognition.
            val items = scanMenuItems.filter { !it.hidden }

            navigation.setValue(
                NavigationContract.ModuleNavigationEvent.ShowScanMenu(items)
            )
        } else {
            routerModule.sendNavigationEvent(NavigationInputModuleContract.ShowScanSearch())
        }
    }

    override fun onStartView() {
        refresh()
    }

    /**
     * Each feature reloads on its own; results come back through the streams subscribed in init.
     */
    override fun refresh() {
        registryTypePermissionFeature.refresh()
        documentHistoryFeature.refreshAllPage()
        registryTypeCountersFeature.refresh()
        registryTypeListFeature.refresh()
    }

    /**
     * Data class equality is what the distinctUntilChanged in init compares, so any field change
     * produces a new UI update.
     */
    private data class ViewState(
        val isProcessInitialize: Boolean,
        val isPageProgress: Boolean,

        val isAvailableShowToolbar: Boolean,
        val isAvailableAddDocument: Boolean,
        val isAvailableScanDocument: Boolean,
        val thereIsAtLeastOneDocumentTypeWithRecognitionSupport: Boolean,

        val items: List<Any>,
        val stubContent: StubViewContent?
    )

    internal companion object {

        /**
         * Keys under which the creation flow keeps its choices in SavedStateHandle between
         * screens.
         */
        private const val CHOICE_DOCUMENT_TYPE_KEY = "CHOICE_DOCUMENT_TYPE_KEY"
        private const val CHOICE_REGULATION_KEY = "CHOICE_REGULATION_DOCUMENT_TYPE"
        private const val CHOICE_SCANNED_URI_LIST_KEY = "CHOICE_SCANNED_URI_LIST_KEY"
        private const val CHOICE_AUTO_PUSH_KEY = "CHOICE_AUTO_PUSH_KEY"

        /**
         * Clears all four keys so a later creation never mixes in a stale type, regulation, scan or
         * auto-push choice.
         */
        private fun SavedStateHandle.clearChoice() {
            setChoiceDocumentType(null)
            setChoiceRegulation(null)
            setScannedUris(null)
            remove<Boolean>(CHOICE_AUTO_PUSH_KEY)
        }

        private fun SavedStateHandle.choiceDocumentType(): DocumentType? {
            return get(CHOICE_DOCUMENT_TYPE_KEY)
        }

        private fun SavedStateHandle.setChoiceDocumentType(value: DocumentType?) {
            set(CHOICE_DOCUMENT_TYPE_KEY, value)
        }

        private fun SavedStateHandle.choiceRegulation(): RegulationTuple? {
            return get(CHOICE_REGULATION_KEY)
        }

        private fun SavedStateHandle.setChoiceRegulation(value: RegulationTuple?) {
            set(CHOICE_REGULATION_KEY, value)
        }

        private fun SavedStateHandle.scannedUris(): List<String>? {
            return get(CHOICE_SCANNED_URI_LIST_KEY)
        }

        private fun SavedStateHandle.setScannedUris(value: List<String>?) {
            set(CHOICE_SCANNED_URI_LIST_KEY, value)
        }

        // Objects

        // У нас всего одна группа
        private val GROUP_UUID: UUID = UUID.randomUUID()

        // У нас всего один stub
        private val REGISTRY_EMPTY_STUB_UUID = UUID.randomUUID()

        // Постоянные ключи для элементов реестров
        private val REGISTRY_TYPE_UUIDS: Lazy<Map<RegistryType, UUID>> = lazy {
            // One random UUID per RegistryType, created once on first use, so a registry keeps the
            // same item id across view states within the process.
            RegistryType.values().associateWith { UUID.randomUUID() }
        }

        // Общий пустой словарь счётчиков, чтобы не создавать новый для каждого состояния
        private val EMPTY_COUNTERS = emptyMap<RegistryType, Int>()

        /**
         * Loading and failed states give no counts, so items show no badge; refresh states keep
         * the previous counts visible while the refresh runs.
         */
        private fun countersOf(counterStates: RegistryTypeCountersFeature.State): Map<RegistryType, Int> {
            return when (counterStates) {
                is RegistryTypeCountersFeature.State.Data -> counterStates.counters
                is RegistryTypeCountersFeature.State.FailureInitialized -> EMPTY_COUNTERS
                is RegistryTypeCountersFeature.State.NotInitialized -> EMPTY_COUNTERS
                is RegistryTypeCountersFeature.State.ProcessInitialize -> EMPTY_COUNTERS
                is RegistryTypeCountersFeature.State.ProcessRefresh -> counterStates.counters
                is RegistryTypeCountersFeature.State.ProcessRefreshFilter -> counterStates.counters
            }
        }

        /**
         * Non-Inner registry types are dropped because only Inner ones map to a document type.
         */
        private fun documentsFilterOf(permittedRegistryTypes: Set<RegistryType>): DocumentHistoryFeature.Filter {
            return DocumentHistoryFeature.Filter(
                documentTypes = permittedRegistryTypes
                    .filterIsInstance<RegistryType.Inner>()
                    .mapTo(HashSet()) { it.documentType }
            )
        }

        /**
         * Reduces each available registry info to its registry type, removing duplicates through
         * the set.
         */
        private fun counterFilterOf(availableDocumentTypes: Set<RegistryTypeInfo>): RegistryTypeCountersFeature.Filter {
            return RegistryTypeCountersFeature.Filter(
                registryTypes = availableDocumentTypes.map { it.registryType }.toSet()
            )
        }

        private fun documentsOf(documentHistoryStates: DocumentHistoryFeature.State): List<DocumentViewState> {
            return documentHistoryStates.list
        }

        /**
         * Returns the permitted-types map paired with the available registry infos, or null for
         * any state other than Data.
         */
        private fun permissionPairOf(permissionStates: RegistryTypePermissionFeature.State) = if (permissionStates is RegistryTypePermissionFeature.State.Data) {
            permissionStates.run { permittedRegistryTypes to availableDocumentTypes }
        } else {
            null
        }

        /**
         * The full name is used only for the first item in a flat list; group rows and later items
         * use the short name.
         */
        private fun titleOf(info: RegistryTypeInfo, isFirst: Boolean, isSingle: Boolean): String {
            return if (isFirst && isSingle) info.registryFullName else info.registryShortName
        }

        private fun registryItemOf(
            info: RegistryTypeInfo,
            isFirst: Boolean,
            isSingle: Boolean,
            documentTypeCount: Int?
        ): NavigationItem.RegistryType {
            // A zero or missing count becomes null, so no counter is shown; only the first item is
            // marked leading.
            return NavigationItem.RegistryType(
                id = uuidOf(info.registryType),
                registryName = info.registryType.registryName,
                name = titleOf(info, isFirst, isSingle),
                iIcon = info.registryType.getIcon(),
                iconColor = info.registryType.getColorRes(),
                leading = isFirst,
                counter = documentTypeCount?.takeIf { it > 0 },
            )
        }

        /**
         * getValue cannot miss here because the map was built from every RegistryType value.
         */
        private fun uuidOf(registryType: RegistryType): UUID = REGISTRY_TYPE_UUIDS.value.getValue(registryType)

        /**
         * Group items are always built with isSingle false, so every row in the group uses its
         * short name.
         */
        private fun groupOf(availableDocumentTypes: Set<RegistryTypeInfo>, counters: Map<RegistryType, Int>): NavigationItem.Group {
            return NavigationItem.Group(
                id = GROUP_UUID,
                list = availableDocumentTypes.mapIndexed { index, info ->
                    registryItemOf(
                        info = info,
                        isFirst = index == 0,
                        isSingle = false,
                        documentTypeCount = counters[info.registryType]
                    )
                }
            )
        }

        // Extensions
        private val RegistryTypePermissionFeature.State.isInitializing
            /**
             * Both the not-yet-started and the in-progress initial load count as initializing.
             */
            inline get() = this == RegistryTypePermissionFeature.State.NotInitialized ||
                    this == RegistryTypePermissionFeature.State.ProcessInitialize

        private val RegistryTypePermissionFeature.State.isPermissionDenied
            inline get() = this == RegistryTypePermissionFeature.State.PermissionDenied

        private val RegistryTypePermissionFeature.State.isPermissionFailure
            /**
             * Matched by type rather than equality, so any FailureInitialized instance counts
             * whatever it carries.
             */
            inline get() = this is RegistryTypePermissionFeature.State.FailureInitialized

        private val DocumentHistoryFeature.State.isHistoryLoading: Boolean
            get() = this.isEmptyProgress || !this.isInitialized
    }
}
