/*
 * Shows the filter settings window: it hosts the option list fragment in a child container and,
 * when an option is clicked, pushes a selection screen (organisation, clients, warehouses,
 * operation or employees) onto the child back stack. Each selection screen reports back through
 * one of the host contract callbacks, which pops back to the option list and hands the mapped
 * tuples to it. Client and warehouse screens are shared by several options, so the two
 * waiting-state fields record which option opened them. They are saved with the instance state.
 * Apply and reset go through flyweight handlers, which are registered per child fragment contract
 * between onViewCreated and onDestroyView. Final parameters go to the enclosing container, which
 * then closes the window.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.readEnum
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.mapper.toDocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.mapper.toDocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.mapper.toDocumentFilterTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterRegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.employees.EmployeesInputModule
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesHostContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.OperationInputModule
import ru.gardetra.sbis.wrhdoc.presentation.operation.OperationInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListHostContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.PhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import ru.gardetra.sbis.base_components.R as BaseComponentsR

/** Диалог настроек фильтра. */
internal class DocumentFilterSelectionWindowFragment() :
    SelectionWindowContent<DocumentFilterSelectionWindowFragment, DocumentFilterSelectionWindowFragment.Presenter>(),
    SelectionWindowContract.OnApplyClickListener,
    DocumentFilterHostContract,
    DocumentFilterListHost,
    DocumentFilterOptionsPresenterHost,
    OurOrgUnnecessaryChoiceHostContract,
    ClientsMultiSelectionContract,
    WarehousesSelectionHostContract,
    OperationListHostContract,
    EmployeesHostContract {

    // Аргументы фрагмента.
    /** Тип документа. */
    private lateinit var documentType: DocumentType

    /** Список опций фильтра. */
    private lateinit var compositeOptions: LinkedHashSet<DocumentFilterCompositeOption>

    /** Список обобщенных опций фильтра. */
    private lateinit var syntheticOptions: LinkedHashSet<DocumentFilterSyntheticOption>

    /** Заголовок текущего блока фильтра. */
    private var headerTitle: String? = null

    /** Начальные параметры фильтра. */
    private var initialParams: DocumentFilterParams? = null

    /** Запрошено ли применение параметров. */
    private var applyRequested: Boolean = false

    /**
     * Records which client option opened the shared multi-selection screen. onReturnClients reads
     * it to send the result as buyers or suppliers, then resets it to NOT_WAITING. It is saved and
     * restored with the instance state, so the route survives recreation while the screen is open.
     */
    private lateinit var clientWaitingState: ClientWaitingState

    /**
     * NOT_WAITING makes onReturnClients ignore an incoming client list.
     */
    private enum class ClientWaitingState {
        NOT_WAITING,
        WAITING_BUYERS,
        WAITING_SUPPLIERS
    }

    /**
     * Records which of the five warehouse options opened the shared warehouse multi-selection
     * screen. onReturnWarehouses reads it to pick the matching list-fragment callback. It is
     * persisted the same way as clientWaitingState.
     */
    private lateinit var warehousesWaitingState: WarehousesWaitingState

    /** Возможные состояния ожидания. */
    private enum class WarehousesWaitingState {
        /**
         * Any warehouse result that arrives in this state falls into the else branch and is
         * dropped.
         */
        NOT_WAITING,
        WAITING_WAREHOUSES,
        WAITING_SENDER_WAREHOUSES,
        WAITING_RECIPIENT_WAREHOUSES,
        WAITING_MATERIAL_WAREHOUSES,
        WAITING_PRODUCT_WAREHOUSES
    }

    /**
     * Maps a child fragment to a DocumentFilterActionFlyweightHandler according to the
     * ActionHandler contract the fragment implements. Registrations are made in onViewCreated and
     * released in onDestroyView.
     */
    private val flyweightFactory: DocumentFilterCommonActionFlyweightFactory =
        DocumentFilterCommonActionFlyweightFactory()


    /**
     * These builders create the host fragments that onClickOperation and onClickResponsible push
     * for operation and employee selection.
     */
    private val operationInputModule = OperationInputModule()
    private val employeesInputModule = EmployeesInputModule()

    /**
     * Runs after every change to the child back stack. It refreshes the back arrow, and once the
     * stack is empty again (the option list is showing) it restores the default filter title.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        updateBackButtonState()
        if (childFragmentManager.backStackEntryCount == 0) {
            setHeaderTitle(getString(ru.gardetra.sbis.common.R.string.common_filter))
        }
    }

    /**
     * Assigned in inject() and only read when an option click builds its selection fragment.
     */
    private lateinit var clientsFeature: ClientsFeature
    private lateinit var outOrganisationFeature: OurOrgFeature
    private lateinit var warehouseFeature: WarehouseFeature

    /** Применить действие к текущему отображаемому фрагменту фильтра. */
    private fun applyToCurrentFragment(
        action: (consumer: DocumentFilterListHost.AdditionalFilterOptionConsumer) -> Unit
    ) {
        // Закрываем блок выбора, чтобы вернуться к списку опций фильтра.
        childFragmentManager.popBackStackImmediate()

        (getCurrentFragment() as? DocumentFilterListHost.AdditionalFilterOptionConsumer)?.also(action)

        // applyRequested is cleared only in onReturnFilterParams. If apply was pressed while a
        // nested block was open, the current handler is asked to apply again here, so the final
        // parameters include the selection just delivered. The pop above is immediate, so
        // getCurrentFragment already returns the restored list fragment.
        if (applyRequested) {
            getActionHandler()?.onApply()
        }
    }

    /**
     * Pulls the client, our-organisation and warehouse feature entry points from the component
     * tied to this context. They are used to build selection fragments.
     */
    override fun inject() {
        with(WrhDocumentsComponent.get(requireContext())) {
            clientsFeature = clientsFeature()
            outOrganisationFeature = ourOrgFeature()
            warehouseFeature = warehouseFeature()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation there is no saved state, so both waiting states start as NOT_WAITING.
        // The safe cast also falls back to NOT_WAITING for an unexpected value.
        clientWaitingState = (savedInstanceState?.getSerializable("DOCUMENT_FILTER_CLIENT_WAITING_STATE") as? ClientWaitingState)
            ?: ClientWaitingState.NOT_WAITING
        warehousesWaitingState = (savedInstanceState?.getSerializable(
            "DOCUMENT_FILTER_WAREHOUSE_WAITING_STATE"
        ) as? WarehousesWaitingState)
            ?: WarehousesWaitingState.NOT_WAITING
        // Restores the title of the block that was open. On first creation it uses the generic
        // filter title.
        headerTitle = savedInstanceState?.getString("DOCUMENT_HEADER_SECTION_POINTER")
            ?: getString(ru.gardetra.sbis.common.R.string.common_filter)
        // Reads the arguments written by Creator.createFragment, so the keys here must match those
        // used there.
        with(requireArguments()) {
            // Throws if the type name is missing or is not a DocumentType constant.
            documentType = DocumentType.valueOf(this.getString("DOCUMENT_TYPE_KEY")!!)
            // The cast holds because Creator always stores a LinkedHashSet, which keeps the
            // caller's option order.
            compositeOptions =
                this.getSerializable("DOCUMENT_FILTER_COMPOSITE_OPTIONS_KEY") as LinkedHashSet<DocumentFilterCompositeOption>
            syntheticOptions =
                this.getSerializable("DOCUMENT_FILTER_SYNTHETIC_OPTIONS_KEY") as LinkedHashSet<DocumentFilterSyntheticOption>
            // Null when the caller gave no starting parameters.
            initialParams = this.getParcelable("DOCUMENT_FILTER_INITIAL_PARAMS_KEY")
        }
    }

    /**
     * The presenter only forwards apply clicks back to this fragment.
     */
    override fun createPresenter(): Presenter = Presenter()

    override fun getPresenterView(): DocumentFilterSelectionWindowFragment {
        return this
    }

    /**
     * The accept button is always shown. Its click reaches onApplyClick through Presenter.
     */
    override fun isAcceptButtonVisible() = true

    override fun getContentViewId(): Int {
        return R.id.wrhdoc_body
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // After recreation the child fragment manager restores the list fragment by itself, so it
        // is added only when no fragment with the tag exists. commitNow makes it available at once
        // to getCurrentFragment.
        if (childFragmentManager.findFragmentByTag("DOCUMENT_FILTER_LIST_FRAGMENT_TAG") == null) {
            childFragmentManager.beginTransaction()
                .add(
                    BaseComponentsR.id.base_components_content_container,
                    createDocumentFilterListFragment(compositeOptions, syntheticOptions, initialParams),
                    "DOCUMENT_FILTER_LIST_FRAGMENT_TAG"
                )
                .commitNow()
            setHeaderTitle(getString(ru.gardetra.sbis.common.R.string.common_filter))
        }
    }

    /**
     * Only the waiting states and header title need saving. The fragment arguments are kept by the
     * framework.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putSerializable("DOCUMENT_FILTER_CLIENT_WAITING_STATE", clientWaitingState)
            putSerializable("DOCUMENT_FILTER_WAREHOUSE_WAITING_STATE", warehousesWaitingState)
            putString("DOCUMENT_HEADER_SECTION_POINTER", headerTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title starts from the restored header title. Reset is routed to the current
        // fragment's handler, and the back arrow is shown only while a nested block is on the
        // stack.
        setHeaderViewModel(
            FilterWindowHeaderItem(
                titleRes = 0,
                titleText = headerTitle ?: getString(ru.gardetra.sbis.common.R.string.common_filter),
                buttonTextRes = ru.gardetra.sbis.common.R.string.common_reset_button_label,
                hasButton = true,
                onButtonClick = {
                    getActionHandler()?.onReset()
                },
                hasBackArrow = childFragmentManager.backStackEntryCount > 0,
                onBackClick = {
                    onBackPressed()
                }
            )
        )

        // Registers one flyweight constructor per ActionHandler contract. getActionHandler later
        // picks the one matching the current child fragment.
        with(flyweightFactory) {
            registerFlyweight(DocumentFilterListHost.ActionHandler::class.java) { host ->
                DocumentFilterListFlyweight(host)
            }
            registerFlyweight(OurOrgUnnecessaryChoiceHostContract.ActionHandler::class.java) { host ->
                OurOrgFlyweight(host)
            }
            registerFlyweight(ClientsMultiSelectionContract.ActionHandler::class.java) {
                    host -> ClientsFlyweight(host)
            }
            registerFlyweight(WarehousesSelectionHostContract.ActionHandler::class.java) {
                    host -> WarehousesFlyweight(host)
            }
            registerFlyweight(OperationListHostContract.ActionHandler::class.java) {
                    host -> OperationFlyweight(host)
            }
            registerFlyweight(EmployeesHostContract.ActionHandler::class.java) {
                    host -> EmployeesFlyweight(host)
            }
        }

        // Syncs the arrow before listening, because after restoration the back stack may already
        // hold a nested block.
        updateBackButtonState()
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        // Lets the content container take focus before its children are offered it.
        view.findViewById<ViewGroup?>(BaseComponentsR.id.base_components_content_container)
            ?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    /**
     * Mirrors onViewCreated: flyweights are released and the listener is removed before the view
     * goes away.
     */
    override fun onDestroyView() {
        flyweightFactory.release()
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    /**
     * Asks the nearest enclosing container that can show content to display it.
     */
    override fun onLoadContent() {
        // Полученное содержимое отображается в контейнере
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    /** Обработать нажатие «назад» во вложенном блоке фильтра. */
    override fun onBackPressed(): Boolean {
        // Returning false at the option list leaves back handling to the caller.
        if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        val fragment = childFragmentManager.findFragmentById(getContentViewId())
        // A nested fragment gets the first chance to consume back itself.
        if (fragment is FragmentBackPress && fragment.onBackPressed()) {
            return true
        }
        // In client multi-selection, back acts as apply. The selection is delivered through
        // onReturnClients instead of being discarded.
        if (fragment is ClientsMultiSelectionContract.ActionHandler) {
            fragment.onApply()
            return true
        }
        // Any other nested block is popped, and its unsaved choice is dropped.
        childFragmentManager.popBackStack()
        return true
    }

    /**
     * These folder-title callbacks only change the shown title. A null title shows the stored
     * headerTitle again, and headerTitle itself is not overwritten.
     */
    override fun onChangeFolderTitle(title: String?) {
        updateHeaderTitle(title)
    }

    override fun onChangeEmployeesFolderTitle(title: String?) {
        updateHeaderTitle(title)
    }

    override fun onChangeWarehouseTitle(title: String?) {
        updateHeaderTitle(title)
    }

    /**
     * The flag is set only when a handler exists for the current fragment. It stays set until
     * onReturnFilterParams clears it.
     */
    override fun onApplyClick() {
        getActionHandler()?.also {
            applyRequested = true
            it.onApply()
        }
    }

    /**
     * Hands the final parameters to the nearest container implementing DocumentFilterHostContract,
     * then closes the window.
     */
    override fun onReturnFilterParams(filterParams: DocumentFilterParams) {
        applyRequested = false
        ContentFragmentUtils.anyContainerAs(this, DocumentFilterHostContract::class.java)?.onReturnFilterParams(filterParams)
        closeWindow()
    }

    /**
     * A null organisation reaches the list fragment as a null tuple.
     */
    override fun onReturnOrganisation(organisation: Organisation?) = applyToCurrentFragment {
        it.onReturnOrganisation(organisation?.toDocumentFilterTuple())
    }

    /**
     * The waiting state decides the mapping. For example, after onClickBuyerOption the clients
     * become buyer tuples and the state returns to NOT_WAITING. With NOT_WAITING, only the pop and
     * the optional apply happen.
     */
    override fun onReturnClients(clients: List<CrmClient.Client>) = applyToCurrentFragment {
        when (clientWaitingState) {
            ClientWaitingState.WAITING_BUYERS -> {
                it.onReturnBuyers(clients.map { client -> client.toDocumentFilterBuyerTuple() })
                clientWaitingState = ClientWaitingState.NOT_WAITING
            }
            ClientWaitingState.WAITING_SUPPLIERS -> {
                it.onReturnSuppliers(clients.map { client -> client.toDocumentFilterSupplierTuple() })
                clientWaitingState = ClientWaitingState.NOT_WAITING
            }
            else -> Unit
        }
    }

    /**
     * The warehouses are mapped once, before the back stack is popped. The same tuples then go to
     * whichever of the five callbacks the waiting state selects.
     */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        val tuples = warehouses.map { it.toDocumentFilterTuple() }
        applyToCurrentFragment {
            when (warehousesWaitingState) {
                WarehousesWaitingState.WAITING_WAREHOUSES -> {
                    it.onReturnWarehouses(tuples)
                    warehousesWaitingState = WarehousesWaitingState.NOT_WAITING
                }
                WarehousesWaitingState.WAITING_SENDER_WAREHOUSES -> {
                    it.onReturnSenderWarehouses(tuples)
                    warehousesWaitingState = WarehousesWaitingState.NOT_WAITING
                }
                WarehousesWaitingState.WAITING_RECIPIENT_WAREHOUSES -> {
                    it.onReturnRecipientWarehouses(tuples)
                    warehousesWaitingState = WarehousesWaitingState.NOT_WAITING
                }
                WarehousesWaitingState.WAITING_MATERIAL_WAREHOUSES -> {
                    it.onReturnMaterialWarehouses(tuples)
                    warehousesWaitingState = WarehousesWaitingState.NOT_WAITING
                }
                WarehousesWaitingState.WAITING_PRODUCT_WAREHOUSES -> {
                    it.onReturnProductWarehouses(tuples)
                    warehousesWaitingState = WarehousesWaitingState.NOT_WAITING
                }
                else -> Unit
            }
        }
    }

    /**
     * Converts the operation screen's result back into filter form. A single operation keeps its
     * regulation and phase pair, and a regulation list maps item by item.
     */
    override fun onReturnData(result: MarkedParams) = applyToCurrentFragment {
        val param = when (result) {
            is MarkedParams.Operation -> DocumentFilterOperationTuple.Operation(
                regulationTuple = result.regulation.toDocumentFilterTuple(),
                phaseTuple = result.phase.toDocumentFilterTuple()
            )

            is MarkedParams.RegulationList -> DocumentFilterOperationTuple.RegulationList(
                list = result.list.map { item -> item.toDocumentFilterTuple() }
            )
        }
        it.onReturnOperation(param)
    }

    /**
     * The selected employees are delivered to the list fragment as executor tuples.
     */
    override fun onReturnEmployees(employees: List<EmployeeData>) = applyToCurrentFragment {
        it.onReturnEmployees(
            executors = employees.map { item -> item.toDocumentFilterTuple() }
        )
    }

    /**
     * Opens the organisation list preselected with the current organisation id, if any. The list
     * is scoped by the document type's permission string.
     */
    override fun onClickOrganisationOption(titleRes: Int, tuple: DocumentFilterOrganisationTuple?) {
        pushFragment(
            outOrganisationFeature.ourOrgListFragmentWithUnnecessaryChoice(
                OurOrgParams(
                    currentOrganisation = tuple?.originalId,
                    scopesAreas = listOf(
                        documentType.permissionString
                    )
                )
            )
        )
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickSupplierOptions(
        titleRes: Int,
        tuples: Iterable<DocumentFilterSupplierTuple>?
    ) {
        // The state is set before the screen is pushed, so onReturnClients knows to treat the
        // result as suppliers.
        clientWaitingState = ClientWaitingState.WAITING_SUPPLIERS
        openClientSelection(titleRes) { tuples?.toIntArray { it.originalId } }
    }

    override fun onClickBuyerOption(
        titleRes: Int,
        tuples: Iterable<DocumentFilterBuyerTuple>?
    ) {
        // Same as the supplier path, but the result will be routed as buyers.
        clientWaitingState = ClientWaitingState.WAITING_BUYERS
        openClientSelection(titleRes) { tuples?.toIntArray { it.originalId } }
    }

    /**
     * Each warehouse option differs only in the waiting state it records, which later decides the
     * callback onReturnWarehouses calls.
     */
    override fun onClickWarehouseOption(
        @StringRes titleRes: Int,
        tuples: Iterable<DocumentFilterWarehouseTuple>?
    ) {
        warehousesWaitingState = WarehousesWaitingState.WAITING_WAREHOUSES
        openWarehouseSelection(tuples)
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickSenderWarehouseOption(
        @StringRes titleRes: Int,
        tuples: Iterable<DocumentFilterWarehouseTuple>?
    ) {
        warehousesWaitingState = WarehousesWaitingState.WAITING_SENDER_WAREHOUSES
        openWarehouseSelection(tuples)
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickRecipientWarehouseOption(
        @StringRes titleRes: Int,
        tuples: Iterable<DocumentFilterWarehouseTuple>?
    ) {
        warehousesWaitingState = WarehousesWaitingState.WAITING_RECIPIENT_WAREHOUSES
        openWarehouseSelection(tuples)
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickMaterialWarehousesOption(
        @StringRes titleRes: Int,
        tuples: Iterable<DocumentFilterWarehouseTuple>?
    ) {
        warehousesWaitingState = WarehousesWaitingState.WAITING_MATERIAL_WAREHOUSES
        openWarehouseSelection(tuples)
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickProductWarehousesOption(
        titleRes: Int,
        tuples: Iterable<DocumentFilterWarehouseTuple>?
    ) {
        warehousesWaitingState = WarehousesWaitingState.WAITING_PRODUCT_WAREHOUSES
        openWarehouseSelection(tuples)
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickOperation(
        titleRes: Int,
        tuple: DocumentFilterOperationTuple?
    ) {
        // Converts the current filter value into the operation screen's input. The phase receives
        // the regulation's uuid as its parent, and a null tuple means nothing is preselected.
        val params = when (tuple) {
            is DocumentFilterOperationTuple.Operation -> MarkedParams.Operation(
                regulation = tuple.regulationTuple.toRegulationTuple(),
                phase = tuple.phaseTuple.toPhaseTuple(tuple.regulationTuple.uuid)
            )

            is DocumentFilterOperationTuple.RegulationList -> MarkedParams.RegulationList(
                list = tuple.list.map { item -> item.toRegulationTuple() }
            )

            null -> null
        }

        // The document type supplies both its type name and the visual representations available
        // for it.
        val args = OperationInputModuleContract.InitParams(
            params,
            null,
            documentType.docTypeName,
            DocumentType.getAvailableVisualRepresentations(documentType),
            false
        )
        pushFragment(operationInputModule.createOperationHostFragment(args))
        setHeaderTitle(getString(titleRes))
    }

    override fun onClickResponsible(
        titleRes: Int,
        employees: Iterable<DocumentFilterEmployeeTuple>?
    ) {
        // The employee face ids are collected into a set, so duplicates collapse. A null iterable
        // gives an empty preselection.
        val faceIds = employees?.asSequence()?.map { it.faceId }?.toSet() ?: emptySet()
        pushFragment(employeesInputModule.createEmployeesHostFragment(null, faceIds, false))
        setHeaderTitle(getString(titleRes))
    }

    /**
     * Forwarded only if the current child fragment implements DocumentFilterOptionsPresenterHost.
     * Otherwise the click is ignored.
     */
    override fun onClickDocumentFilterOption(option: DocumentFilterPresentOption) {
        (getCurrentFragment() as? DocumentFilterOptionsPresenterHost)?.onClickDocumentFilterOption(option)
    }

    override fun onClickPresentOption(options: List<DocumentFilterPresentOption>) {
        showPresenterBottomSheet(options)
    }

    @SuppressLint("CommitTransaction")
    private fun showPresenterBottomSheet(options: List<DocumentFilterPresentOption>) {
        // The tag check stops a second bottom sheet opening on repeated taps while one is already
        // showing.
        if (childFragmentManager.findFragmentByTag("DOCUMENT_FILTER_PRESENTER_FRAGMENT_TAG") == null) {
            ContainerBottomSheet()
                .cancelable(true)
                .instant(false)
                .setContentCreator(createDocumentFilterOprionsPresenterCreator(options))
                .show(childFragmentManager, "DOCUMENT_FILTER_PRESENTER_FRAGMENT_TAG")
        }
    }

    /** Выполнить настройки текущего отображаемого блока фильтра на добавление его в стэк. */
    @SuppressLint("CommitTransaction")
    private fun pushFragment(fragment: Fragment) {
        // Replaces the shown block and records the step on the back stack, so back or a pop
        // returns to the previous block. commit is asynchronous, so the back-stack listener runs
        // once the transaction executes.
        childFragmentManager.beginTransaction()
            .replace(getContentViewId(), fragment, "DOCUMENT_FILTER_LIST_FRAGMENT_TAG")
            .addToBackStack(null)
            .commit()
    }

    /** Запустить процесс выбора партнеров для опции. */
    private fun openClientSelection(
        @StringRes titleRes: Int,
        idsProvider: () -> IntArray?
    ) {
        // A null from the provider becomes an empty array, so nothing is preselected.
        val clientsIds = idsProvider() ?: intArrayOf()
        pushFragment(
            clientsFeature.getClientsListFragmentMultiSelection(
                ids = clientsIds
            )
        )
        setHeaderTitle(getString(titleRes))
    }

    private fun openWarehouseSelection(warehouses: Iterable<DocumentFilterWarehouseTuple>?) {
        // A LinkedHashSet keeps the ids in tuple order and drops duplicates.
        val warehouseIds = warehouses?.mapTo(LinkedHashSet()) { it.originalId } ?: emptySet()
        pushFragment(
            warehouseFeature.createMultiSelectionWarehouseListFragment(
                warehouseData = null,
                ourOrganisation = null,
                isOnly = false,
                isPartnerWarehouseDataServiceEnabled = false,
                warehouseIds = warehouseIds
            )
        )
    }

    /** Расширение для создания массива идентификаторов коллекции. */
    private fun <T> Iterable<T>.toIntArray(mapper: (T) -> Int): IntArray {
        // count() walks the iterable once to size the array, and the loop walks it again to fill
        // it, so both passes must see the same elements. For example, tuples with ids 5, 7 and 9
        // give [5, 7, 9].
        val iterator = iterator()
        val intArray = IntArray(count())
        var index = 0
        while (iterator.hasNext()) {
            val t = iterator.next()
            intArray[index] = mapper(t)
            index++
        }
        return intArray
    }

    /** Установить заголовок фильтра. */
    private fun setHeaderTitle(title: String) {
        // Stores the title as well as showing it, so it survives recreation and serves as the
        // fallback for updateHeaderTitle.
        headerTitle = title
        updateHeaderViewModel { viewModel -> viewModel.copy(titleText = title) }
    }

    /** Установить заголовок фильтра. */
    private fun updateHeaderTitle(title: String?) {
        // Changes only the shown text. A null title shows the stored headerTitle.
        updateHeaderViewModel { viewModel ->
            viewModel.copy(titleText = title ?: headerTitle)
        }
    }

    /** Обновить состояние кнопки возврата заголовка фрагмента флетра. */
    private fun updateBackButtonState() {
        // The arrow is visible exactly when at least one nested block is on the child back stack.
        updateHeaderViewModel { viewModel ->
            viewModel.copy(
                hasBackArrow = childFragmentManager.backStackEntryCount > 0
            )
        }
    }

    /** Получить текущий отображаемый фрагмент. */
    private fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(BaseComponentsR.id.base_components_content_container)
    }

    /** Получить флай-вейт для текущего отображаемого фрагмента. */
    private fun getActionHandler(): DocumentFilterActionFlyweightHandler? {
        // With a nested block open, the handler is looked up for the fragment in the content view.
        // At the option list, it is looked up for the fragment in the base container.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.findFragmentById(getContentViewId())?.let {
                flyweightFactory.get(it)
            }
        } else {
            getCurrentFragment()?.let {
                flyweightFactory.get(it)
            }
        }
    }

    /**
     * Фабрика фрагмента диалога настроек фильтра.
     *
     * @property docType Тип документа.
     * @property compositeOptions Список опций фильтра.
     * @property syntheticOptions Список обобщенных опций фильтра.
     * @property params Начальные параметры фильтра.
     */
    class Creator(
        val docType: DocumentType,
        val compositeOptions: Set<DocumentFilterCompositeOption>,
        val syntheticOptions: Set<DocumentFilterSyntheticOption>,
        val params: DocumentFilterParams?
    ) : ContentCreatorParcelable, DefaultParcelable {

        /**
         * The sets are copied into LinkedHashSet so they can be stored as Serializable in the
         * Bundle. The keys must match those read in onCreate.
         */
        override fun createFragment(): DocumentFilterSelectionWindowFragment =
            DocumentFilterSelectionWindowFragment().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putString("DOCUMENT_TYPE_KEY", docType.name)
                    putSerializable("DOCUMENT_FILTER_COMPOSITE_OPTIONS_KEY", LinkedHashSet(compositeOptions))
                    putSerializable("DOCUMENT_FILTER_SYNTHETIC_OPTIONS_KEY", LinkedHashSet(syntheticOptions))
                    putParcelable("DOCUMENT_FILTER_INITIAL_PARAMS_KEY", params)
                }
            }

        /**
         * Reads the fields in the same order writeToParcel writes them. Reordering either side
         * would misread the parcel.
         */
        constructor(parcel: Parcel) : this(
            docType = parcel.readEnum<DocumentType>()!!,
            compositeOptions = parcel.readSerializable() as Set<DocumentFilterCompositeOption>,
            syntheticOptions = parcel.readSerializable() as Set<DocumentFilterSyntheticOption>,
            params = parcel.readParcelable(DocumentFilterParams::class.java.classLoader)
        )

        /**
         * The order of writes here must stay in step with the parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeEnum(docType)
            parcel.writeSerializable(LinkedHashSet(compositeOptions))
            parcel.writeSerializable(LinkedHashSet(syntheticOptions))
            parcel.writeParcelable(params, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> =
                object : Parcelable.Creator<Creator> {
                    // Lets the creator be restored from a parcel, for example when the dialog
                    // content is recreated.
                    override fun createFromParcel(parcel: Parcel) = Creator(parcel)

                    override fun newArray(size: Int) = arrayOfNulls<Creator?>(size)
                }
        }
    }

    /**
     * This window provides no shadow visibility dispatcher.
     */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? {
        return null
    }

    class Presenter : SelectionWindowPresenter<DocumentFilterSelectionWindowFragment>(),
        SelectionWindowContract.OnApplyClickListener {

        /**
         * Forwards the accept-button click to the fragment. When no view is attached, nothing
         * happens.
         */
        override fun onApplyClick() {
            view?.onApplyClick()
        }

        /**
         * Deliberately does nothing on destroy.
         */
        override fun onDestroy() {}
    }

    companion object {

        /**
         * Maps a filter phase to an operation phase. The original id becomes id, and the caller
         * supplies the regulation uuid as the parent.
         */
        private fun DocumentFilterPhaseTuple.toPhaseTuple(
            parentUUID: UUID
        ): PhaseTuple {
            return PhaseTuple(
                id = originalId,
                uuid = uuid,
                title = title,
                regulationUUID = parentUUID
            )
        }

        /** Преобразовать регламент фильтра в регламент операции. */
        private fun DocumentFilterRegulationTuple.toRegulationTuple(): RegulationTuple {
            // Copies id, uuid, title and parent uuid one to one.
            return RegulationTuple(
                originalId = originalId,
                uuid = uuid,
                title = title,
                parentUUID = parentUUID
            )
        }
    }
}
