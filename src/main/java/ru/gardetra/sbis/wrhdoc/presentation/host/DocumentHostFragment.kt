/*
 * Hosts the warehouse-document screens in one child container, R.id.wrhdoc_body, and is the place
 * where those screens ask to move to one another. The module objects and injected features build
 * the screens and dialogs, and handleNavigationEvent shows them by testing each event against a
 * long chain of safe casts and running the first branch that matches. Callbacks from dialogs and
 * pickers arrive through the many host contracts this class implements. Each is passed to the
 * innermost fragment inside a wizard, or else to the fragment now in the container. Results of the
 * two scanner activities come back through activity-result launchers to those same targets, and
 * back-stack changes and resume send a fake scroll event chosen by the current screen. The tags
 * and back-stack names in the companion tie these paths together: one branch names an entry so
 * that a later callback can pop to it or find the fragment again.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature
import ru.gardetra.sbis.wizard.impl.WizardFragment
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.DocType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateFeature
import ru.gardetra.sbis.wrhdoc.domain.pricelist.PriceListSyncTimer
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.ChoiceRegulationByTypeHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModule
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.createDocumentDetailsPreviewDataOf
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.CatalogItemTuple
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.contract.DocOptionsHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.DocumentFilterModuleContractImpl
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModule
import ru.gardetra.sbis.wrhdoc.presentation.list.DocumentListModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.list.contract.DocumentListNomenclatureListener
import ru.gardetra.sbis.wrhdoc.presentation.list.view.fragment.DocumentListFragment
import ru.gardetra.sbis.wrhdoc.presentation.navigation.NavigationInputModule
import ru.gardetra.sbis.wrhdoc.presentation.navigation.NavigationInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.CatalogCardChangeListener
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DocNomenclatureModule
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DocNomenclatureModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModule
import ru.gardetra.sbis.wrhdoc.presentation.pack.PackInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.SerialNumberCreator
import ru.gardetra.sbis.wrhdoc.presentation.regulation.RegulationModule
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.ScanBarcodeConsumer
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureSerialNumberContainer
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.view.activity.DocNomenclatureScanActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanBarcodeListener
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivity
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.view.activity.DocumentScanActivityResult
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.ScanSearchFragment
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.view.SearchResultFragment
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterInputModule
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.contract.SerialNumberFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOptionKey
import ru.gardetra.sbis.wrhdoc.presentation.timeline.view.TimeLineFragment
import ru.gardetra.sbis.wrhdoc.presentation.timepicker.TimePickerModule

import timber.log.Timber

/**
 * Фрагмент-хост модулей складских документов.
 */
class DocumentHostFragment :
    Fragment(),
    FragmentBackPress,
    DocumentHostRouter,
    BarcodeEvent,
    ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable,
    DocumentFilterHostContract,
    RegulationHostContract,
    ChoiceRegulationByTypeContract.Listener,
    OurOrgNecessaryChoiceHostContract,
    SerialNumberFilterHostContract,
    DocOptionsHostContract,
    KeyboardAware,
    AdjustResizeHelper.KeyboardEventListener,
    WarehousesSelectionHostContract,
    DocNomenclatureMatchHostContract {

    /**
     * Keyboard-state dispatcher for the nested screen in R.id.wrhdoc_body. It is assigned in
     * onViewCreated, so the two keyboard measure callbacks throw
     * UninitializedPropertyAccessException if they arrive before the view exists.
     */
    private lateinit var delegate: KeyboardDetector.Delegate

    /**
     * Kept in a field so that the same listener object registered in onViewCreated can be removed
     * in the view lifecycle's onDestroy. A new lambda there would not match, and the registered
     * one would stay attached.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    /**
     * This field and the other injected fields below are filled by the inject call in onCreate, so
     * none of them may be read before that call.
     */
    @set:JvmName("setUserSettingsDataService\$wrhdoc_release")
    @Inject
    internal lateinit var userSettingsDataService: UserSettingsDataService

    /**
     * Switched on once in onCreate; nothing in this class switches it off.
     */
    @set:JvmName("setPriceListTimer\$wrhdoc_release")
    @Inject
    internal lateinit var priceListTimer: PriceListSyncTimer

    /**
     * Handed to WrhdocCreateFeature when a StartMasterCreateDocument event builds the creation
     * wizard transaction.
     */
    @set:JvmName("setDocWizard\$wrhdoc_release")
    @Inject
    internal lateinit var docWizard: DocWizard

    /**
     * Receives the fake scroll events chosen in updateScrollEvent.
     */
    @set:JvmName("setScrollHelper\$wrhdoc_release")
    @Inject
    internal lateinit var scrollHelper: ScrollHelper

    /**
     * Builds the warehouse selection dialog for ChoiceWarehouse.
     */
    @set:JvmName("setWarehouseFeature\$wrhdoc_release")
    @Inject
    internal lateinit var warehouseFeature: WarehouseFeature

    /**
     * Creates the movement report host shown for ShowMovement.
     */
    @set:JvmName("setWhReportFeature\$wrhdoc_release")
    @Inject
    internal lateinit var whReportFeature: WhReportFeature

    /**
     * Supplies the single-selection client list used both for ChangeOrganisation2 and for
     * ChoiceCounterParty.
     */
    @set:JvmName("setClientsFeature\$wrhdoc_release")
    @Inject
    internal lateinit var clientsFeature: ClientsFeature

    /**
     * Builds the our-organisation list that is added for ChangeOurOrganisation.
     */
    @set:JvmName("setOurOrgFeature\$wrhdoc_release")
    @Inject
    internal lateinit var ourOrgFeature: OurOrgFeature

    /**
     * Builds the date picker for ShowChangeDateDialog, which this class always opens in
     * single-date mode.
     */
    @set:JvmName("setPeriodPickerInterface\$wrhdoc_release")
    @Inject
    internal lateinit var periodPickerInterface: PeriodPickerInterface

    /**
     * Gives the intent for the employee selection activity started on ChangeResponsible.
     */
    @set:JvmName("setEmployeeSelectionFeature\$wrhdoc_release")
    @Inject
    internal lateinit var employeeSelectionFeature: EmployeeSelectionFeature

    /**
     * Провайдер интента для перехода к сканеру ШК.
     */
    @Inject
    lateinit var scannerIntentProvider: ScannerIntentProvider

    /**
     * Each module is created together with the fragment and kept for its lifetime; because
     * onCreate sets retainInstance, the same objects survive configuration changes.
     * updateScrollEvent also uses navigationInputModule.clazz to recognise the root screen.
     */
    private val navigationInputModule: NavigationInputModuleContract<*> = NavigationInputModule()
    private val documentListModule = DocumentListModule()
    private val documentModule = DocumentModule()
    private val docNomenclatureModule = DocNomenclatureModule()
    /**
     * Its clazz identifies the pack screen in onPackClosed, which then casts that screen to
     * PackScreenContract.
     */
    private val packInputModule: PackInputModuleContract<*> = PackInputModule()
    private val regulationModule = RegulationModule()
    private val timePickerModule = TimePickerModule()
    private val documentFilterModule = DocumentFilterModuleContractImpl()
    private val serialNumberFilterModule = SerialNumberFilterInputModule()
    private val docOptionsModule = DocOptionsInputModule()
    /**
     * Builds the nomenclature match screen; onChoiceNomenclature later pops it by its back-stack
     * name.
     */
    private val docNomenclatureMatchModule = DocNomenclatureMatchInputModule()

    /**
     * Source of the external navigation events observed while the view is started, and factory for
     * the catalog selection and nomenclature card screens.
     */
    @set:JvmName("setCatalogFeature\$wrhdoc_release")
    @Inject
    internal lateinit var catalogFeature: CatalogFeature

    /**
     * Optional and injected through its setter. The INCOMING and OUTGOING registry branches
     * dereference it with !!, so it must be present whenever those registry types can be chosen;
     * otherwise a NullPointerException is thrown.
     */
    @set:JvmName("setInOutDocumentsFeature\$wrhdoc_release")
    @set:Inject
    internal var inOutDocumentsFeature: InOutDocumentsFeature? = null

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires. The document scanner's result is handled by updateDocInDocumentScanner.
     */
    private val docScanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { updateDocInDocumentScanner(it) }

    /**
     * Shared by ShowBarcodeReaderDocNomenclature and
     * DocNomenclatureModuleContract.ShowBarcodeReader; both results go to
     * updateSerialNumberInNomScanner.
     */
    private val nomenclatureScanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { updateSerialNumberInNomScanner(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its modules and injected fields, across configuration changes
        // instead of recreating it.
        retainInstance = true
        // Injection must come before priceListTimer is used on the next line and before any view
        // callback reads the injected features.
        WrhDocumentsComponent.get(requireContext()).documentHostComponent().inject(this)
        priceListTimer.setEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.wrhdoc_fragment_host, container, false)
            .also {
                // After recreation the child manager restores its own fragments into the
                // container. The initial screen is therefore opened only when the container is
                // empty; otherwise a second root would be stacked on the restored one.
                if (getCurrentFragment() == null) {
                    openInitialFragment(arguments)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built only once the view exists, because the dispatcher targets the fragment in
        // R.id.wrhdoc_body.
        delegate = createStateDispatcherToNestedFragment(R.id.wrhdoc_body)
        // Every back-stack change of the child manager refreshes the fake scroll event through
        // onBackStackChanged.
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        // Bound to the view lifecycle, so the catalog subscription lives only while the view is
        // started, and the listener is detached when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Holds at most one subscription: set disposes the previous one before storing the new
            // one, so repeated onStart calls never stack subscriptions.
            private val serialDisposable = SerialDisposable()

            override fun onStart(owner: LifecycleOwner) {
                // Events are moved to the main thread before they touch the child fragment
                // manager. An error is only logged; in RxJava it also ends that subscription until
                // the next onStart.
                serialDisposable.set(
                    catalogFeature
                        .getExternalNavigationEventsProvider(requireContext().applicationContext)
                        .observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Only ClickNomenclature and OnChangeNomenclature are handled; any
                                // other event type is ignored.
                                when (val navigationEvent = it) {
                                    is CatalogFeature.ClickNomenclature -> {
                                        // The catalog chooser and everything above it are popped
                                        // synchronously first, so getCurrentFragment below already
                                        // returns the screen that opened the catalog. With a
                                        // queued pop the chooser would still be current, match
                                        // neither branch, and the choice would go nowhere.
                                        childFragmentManager.popBackStackImmediate(
                                            CATALOG_CHOICE_BACK_STACK_TAG,
                                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                                        )
                                        // A nomenclature-match screen receives a CatalogItemTuple
                                        // built from uuid, originalId and name. A document-list
                                        // listener receives the whole catalog nomenclature, and
                                        // any other screen receives nothing.
                                        when (val fragment = getCurrentFragment()) {
                                            is DocNomenclatureMatchHostContract -> fragment.onChoiceNomenclature(
                                                CatalogItemTuple(
                                                    navigationEvent.catalogNomenclature.uuid,
                                                    navigationEvent.catalogNomenclature.originalId,
                                                    navigationEvent.catalogNomenclature.name
                                                )
                                            )
                                            is DocumentListNomenclatureListener -> fragment.onChoiceNomenclature(
                                                navigationEvent.catalogNomenclature
                                            )
                                        }
                                    }
                                    is CatalogCardFeature.OnChangeNomenclature -> {
                                        // Looked up by tag rather than as the current fragment, so
                                        // the document-nomenclature screen is updated even while
                                        // another screen covers it. A fragment replaced onto the
                                        // back stack can still be found by its tag.
                                        val fragment = childFragmentManager.findFragmentByTag(
                                            DOC_NOMENCLATURE_FRAGMENT_TAG
                                        )
                                        if (fragment is CatalogCardChangeListener) {
                                            fragment.onChangeNomenclature(navigationEvent.nomenclatureId)
                                        }
                                    }
                                }
                            },
                            { Timber.e(it) }
                        )
                )
            }

            // Disposes the current subscription while the view is stopped; onStart creates a new
            // one.
            override fun onStop(owner: LifecycleOwner) {
                serialDisposable.set(null)
            }

            // Final cleanup when the view is destroyed: dispose the holder, detach the back-stack
            // listener, and remove this observer from the view lifecycle.
            override fun onDestroy(owner: LifecycleOwner) {
                serialDisposable.dispose()
                childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Refreshes the fake scroll event when returning to this host, because no back-stack change
     * fires in that case.
     */
    override fun onResume() {
        super.onResume()
        updateScrollEvent()
    }

    override fun onBackPressed(): Boolean {
        // After state is saved, FragmentManager throws on a pop. Back is therefore consumed here
        // rather than passed to the parent or turned into a pop.
        if (isStateSaved) return true

        val fragment = getCurrentFragment()
        // Order of precedence: the current screen may consume back itself, then this host pops its
        // own stack. At the root the method returns false, and the caller handles back.
        return if (fragment is FragmentBackPress && fragment.onBackPressed()) {
            true
        } else if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Both keyboard measures are forwarded unchanged to the nested dispatcher.
     */
    override fun onKeyboardOpenMeasure(height: Int) = delegate.onKeyboardOpenMeasure(height)

    override fun onKeyboardCloseMeasure(height: Int) = delegate.onKeyboardCloseMeasure(height)

    /**
     * A barcode goes only to the fragment in the body container, with no wizard lookup. If that
     * fragment is not a BarcodeEvent, the barcode is dropped.
     */
    override fun setBarcode(barcode: String) {
        val fragment = getCurrentFragment()
        if (fragment is BarcodeEvent) {
            fragment.setBarcode(barcode)
        }
    }

    /**
     * The client picked in the single-selection list goes first to the wizard's innermost screen,
     * if that screen implements ClientSingleSelectionContract. Otherwise it goes to the current
     * fragment, if that fragment implements the contract, and is dropped if neither does. The
     * callbacks below repeat this routing for their own contracts.
     */
    override fun onClickClient(client: CrmClient.Client) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is ClientSingleSelectionContract -> findInnerFragment.onClickClient(client)
            else -> (getCurrentFragment() as? ClientSingleSelectionContract)?.onClickClient(client)
        }
    }

    /**
     * Routed by ClientSingleSelectionContract.Closable rather than by the selection contract. A
     * screen can therefore receive selections without close notices, or the other way round.
     */
    override fun onCloseClients() {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is ClientSingleSelectionContract.Closable -> findInnerFragment.onCloseClients()
            else -> (getCurrentFragment() as? ClientSingleSelectionContract.Closable)?.onCloseClients()
        }
    }

    /**
     * The picked serial-number filter option is forwarded unchanged to the first
     * SerialNumberFilterHostContract found.
     */
    override fun onClickOption(option: SerialNumberFilterOption) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is SerialNumberFilterHostContract -> findInnerFragment.onClickOption(option)
            else -> (getCurrentFragment() as? SerialNumberFilterHostContract)?.onClickOption(option)
        }
    }

    /**
     * The filter parameters are passed on as one object; this host neither reads nor keeps them.
     */
    override fun onReturnFilterParams(filterParams: DocumentFilterParams) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is DocumentFilterHostContract -> findInnerFragment.onReturnFilterParams(filterParams)
            else -> (getCurrentFragment() as? DocumentFilterHostContract)?.onReturnFilterParams(filterParams)
        }
    }

    /**
     * The chosen regulation and the isModifyAutomaticallySelected flag are both passed through
     * untouched.
     */
    override fun onRegulationChoice(regulation: Regulation, isModifyAutomaticallySelected: Boolean) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is RegulationHostContract -> findInnerFragment.onRegulationChoice(
                regulation,
                isModifyAutomaticallySelected
            )
            else -> (getCurrentFragment() as? RegulationHostContract)?.onRegulationChoice(
                regulation,
                isModifyAutomaticallySelected
            )
        }
    }

    /**
     * A cancel goes through the same RegulationHostContract lookup as a choice, so the screen that
     * receives choices also receives the cancel.
     */
    override fun onCancelRegulationChoice() {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is RegulationHostContract -> findInnerFragment.onCancelRegulationChoice()
            else -> (getCurrentFragment() as? RegulationHostContract)?.onCancelRegulationChoice()
        }
    }

    /**
     * Covers a document type picked when it has no regulations; isFilter is passed on unchanged.
     */
    override fun onChoiceDocTypeWithoutRegulations(docType: DocumentType, isFilter: Boolean) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is ChoiceRegulationByTypeContract.Listener -> findInnerFragment.onChoiceDocTypeWithoutRegulations(
                docType,
                isFilter
            )
            else -> (getCurrentFragment() as? ChoiceRegulationByTypeContract.Listener)?.onChoiceDocTypeWithoutRegulations(
                docType,
                isFilter
            )
        }
    }

    /**
     * The picked organisation is forwarded to the first OurOrgNecessaryChoiceHostContract found,
     * wizard screen first.
     */
    override fun onClickOrganisation(organisation: Organisation) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is OurOrgNecessaryChoiceHostContract -> findInnerFragment.onClickOrganisation(organisation)
            else -> (getCurrentFragment() as? OurOrgNecessaryChoiceHostContract)?.onClickOrganisation(organisation)
        }
    }

    /**
     * The picked DocOption is forwarded to the first DocOptionsHostContract found, wizard screen
     * first.
     */
    override fun onClickItem(item: DocOption) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is DocOptionsHostContract -> findInnerFragment.onClickItem(item)
            else -> (getCurrentFragment() as? DocOptionsHostContract)?.onClickItem(item)
        }
    }

    /**
     * The list may be empty or hold several warehouses; it is forwarded as it is, without
     * filtering.
     */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is WarehousesSelectionHostContract -> findInnerFragment.onReturnWarehouses(warehouses)
            else -> (getCurrentFragment() as? WarehousesSelectionHostContract)?.onReturnWarehouses(warehouses)
        }
    }

    override fun onChoiceNomenclature(catalogItem: CatalogItemTuple) {
        // The match screen and anything above it are popped synchronously before routing, so
        // getCurrentFragment already returns the screen beneath. If the match screen is not on the
        // back stack, nothing is popped.
        childFragmentManager.popBackStackImmediate(
            DOC_NOMENCLATURE_MATCH_FRAGMENT_BACK_STACK_TAG,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        val findInnerFragment = findInnermostFragment(getCurrentFragment())
        when (findInnerFragment) {
            is DocNomenclatureMatchHostContract -> findInnerFragment.onChoiceNomenclature(catalogItem)
            else -> (getCurrentFragment() as? DocNomenclatureMatchHostContract)?.onChoiceNomenclature(
                catalogItem
            )
        }
    }

    override fun onChangeWarehouseTitle(title: String?) {
        // Uses the default from WarehousesSelectionHostContract, named explicitly among the
        // several interfaces this class implements.
        super<WarehousesSelectionHostContract>.onChangeWarehouseTitle(title)
    }

    /**
     * Also uses the WarehousesSelectionHostContract default; this host does not track the
     * warehouse screen's back-stack count itself.
     */
    override fun onChangeWarehouseBackStackEntryCount(backStackEntryCount: Int) {
        super<WarehousesSelectionHostContract>.onChangeWarehouseBackStackEntryCount(backStackEntryCount)
    }

    /**
     * Uses the default from OurOrgNecessaryChoiceHostContract, named explicitly.
     */
    override fun showContent() {
        super<OurOrgNecessaryChoiceHostContract>.showContent()
    }

    private fun onBackStackChanged() {
        // Any push or pop can change the current screen, so the scroll event is recomputed.
        updateScrollEvent()
    }

    private fun openInitialFragment(bundle: Bundle?) {
        // DOCUMENT_KEY is set only by newInstance(DocumentIdentifier). Without arguments, or
        // without that key, the navigation root is opened instead.
        val documentIdentifier: DocumentIdentifier? = bundle?.getParcelable(DOCUMENT_KEY)

        if (documentIdentifier != null) {
            // The document screen becomes the root. It is put in with replace, no back-stack entry
            // and no tag, so this host's onBackPressed has nothing to pop.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.wrhdoc_body, documentModule.createFragment(documentIdentifier, null))
                .commit()
        } else {
            // The navigation root is added under DOC_TYPE_FRAGMENT_TAG and also stays outside the
            // back stack, so back at the root is left to the parent.
            childFragmentManager
                .beginTransaction()
                .add(R.id.wrhdoc_body, navigationInputModule.createFragment(), DOC_TYPE_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun updateScrollEvent() {
        // With an empty container nothing is sent.
        getCurrentFragment()?.run {
            // No event is sent while any fragment tagged IN_OUT_DOCUMENTS_FEATURE_TAG is in the
            // child manager, including one kept on the back stack. Here return leaves
            // updateScrollEvent itself, not just the run block.
            val event = if (findChildFragment(IN_OUT_DOCUMENTS_FEATURE_TAG) != null) {
                return
            } else if (navigationInputModule.clazz.isAssignableFrom(this::class.java)) {
                ScrollEvent.SCROLL_UP_FAKE
            } else if (DocumentListFragment::class.java.isAssignableFrom(this::class.java)) {
                ScrollEvent.SCROLL_UP_FAKE
            } else if (SearchResultFragment::class.java.isAssignableFrom(this::class.java)) {
                ScrollEvent.SCROLL_UP_FAKE
            } else {
                ScrollEvent.SCROLL_DOWN_FAKE
            }

            scrollHelper.sendFakeScrollEvent(event)
        }
    }

    /**
     * Each branch casts the event, or compares it with an object, and runs only on a match. A
     * branch that runs normally yields Unit, which stops the elvis chain so later casts are not
     * tried. An event that matches no branch does nothing.
     */
    override fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        ((navigationEvent as? NavigationInputModuleContract.ClickRegistryType)?.run {
            // The outer registries open the in/out documents feature. An inner registry opens a
            // document list built from its document type and that type's registryViewName.
            val screen = when (registryType) {
                RegistryType.Outer.INCOMING -> inOutDocumentsFeature!!.getHostFragmentFactory().createInDocumentsFragment()
                RegistryType.Outer.OUTGOING -> inOutDocumentsFeature!!.getHostFragmentFactory().createOutDocumentsFragment()
                is RegistryType.Inner -> documentListModule.createListFragment(
                    DocType(
                        registryType.documentType,
                        registryType.documentType.registryViewName
                    )
                )
            }
            // Only the two outer registries get IN_OUT_DOCUMENTS_FEATURE_TAG, which makes
            // updateScrollEvent skip sending events. All three cases share the document-list
            // back-stack name.
            showFragment(
                fragment = screen,
                tag = if (registryType == RegistryType.Outer.INCOMING || registryType == RegistryType.Outer.OUTGOING) {
                    IN_OUT_DOCUMENTS_FEATURE_TAG
                } else {
                    null
                },
                backStackName = DOCUMENT_LIST_FRAGMENT_BACK_STACK_TAG
            )
        }) ?: ((navigationEvent as? NavigationInputModuleContract.ClickDocument)?.run {
            // A document tapped on the navigation root: its identifier and its preview data both
            // come from the same document object.
            showFragment(
                fragment = documentModule.createFragment(
                    documentIdentifier = document.createIdentifier(),
                    previewData = document.createDocumentDetailsPreviewData()
                ),
                tag = DOCUMENT_FRAGMENT_TAG,
                backStackName = DOCUMENT_FRAGMENT_BACK_STACK_TAG
            )
        }) ?: ((navigationEvent as? DocumentListModuleContract.ClickDocument)?.run {
            // A document tapped in a list also carries postBeerScanAction and isOpeningTry, which
            // are passed through InitParams.
            showFragment(
                fragment = documentModule.createFragment(
                    documentIdentifier = documentIdentifier,
                    previewData = documentDetailsPreviewData,
                    initParams = DocumentModuleContract.InitParams(
                        postBeerScanAction = postBeerScanAction,
                        isOpeningTry = isOpeningTry
                    )
                ),
                tag = DOCUMENT_FRAGMENT_TAG,
                backStackName = DOCUMENT_FRAGMENT_BACK_STACK_TAG
            )
        })
            ?: ((navigationEvent as? DocumentModuleContract.ClickDocNomenclature)?.run {
                hideKeyboard(this@DocumentHostFragment)
                // The DOC_NOMENCLATURE_FRAGMENT_TAG tag is how the catalog-card events,
                // ShowPackAfterScan and onPackClosed find this screen later; the back-stack entry
                // itself has no name.
                showFragment(docNomenclatureModule.createFragment(initParams), DOC_NOMENCLATURE_FRAGMENT_TAG, null)
            }) ?: ((navigationEvent as? DocumentModuleContract.ClickDocExpense)?.run {
                hideKeyboard(this@DocumentHostFragment)
                // Expense and timeline screens are pushed with no tag and no back-stack name, so
                // they are reached only by back-stack order, never by lookup.
                showFragment(ExpenseFragment.newInstance(expenseInitParams), null, null)
            }) ?: ((navigationEvent as? DocumentModuleContract.ShowTimeLine)?.run {
                hideKeyboard(this@DocumentHostFragment)
                showFragment(TimeLineFragment.newInstance(document.uuid), null, null)
            }) ?: ((navigationEvent as? DocumentModuleContract.ChoiceWarehouse)?.run {
                val fm = childFragmentManager
                // The tag check prevents a second warehouse dialog if the event arrives again
                // while one is open. isShowAllInUnavailable is fixed to false.
                if (fm.findFragmentByTag(CHOICE_WAREHOUSE_DIALOG_FRAGMENT_TAG) == null) {
                    hideKeyboard(this@DocumentHostFragment)
                    warehouseFeature
                        .createSelectionWindowContent(
                            warehouseId = currentWarehouseId,
                            changeOurOrganisation = organisationId,
                            canChangeOur = displayFilterByOurOrganisation,
                            isShowAllInUnavailable = false
                        )
                        .show(fm, CHOICE_WAREHOUSE_DIALOG_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentModuleContract.ShowChangeDateDialog)?.run {
                val fm = childFragmentManager
                if (fm.findFragmentByTag(DATE_PICKER_DIALOG_FRAGMENT_TAG) == null) {
                    hideKeyboard(this@DocumentHostFragment)
                    // Single-date mode is forced. initialDate goes into the name parameter, and no
                    // initial period is given.
                    periodPickerInterface.getPeriodPrickerFragment(
                        name = initialDate,
                        initialPeriod = null,
                        isSingleDateSelectMode = true,
                        showResetOption = showResetOption
                    ).show(fm, DATE_PICKER_DIALOG_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentModuleContract.ChangeTime)?.run {
                val fm = childFragmentManager
                hideKeyboard(this@DocumentHostFragment)
                // The time picker opens in 24-hour mode with the hour and minute from the event.
                timePickerModule
                    .createFragment(
                        hourOfDay = hourOfDay,
                        minute = minute,
                        is24HourView = true
                    )
                    .show(fm, TIME_PICKER_DIALOG_FRAGMENT_TAG)
            }) ?: ((navigationEvent as? DocumentModuleContract.ChangeOrganisation2)?.run {
                val fm = childFragmentManager
                if (fm.findFragmentByTag(ORGANISATION_2_DIALOG_FRAGMENT_TAG) == null) {
                    hideKeyboard(this@DocumentHostFragment)
                    // description is a string resource id and is resolved here into the search
                    // hint.
                    clientsFeature
                        .getClientsListFragmentSingleSelection(
                            searchHint = getString(description)
                        )
                        .show(fm, ORGANISATION_2_DIALOG_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentModuleContract.ChangeOurOrganisation)?.run {
                // Added with only a tag, with no container id and no back-stack entry, so it is
                // not placed into R.id.wrhdoc_body. commitAllowingStateLoss lets the add run even
                // after state is saved. A null currentOrganisationsId stays null after ?.toInt.
                if (childFragmentManager.findFragmentByTag(OUR_ORGANISATION_DIALOG_FRAGMENT_TAG) == null) {
                    hideKeyboard(this@DocumentHostFragment)
                    childFragmentManager
                        .beginTransaction()
                        .add(
                            ourOrgFeature.ourOrgListFragmentWithNecessaryChoice(
                                OurOrgParams(
                                    currentOrganisationsId?.toInt(),
                                    false,
                                    withEliminated = false,
                                    scopesAreas = scopesAreas
                                )
                            ),
                            OUR_ORGANISATION_DIALOG_FRAGMENT_TAG
                        )
                        .commitAllowingStateLoss()
                }
            }) ?: ((navigationEvent as? DocumentModuleContract.ChangeResponsible)?.run {
                hideKeyboard(this@DocumentHostFragment)
                // The employee selection activity is started with plain startActivity, without a
                // result launcher.
                startActivity(
                    employeeSelectionFeature.getEmployeesRecipientSelectionActivityIntent(
                        EmployeesSelectionFilter(true, false),
                        requireContext()
                    )
                )
            })
            ?: ((navigationEvent as? DocNomenclatureModuleContract.ClickDocument)?.run {
                // Opens a document from the document-nomenclature screen, under the same tag and
                // back-stack name as other document screens.
                showFragment(
                    fragment = documentModule.createFragment(documentIdentifier, documentPreviewView),
                    tag = DOCUMENT_FRAGMENT_TAG,
                    backStackName = DOCUMENT_FRAGMENT_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowSerialNumberFilter)?.run {
                // The same dialog as for the pack screen's ShowSerialNumberFilter; see
                // showSerialNumberFilter.
                showSerialNumberFilter(options, alreadySelectedOptions)
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowNomenclatureFromCatalog)?.run {
                hideKeyboard(this@DocumentHostFragment)
                // nomenclatureId is converted with toLong for the catalog card, which is tagged
                // NOMENCLATURE_FRAGMENT_TAG.
                showFragment(
                    catalogFeature.createNomenclatureFragment(nomenclatureId.toLong(), true),
                    NOMENCLATURE_FRAGMENT_TAG,
                    null
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowCatalogNomenclatureChoice)?.run {
                // The chooser is pushed under CATALOG_CHOICE_BACK_STACK_TAG. A ClickNomenclature
                // event can then pop it inclusively and hand the choice to the screen beneath.
                showFragment(
                    catalogFeature.createCatalogSelectHostFragment(
                        CatalogFeature.CatalogListDataParams(filterType = CatalogFeature.FilterType.DOCUMENT),
                        true,
                        false,
                        CatalogFeature.CatalogListViewConfig()
                    ),
                    tag = null,
                    backStackName = CATALOG_CHOICE_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowDocNomenclatureMatchScreen)?.run {
                // Pushed under DOC_NOMENCLATURE_MATCH_FRAGMENT_BACK_STACK_TAG so that
                // onChoiceNomenclature can remove it before passing on the chosen item.
                showFragment(
                    fragment = docNomenclatureMatchModule.createFragment(identifier, docNomenclatureUUID),
                    tag = null,
                    backStackName = DOC_NOMENCLATURE_MATCH_FRAGMENT_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowMovement)?.run {
                // The report style comes from the wrhdoc_whreport_style theme attribute. When the
                // fragment has no context, the style argument is null.
                showFragment(
                    whReportFeature.createHostFragment(
                        nomenclatureId,
                        context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.wrhdoc_whreport_style, false) }
                    ),
                    WH_REPORT_HOST_FRAGMENT_TAG,
                    null
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowDocNomenclatureOptions)?.run {
                // The options list from the event goes straight to the additional-actions dialog,
                // which is shown under its own tag.
                docOptionsModule
                    .createFragment(options)
                    .show(childFragmentManager, DOC_NOMENCLATURE_ADDITIONAL_ACTIONS_FRAGMENT_TAG)
            }) ?: ((navigationEvent as? DocumentListModuleContract.ChoiceDocumentReglament)?.run {
                // Guarded by tag. The chosen folder, the type's docTypeName and the visual
                // representations are passed in non-tablet mode, with no regulation preselected.
                if (childFragmentManager.findFragmentByTag(REGULATIONS_FRAGMENT_TAG) == null) {
                    regulationModule
                        .createHostFragment(
                            currentFolderId = selectedReglament,
                            selectedRegulation = null,
                            selectedDocumentTtName = documentType.docTypeName,
                            selectedDocumentIds = visualRepresentations,
                            isTabletMode = false,
                        )
                        .show(childFragmentManager, REGULATIONS_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? NavigationInputModuleContract.StartMasterCreateDocument)?.run {
                val fm = childFragmentManager
                // WrhdocCreateFeature builds the whole transaction into R.id.wrhdoc_body, using
                // MASTER_CREATE_DOCUMENT as both tag and back-stack name, and the tag check stops
                // a second wizard. Plain commit is used, so this path must run before state is
                // saved or FragmentManager throws IllegalStateException.
                if (fm.findFragmentByTag(MASTER_CREATE_DOCUMENT) == null) {
                    WrhdocCreateFeature(docWizard)
                        .createWrhdocCreateMasterFragmentTransaction(
                            fragmentTransactionArgs = WrhdocCreateFeature.FragmentTransactionArgs(
                                fragmentManager = fm,
                                containerResId = R.id.wrhdoc_body,
                                fragmentTag = MASTER_CREATE_DOCUMENT,
                                backStackName = MASTER_CREATE_DOCUMENT
                            ),
                            docTypes = docTypes
                        )
                        .commit()
                }
            }) ?: ((navigationEvent as? NavigationInputModuleContract.ChoiceRegulationType)?.run {
                val fm = childFragmentManager
                // initParams go straight to ChoiceRegulationByTypeHostFragment, and the tag check
                // stops a second copy.
                if (fm.findFragmentByTag(ALL_REGULATIONS_FRAGMENT_TAG) == null) {
                    ChoiceRegulationByTypeHostFragment
                        .newInstance(initParams)
                        .show(fm, ALL_REGULATIONS_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentListModuleContract.ChoiceCounterParty)?.run {
                val fm = childFragmentManager
                if (fm.findFragmentByTag(COUNTER_PARTY_FRAGMENT_TAG) == null) {
                    // The registry title follows the document type. SHIPPING_OUT, OUT_WH_BILL,
                    // RETURN_OUT and OUT_ORDER list buyers; SHIPPING_INC and IN_WH_BILL list
                    // suppliers; any other type lists clients. getCounterPartyTitle runs before
                    // the dialog exists, so a type it rejects throws before anything is shown.
                    clientsFeature.getClientsListFragmentSingleSelection(
                        searchHint = getCounterPartyTitle(documentType),
                        registryTitle = when (documentType) {
                            DocumentType.SHIPPING_OUT,
                            DocumentType.OUT_WH_BILL,
                            DocumentType.RETURN_OUT,
                            DocumentType.OUT_ORDER -> RegistryTitle.BUYERS
                            DocumentType.SHIPPING_INC,
                            DocumentType.IN_WH_BILL -> RegistryTitle.SUPPLIERS
                            else -> RegistryTitle.CLIENTS
                        }
                    ).show(childFragmentManager, COUNTER_PARTY_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentListModuleContract.ChoiceCatalogNomenclature)?.run {
                // Unlike the ShowCatalogNomenclatureChoice chooser, this one is also tagged, and
                // the tag check stops a second one. byDraftBeer follows documentType.isOpening.
                if (childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG) == null) {
                    showFragment(
                        catalogFeature.createCatalogSelectHostFragment(
                            CatalogFeature.CatalogListDataParams(
                                byDraftBeer = documentType.isOpening,
                                filterType = CatalogFeature.FilterType.DOCUMENT
                            ),
                            true,
                            false,
                            CatalogFeature.CatalogListViewConfig()
                        ),
                        CATALOG_CHOICE_FRAGMENT_TAG,
                        CATALOG_CHOICE_BACK_STACK_TAG
                    )
                }
            }) ?: ((navigationEvent as? DocumentListModuleContract.CreateDocument)?.run {
                // A new document. With no regulationTuple, both cacheUUID and the preview
                // regulation name are null. scannedUriList goes into InitParams, and autoPush
                // becomes isEditable.
                showFragment(
                    fragment = documentModule.createFragmentNewDocument(
                        cacheUUID = regulationTuple?.uuid,
                        documentType = documentType,
                        tuple = counterPartyTuple,
                        previewData = createDocumentDetailsPreviewDataOf(
                            regulationName = regulationTuple?.name
                        ),
                        initParams = DocumentModuleContract.InitParams(
                            scannedUriList = scannedUriList
                        ),
                        isEditable = autoPush
                    ),
                    tag = DOCUMENT_FRAGMENT_TAG,
                    backStackName = DOCUMENT_FRAGMENT_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? DocumentListModuleContract.ShowDocumentListFilter)?.run {
                // Guarded by tag. docType, both option sets and the initial parameters are handed
                // to the filter in non-tablet mode.
                if (childFragmentManager.findFragmentByTag(DOCUMENT_LIST_FILTER_FRAGMENT_TAG) == null) {
                    documentFilterModule
                        .createFilterListFragment(
                            docType = docType,
                            compositeOptions = compositeOptions,
                            syntheticOptions = syntheticOptions,
                            params = initialParams,
                            isTablet = false
                        )
                        .show(childFragmentManager, DOCUMENT_LIST_FILTER_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? DocumentModuleContract.ShowBarcodeReaderAddMode)?.run {
                hideKeyboard(this@DocumentHostFragment)
                // The document scanner runs as its own activity; its result returns through
                // docScanLauncher to updateDocInDocumentScanner.
                docScanLauncher.launch(
                    DocumentScanActivity.createIntent(requireContext(), initParams)
                )
            }) ?: ((navigationEvent as? DocumentModuleContract.ShowBarcodeReaderDocNomenclature)?.run {
                hideKeyboard(this@DocumentHostFragment)
                nomenclatureScanLauncher.launch(
                    DocNomenclatureScanActivity.createIntent(requireContext(), initParams)
                )
            }) ?: ((navigationEvent as? DocumentModuleContract.ShowOpeningSuccessfullyBarcode)?.run {
                // popBackStack is queued, not immediate, so the document screens are removed on
                // the manager's next pass. The result is then stored on the child manager under
                // OPENING_SUCCESSFULLY_REQUEST_KEY and delivered once a listener for that key is
                // registered there and started. systemLabel travels under
                // OPENING_SUCCESSFULLY_KEY.
                childFragmentManager.popBackStack(
                    DOCUMENT_FRAGMENT_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                childFragmentManager.setFragmentResult(
                    OPENING_SUCCESSFULLY_REQUEST_KEY,
                    bundleOf(
                        OPENING_SUCCESSFULLY_KEY to systemLabel
                    )
                )
            }) ?: ((navigationEvent as? DocNomenclatureModuleContract.ShowBarcodeReader)?.run {
                // Opens the nomenclature scanner for the document-nomenclature screen with that
                // screen's own initParams.
                nomenclatureScanLauncher.launch(
                    DocNomenclatureScanActivity.createIntent(requireContext(), initParams)
                )
            }) ?: ((navigationEvent as? PackInputModuleContract.SelectedSerialNumber)?.run {
                // Only a current fragment that is a SerialNumberCreator acts; for any other
                // current screen, both selection events do nothing.
                withSerialNumberCreator { creator -> creator.createSerialNumber() }
            }) ?: ((navigationEvent as? PackInputModuleContract.SelectedPack)?.run {
                withSerialNumberCreator { creator -> creator.createPack() }
            }) ?: ((navigationEvent as? PackInputModuleContract.CreatePack)?.run {
                // A new pack screen, linked to its enclosing serial number by
                // parentSerialNumberUUID. All pack screens share PACK_SCREEN_TAG and one
                // back-stack name, so ShowPackAfterScan can pop all of them at once.
                showFragment(
                    fragment = packInputModule.createFragment(initParams, docNomenclature, parentSerialNumberUUID),
                    tag = PACK_SCREEN_TAG,
                    backStackName = PACK_SCREEN_FRAGMENT_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? PackInputModuleContract.ShowPack)?.run {
                // Opens an existing pack together with the scanner message carried by the event.
                showFragment(
                    fragment = packInputModule.createFragment(
                        initParams = initParams,
                        nomenclaturePackageInDoc = docNomenclature,
                        packSerialNumber = packSerialNumber,
                        scannerMessage = scannerMessage
                    ),
                    tag = PACK_SCREEN_TAG,
                    backStackName = PACK_SCREEN_FRAGMENT_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? PackInputModuleContract.ShowPackAfterScan)?.run {
                // With needCloseCurrentPack, every pack screen is popped inclusively. The pop is
                // queued before the new pack screen's transaction, so it runs first.
                if (needCloseCurrentPack) {
                    childFragmentManager.popBackStack(
                        PACK_SCREEN_FRAGMENT_BACK_STACK_TAG,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }

                // The document-nomenclature screen, found by tag even when covered, is told that
                // the scanned pack closed, with no popup message.
                findChildFragment(DOC_NOMENCLATURE_FRAGMENT_TAG)?.let { fragment ->
                    if (fragment is DocNomenclatureFragment) {
                        fragment.onClosedPack(packSerialNumber.uuid, null)
                    }
                }

                showFragment(
                    fragment = packInputModule.createFragment(
                        initParams = initParams,
                        nomenclaturePackageInDoc = docNomenclature,
                        packSerialNumber = packSerialNumber,
                        scannerMessage = scannerMessage
                    ),
                    tag = PACK_SCREEN_TAG,
                    backStackName = PACK_SCREEN_FRAGMENT_BACK_STACK_TAG

                )
            }) ?: ((navigationEvent as? PackInputModuleContract.ClosePack)?.run {
                // See onPackClosed: only the pack screen showing that exact pack is popped.
                onPackClosed(this)
            }) ?: ((navigationEvent as? PackInputModuleContract.ShowAddChoice)?.run {
                // The keyboard is hidden even when the bottom sheet is already open and the tag
                // check skips a second one.
                hideKeyboard(this@DocumentHostFragment)
                val fm = childFragmentManager
                if (fm.findFragmentByTag(SERIAL_NUMBER_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG) == null) {
                    packInputModule
                        .createChoiceAddFragment(
                            snType = serialNumberType,
                            documentType = documentType
                        )
                        .show(fm, SERIAL_NUMBER_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG)
                }
            }) ?: ((navigationEvent as? PackInputModuleContract.ShowSerialNumberFilter)?.run {
                showSerialNumberFilter(options, alreadySelectedOptions)
            }) ?: (navigationEvent.takeIf { it == DocumentErrorConsumer.DocumentOnDeleted }?.run {
                // If the back stack is empty, the deleted document is the root screen
                // and cannot be popped here. The whole function returns, so no toast is shown
                // either.
                if (childFragmentManager.backStackEntryCount == 0) return
                // Removes the document screen and everything above it, then tells the user the
                // document was deleted. When the fragment has no context, the toast is skipped.
                childFragmentManager.popBackStack(
                    DOCUMENT_FRAGMENT_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                context?.let {
                    Toast.makeText(
                        it,
                        R.string.wrhdoc_document_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }) ?: (navigationEvent.takeIf { it == ScanSearchContract.ShowDataList }?.run {
                // The scan search is popped synchronously, so the result screen lands over the
                // screen below it. Any earlier result screen is removed at once, leaving at most
                // one. The new one is added, not replaced and not put on the back stack, so
                // getCurrentFragment then returns it.
                childFragmentManager.popBackStackImmediate(
                    SHOW_SCAN_SEARCH_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                childFragmentManager.findFragmentByTag(SEARCH_RESULT_WINDOW_CONTENT_FRAGMENT_TAG)
                    ?.let {
                        childFragmentManager
                            .beginTransaction()
                            .remove(it)
                            .commitNowAllowingStateLoss()
                    }
                childFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.wrhdoc_body,
                        SearchResultFragment.newInstance(),
                        SEARCH_RESULT_WINDOW_CONTENT_FRAGMENT_TAG
                    )
                    .commitNowAllowingStateLoss()
            }) ?: ((navigationEvent as? ScanSearchContract.ShowDocument)?.run {
                // Once the scan search is popped, the document replaces the container content on
                // an unnamed back-stack entry and carries postScanAction in InitParams.
                childFragmentManager.popBackStackImmediate(
                    SHOW_SCAN_SEARCH_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.wrhdoc_body,
                        documentModule.createFragment(
                            documentIdentifier,
                            documentDetailsPreviewData,
                            DocumentModuleContract.InitParams(
                                postScanAction = postScanAction
                            )
                        )
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }) ?: ((navigationEvent as? ScanSearchContract.ShowNomenclature)?.run {
                childFragmentManager.popBackStackImmediate(
                    SHOW_SCAN_SEARCH_BACK_STACK_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // This goes through the parent's fragment manager into its R.id.body container, so
                // the nomenclature card is pushed outside this host's own back stack.
                parentFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.body,
                        catalogFeature.createNomenclatureFragment(nomenclatureId.toLong(), true)
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }) ?: ((navigationEvent as? NavigationInputModuleContract.ShowScanSearch)?.run {
                // Scan search is pushed under SHOW_SCAN_SEARCH_BACK_STACK_TAG, which the three
                // ScanSearchContract branches pop before showing their result.
                showFragment(
                    fragment = ScanSearchFragment.newInstance(),
                    tag = null,
                    backStackName = SHOW_SCAN_SEARCH_BACK_STACK_TAG
                )
            }) ?: ((navigationEvent as? NavigationInputModuleContract.ShowCreateDocByScan)?.run {
                // Starts the generic scanner activity with SCANNER_DOCUMENT_TYPE; nothing here
                // waits for its result.
                startActivity(
                    scannerIntentProvider.getScannerActivityIntent(requireContext(), SCANNER_DOCUMENT_TYPE)
                )
            })
    }

    /**
     * Спускается по цепочке последних дочерних фрагментов до первого [WizardFragment]
     * и возвращает его последний дочерний фрагмент.
     */
    private fun findInnermostFragment(fragment: Fragment?): Fragment? {
        // Walks down through the last child at each level. Example: the body holds A, A's last
        // child is wizard W, and W's children are X then Y. A is not a wizard, so the walk moves
        // to W, which returns Y. If no level is a wizard, the result is null and callers fall back
        // to the current fragment; a null start also gives null.
        var innerFragment = fragment
        do {
            if (innerFragment is WizardFragment) {
                // The walk stops at the first wizard and returns its last child, or null if the
                // wizard has no children, even when that child nests further fragments.
                return innerFragment.childFragmentManager.fragments.lastOrNull()
            }
            innerFragment = innerFragment?.childFragmentManager?.fragments?.lastOrNull()
        } while (innerFragment != null)
        return null
    }

    /**
     * Looks up by tag across the whole child manager, including fragments kept on the back stack,
     * not only the one in the body container.
     */
    private fun findChildFragment(tag: String): Fragment? =
        childFragmentManager.findFragmentByTag(tag)

    private fun updateSerialNumberInNomScanner(result: ActivityResult) {
        // A cancelled scan, or one that returns no data, changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.let { data ->
            val fragment = getCurrentFragment()
            // The three checks are independent: a current fragment that is both a serial-number
            // container and a DocNomenclatureFragment receives both calls.
            if (fragment is DocNomenclatureSerialNumberContainer) {
                fragment.setLastScannedSerialNumber(
                    DocNomenclatureScanActivity.getLatestScanSerialNumber(data)
                )
            }
            if (fragment is DocNomenclatureFragment) {
                // With a document event in the result, the screen gets
                // onClosedScanSelectedDocument; otherwise it gets onClosedScan. Both calls carry
                // the nomenclature-changed flag.
                DocNomenclatureScanActivity.getDocumentEvent(data)?.let {
                    fragment.onClosedScanSelectedDocument(
                        DocNomenclatureScanActivity.getIsNomChanged(
                            data
                        ), it
                    )
                } ?: run {
                    fragment.onClosedScan(DocNomenclatureScanActivity.getIsNomChanged(data))
                }
            }
            // A document screen only shows the barcode popup message, and only when the result has
            // one.
            if (fragment is DocumentFragment) {
                DocNomenclatureScanActivity.getBarcodeScanMessage(data)
                    ?.let { fragment.showBarcodePopupMessage(it) }

            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // findFragmentById returns the most recently added fragment in that container, so a
        // SearchResultFragment added on top by ShowDataList counts as current.
        return childFragmentManager.findFragmentById(R.id.wrhdoc_body)
    }

    private fun updateDocInDocumentScanner(result: ActivityResult) {
        // Results that are not OK, have no data, or give no DocumentScanActivityResult are
        // ignored.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.let { data ->
            DocumentScanActivity.getResult(data)?.let { result ->
                when (result) {
                    is DocumentScanActivityResult.CloseScreen -> {
                        // Each update goes to the innermost wizard screen when it implements the
                        // needed interface, and otherwise to the current fragment. The barcode and
                        // the changed nomenclature UUID are sent only when present. The
                        // serial-number confirmation flag is sent whenever a listener is found.
                        result.latestScannedBarcode?.let {
                            (findInnermostFragment(getCurrentFragment())
                                as? ScanBarcodeConsumer
                                ?: getCurrentFragment() as? ScanBarcodeConsumer)
                                ?.showBarcode(it)
                        }
                        result.latestChangedNomUUID?.let {
                            (findInnermostFragment(getCurrentFragment())
                                as? DocumentScanBarcodeListener
                                ?: getCurrentFragment() as? DocumentScanBarcodeListener)
                                ?.setLatestModifiedDocNomenclature(
                                    it
                                )
                        }
                        (findInnermostFragment(getCurrentFragment())
                            as? DocumentScanBarcodeListener
                            ?: getCurrentFragment() as? DocumentScanBarcodeListener)
                            ?.setChangedConfirmationAtLeastOneSerialNumber(result.changedConfirmationAtLeastOneSerialNumber)
                    }
                    is DocumentScanActivityResult.ShowDocNomenclature ->
                        (findInnermostFragment(getCurrentFragment()) as? DocumentFragment
                            ?: getCurrentFragment() as? DocumentFragment)
                            ?.onChoseDocNomFromScanDocument(result.docNomenclature)
                    else -> {
                        // ничего не обновляем
                    }
                }
            }
        }
    }

    /**
     * The common push: replaces whatever is in R.id.wrhdoc_body and records the entry under
     * backStackName, which may be null for an unnamed entry. commitAllowingStateLoss lets it run
     * after state is saved, but the change may then be lost if the activity is later restored from
     * that state. The replaced fragment stays in the manager while it is on the back stack, so tag
     * lookups still find it.
     */
    private fun showFragment(fragment: Fragment, tag: String?, backStackName: String?) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.wrhdoc_body, fragment, tag)
            .addToBackStack(backStackName)
            .commitAllowingStateLoss()
    }

    /**
     * Acts only when the last fragment is a pack screen showing the closed pack; a ClosePack for
     * any other pack is ignored. Example: the screen for pack P is last and the event carries P.
     * That screen is popped, and the document-nomenclature screen gets P and nextBarcodePopup. If
     * no DOC_NOMENCLATURE_FRAGMENT_TAG fragment exists, a DocumentFragment under
     * DOCUMENT_FRAGMENT_TAG gets the popup, only when it is non-null.
     */
    private fun onPackClosed(event: PackInputModuleContract.ClosePack) {
        // fragments.lastOrNull is the most recently added fragment of any container, so a dialog
        // added after the pack screen keeps this check from matching.
        childFragmentManager.fragments.lastOrNull()
            ?.takeIf { packInputModule.clazz.isAssignableFrom(it::class.java) }
            ?.let { fragment ->
                if ((fragment as PackInputModuleContract.PackScreenContract).pack?.uuid == event.packUUID) {
                    // The pop is queued, so the notifications below reach the other screens before
                    // the pack screen is actually removed.
                    childFragmentManager.popBackStack()
                    findChildFragment(DOC_NOMENCLATURE_FRAGMENT_TAG)?.let {
                        if (it is DocNomenclatureFragment) {
                            it.onClosedPack(event.packUUID, event.nextBarcodePopup)
                        }
                    } ?: findChildFragment(DOCUMENT_FRAGMENT_TAG)?.let {
                        if (it is DocumentFragment) {
                            event.nextBarcodePopup?.let { message ->
                                it.onClosedPack(message)
                            }
                        }
                    }
                }
            }
    }

    private fun withSerialNumberCreator(action: (SerialNumberCreator) -> Unit) {
        // The cast happens inside run. A current fragment that is not a SerialNumberCreator yields
        // null, and the action is skipped.
        getCurrentFragment().run { (this as? SerialNumberCreator) }
            ?.let(action)
    }

    private fun showSerialNumberFilter(
        options: Array<SerialNumberFilterOption>,
        alreadySelectedOptions: SerialNumberFilterOptionKey?
    ) {
        val fm = childFragmentManager
        // The tag check keeps a single filter dialog open, even when both the
        // document-nomenclature and pack screens ask for it.
        if (fm.findFragmentByTag(SERIAL_NUMBER_FILER_DIALOG_FRAGMENT_TAG) == null) {
            serialNumberFilterModule
                .createFragment(options, alreadySelectedOptions)
                .show(fm, SERIAL_NUMBER_FILER_DIALOG_FRAGMENT_TAG)
        }
    }

    private fun getCounterPartyTitle(type: DocumentType): String {
        // Supplier is checked before buyer, so a type accepted by both checks gets the supplier
        // title. A type accepted by neither throws IllegalArgumentException, which leaves
        // handleNavigationEvent before the counterparty dialog is shown.
        return when {
            counterPartyIsSupplier(type) -> getString(R.string.wrhdoc_supplier_title)
            counterPartyIsBuyer(type) -> getString(R.string.wrhdoc_buyer_title)
            else -> throw IllegalArgumentException("Action is not supported for type of document.")
        }
    }

    companion object {
        /**
         * Создать новый экземпляр фрагмента.
         *
         * @return [Fragment]
         */
        fun newInstance(): Fragment =
            DocumentHostFragment()

        /**
         * Создать новый экземпляр фрагмента с переданным документом.
         *
         * @param documentIdentifier Идентификатор документа.
         */
        fun newInstance(documentIdentifier: DocumentIdentifier): Fragment =
            DocumentHostFragment().apply {
                // The identifier is read back by openInitialFragment when the first view is
                // created.
                arguments = Bundle().apply {
                    putParcelable(DOCUMENT_KEY, documentIdentifier)
                }
            }

        /**
         * Does nothing when the fragment is null, has no view, or the keyboard is not visible.
         */
        private fun hideKeyboard(fragment: Fragment?) {
            fragment?.view?.takeIf { KeyboardUtils.isKeyboardVisible(it) }?.run { KeyboardUtils.hideKeyboard(this) }
        }

        /**
         * Internal so that receivers in the module can register for the result sent on
         * ShowOpeningSuccessfullyBarcode and read the system label under OPENING_SUCCESSFULLY_KEY.
         */
        internal const val OPENING_SUCCESSFULLY_REQUEST_KEY = "OPENING_SUCCESSFULLY_REQUEST_KEY"
        internal const val OPENING_SUCCESSFULLY_KEY = "OPENING_SUCCESSFULLY_KEY"

        /**
         * An argument key, not a fragment tag.
         */
        private const val DOCUMENT_KEY = "DOCUMENT_KEY"
        private const val DOC_TYPE_FRAGMENT_TAG = "DOC_TYPE_FRAGMENT_TAG"
        /**
         * While a fragment with this tag exists, updateScrollEvent sends no fake scroll events.
         */
        private const val IN_OUT_DOCUMENTS_FEATURE_TAG = "IN_OUT_DOCUMENTS_FEATURE_TAG"
        private const val DOCUMENT_LIST_FRAGMENT_BACK_STACK_TAG = "DOCUMENT_LIST_FRAGMENT_BACK_STACK_TAG"
        /**
         * The tag and back-stack name of document screens. The tag serves the lookups in
         * onPackClosed, and the name serves the inclusive pops on ShowOpeningSuccessfullyBarcode
         * and DocumentOnDeleted.
         */
        private const val DOCUMENT_FRAGMENT_TAG = "DOCUMENT_FRAGMENT_TAG"
        private const val DOCUMENT_FRAGMENT_BACK_STACK_TAG = "DOCUMENT_FRAGMENT_BACK_STACK_TAG"
        private const val DOC_NOMENCLATURE_FRAGMENT_TAG = "DOC_NOMENCLATURE_FRAGMENT_TAG"
        private const val CHOICE_WAREHOUSE_DIALOG_FRAGMENT_TAG = "CHOICE_WAREHOUSE_DIALOG_FRAGMENT_TAG"
        private const val DATE_PICKER_DIALOG_FRAGMENT_TAG = "DATE_PICKER_DIALOG_FRAGMENT_TAG"
        private const val TIME_PICKER_DIALOG_FRAGMENT_TAG = "time_picker_dialog_fragment_key"
        private const val ORGANISATION_2_DIALOG_FRAGMENT_TAG = "ORGANISATION_2_DIALOG_FRAGMENT_TAG"
        private const val OUR_ORGANISATION_DIALOG_FRAGMENT_TAG = "OUR_ORGANISATION_DIALOG_FRAGMENT_TAG"
        private const val NOMENCLATURE_FRAGMENT_TAG = "NOMENCLATURE_FRAGMENT_TAG"
        /**
         * Back-stack name shared by both catalog choosers; ClickNomenclature pops to it
         * inclusively.
         */
        private const val CATALOG_CHOICE_BACK_STACK_TAG = "CATALOG_CHOICE_BACK_STACK_TAG"
        private const val CATALOG_CHOICE_FRAGMENT_TAG = "CATALOG_CHOICE_FRAGMENT_TAG"
        private const val DOC_NOMENCLATURE_MATCH_FRAGMENT_BACK_STACK_TAG =
            "DOC_NOMENCLATURE_MATCH_FRAGMENT_BACK_STACK_TAG"
        private const val WH_REPORT_HOST_FRAGMENT_TAG = "WH_REPORT_HOST_FRAGMENT_TAG"
        private const val DOC_NOMENCLATURE_ADDITIONAL_ACTIONS_FRAGMENT_TAG =
            "DOC_NOMENCLATURE_ADDITIONAL_ACTIONS_FRAGMENT_TAG"
        private const val REGULATIONS_FRAGMENT_TAG = "REGULATIONS_FRAGMENT_TAG"
        private const val MASTER_CREATE_DOCUMENT = "MASTER_CREATE_DOCUMENT"
        private const val ALL_REGULATIONS_FRAGMENT_TAG = "ALL_REGULATIONS_FRAGMENT_TAG"
        private const val COUNTER_PARTY_FRAGMENT_TAG = "COUNTER_PARTY_FRAGMENT_TAG"
        private const val DOCUMENT_LIST_FILTER_FRAGMENT_TAG = "DOCUMENT_LIST_FILTER_FRAGMENT_TAG"
        /**
         * PACK_SCREEN_TAG marks every pack screen, while the back-stack name below lets
         * ShowPackAfterScan pop all of them together.
         */
        private const val PACK_SCREEN_TAG = "PACK_SCREEN_TAG"
        private const val PACK_SCREEN_FRAGMENT_BACK_STACK_TAG = "PACK_SCREEN_FRAGMENT_BACK_STACK_TAG"
        private const val SERIAL_NUMBER_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG =
            "SERIAL_NUMBER_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG"
        private const val SERIAL_NUMBER_FILER_DIALOG_FRAGMENT_TAG = "SERIAL_NUMBER_FILER_DIALOG_FRAGMENT_TAG"
        /**
         * Popped inclusively by ShowDataList, ShowDocument and ShowNomenclature before each shows
         * its result.
         */
        private const val SHOW_SCAN_SEARCH_BACK_STACK_TAG = "SHOW_SCAN_SEARCH_BACK_STACK_TAG"
        /**
         * Tag of the search result screen, which ShowDataList swaps out by removing the old one
         * and adding a new one.
         */
        private const val SEARCH_RESULT_WINDOW_CONTENT_FRAGMENT_TAG = "SEARCH_RESULT_WINDOW_CONTENT_FRAGMENT_TAG"
        private const val SCANNER_DOCUMENT_TYPE = "SCANNER_DOCUMENT_TYPE"
    }
}
