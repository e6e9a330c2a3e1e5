/*
 * Shows one warehouse document and lets the user edit it, acting as the host for the dialogs,
 * sheets and child screens that the document's view model asks for. In onCreate it reads either an
 * existing DocumentIdentifier or a NewDocumentInfo from its arguments. It builds the document DI
 * component from them and injects itself before calling super.onCreate. Between onCreateView and
 * onDestroyView it binds the view model's state objects into a data-bound layout and observes the
 * view model's LiveData. The navigation LiveData is turned into dialogs, bottom sheets, child
 * fragments and activity launches. Results come back through the many host-contract callbacks the
 * class implements, each forwarding to the view model, its documentDetailsFeature or its
 * nomenclatureListFeature, matched by the dialog ids and fragment tags kept in the companion
 * object.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation.CertificateActivationResult
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.modalwindows.dialogalert.AlertDialogCreator
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocumentBinding
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateStep
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateStepResult
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeViewState
import ru.gardetra.sbis.wrhdoc.presentation.common.WrhDocNotificationFactory
import ru.gardetra.sbis.wrhdoc.presentation.detail.DocumentModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentBottomSheetItem
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.DocumentNumberPopup
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.ProgressScreenView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.DiscountListSelectionContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.DiscountListSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.PriceListSelectionContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.PriceListSelectionWindowContentFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.DocNomFilterModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomChangeFilterListener
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.DocOptionsInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.contract.DocOptionsHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.DocNomMinRetailPriceModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract.DocNomMinRetailPriceContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract.DocNomMinRetailPriceHostContract
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceViewModel
import ru.gardetra.sbis.wrhdoc.presentation.qr_dialog.QRCodeDocDialogFragment
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.ScanBarcodeConsumer
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.contract.DocumentScanBarcodeListener
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupErrorOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.OpeningScanHostInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDetailToolbar
import timber.log.Timber

/**
 * Фрагмент для экрана документа.
 */
class DocumentFragment : AbstractFragment<DocumentContract.ViewModel>(),
    BarcodeEvent,
    FragmentBackPress,
    DocNomChangeFilterListener,
    ClientSingleSelectionContract,
    RegulationHostContract,
    OurOrgNecessaryChoiceHostContract,
    DocOptionsHostContract,
    DocumentScanBarcodeListener,
    PriceListSelectionContract,
    DiscountListSelectionContract,
    ScanBarcodeConsumer,
    DocNomMinRetailPriceHostContract,
    KeyboardDetector.Delegate,
    WarehousesSelectionHostContract,
    InventoryTypeSelectionWindowContentFragment.SelectionContract,
    AndroidComponent,
    PopupConfirmation.DialogYesNoWithTextListener,
    PopupConfirmation.DialogItemClickListener {

    /**
     * Holds the layout binding only between onCreateView and onDestroyView; it is null before the
     * view is created and after it is destroyed.
     */
    private var binding: WrhdocFragmentDocumentBinding? = null

    /**
     * Non-null accessor over binding; it throws a NullPointerException when read outside the view
     * lifetime, so only view callbacks and handlers fired by view-lifecycle observers may use it.
     */
    private val fragmentBinding: WrhdocFragmentDocumentBinding
        get() = binding!!

    /** Всплывающее окно с номером документа */
    private var documentNumberPopup: DocumentNumberPopup? = null

    /** view с прогрессом */
    private var progressScreenView: ProgressScreenView? = null

    /** Модуль фильтра номенклатуры документа */
    @set:JvmName("setDocumentFilterModule\$wrhdoc_release")
    @set:Inject
    internal var documentFilterModule: DocNomFilterModuleContract? = null

    /** Формат даты в диалоге пересчёта цен */
    private val dateFormat by lazy { SimpleDateFormat("dd.MM.yy", Locale.getDefault()) }

    /**
     * Supplies the external navigation event stream that is subscribed to while the view is
     * started, and builds the catalog selection host fragment in showCatalogSelection.
     */
    @set:JvmName("setCatalogFeature\$wrhdoc_release")
    @set:Inject
    internal lateinit var catalogFeature: CatalogFeature

    /**
     * Only useCameraForScan is read here, to decide whether the camera scan button is visible.
     */
    @set:Inject
    lateinit var deviceFeatureSource: DeviceFeatureSource

    /**
     * Told after every barcode popup whether the scan counts as received, with the rules kept in
     * showBarcodePopup.
     */
    @set:JvmName("setWrhBarcodeReceiveHandler\$wrhdoc_release")
    @set:Inject
    internal lateinit var wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler

    /**
     * Creates the document menu bottom sheet; the chosen item returns through onClickItem.
     */
    @set:JvmName("setDocOptionsModule\$wrhdoc_release")
    @set:Inject
    internal lateinit var docOptionsModule: DocOptionsInputModuleContract

    /**
     * Attached to this fragment as an AndroidComponent in onViewCreated.
     */
    @set:JvmName("setAttachmentsCardListViewer\$wrhdoc_release")
    @set:Inject
    internal lateinit var attachmentsCardListViewer: AttachmentCardListViewer

    /**
     * Builds the download dialog fragment used for SharePdfDocument navigation events.
     */
    @set:Inject
    lateinit var downloadFragmentFactory: DownloadFragmentFactory

    /**
     * Registered in onCreate to produce openingScanLauncher; results are handled by
     * handleOpeningScanResult.
     */
    @set:JvmName("setOpeningScanModule\$wrhdoc_release")
    @set:Inject
    internal lateinit var openingScanModule: OpeningScanHostInputModuleContract

    /**
     * Creates the minimum retail price conflict dialog, which is shown under
     * DOCUMENT_MIN_PRICES_DIALOG_TAG.
     */
    @set:JvmName("setDocNomMinRetailPriceModule\$wrhdoc_release")
    @set:Inject
    internal lateinit var docNomMinRetailPriceModule: DocNomMinRetailPriceModuleContract

    /**
     * Starts the passage selection flow in the child fragment manager for ChooseFromPassageList
     * events.
     */
    @set:JvmName("setPhaseComponent\$wrhdoc_release")
    @set:Inject
    internal lateinit var phaseComponent: PassageComponent

    /**
     * Shows certificate activation for CertificateActivating events; its onResult LiveData is
     * observed in onViewCreated, and only a Success result is passed on.
     */
    @set:JvmName("setCertificateActivationComponent\$wrhdoc_release")
    @set:Inject
    internal lateinit var certificateActivationComponent: CertificateActivationComponent

    /**
     * Injected by the component built in onCreate, like the other setter-injected members above.
     */
    @set:JvmName("setDocumentType\$wrhdoc_release")
    @set:Inject
    internal lateinit var documentType: DocumentType

    /**
     * Assigned in onCreate from openingScanModule.register and used only to launch the opening
     * scan screen for ShowOpeningScanScreen events.
     */
    private lateinit var openingScanLauncher: OpeningScanHostInputModuleContract.Launcher

    /** Диалог распознавания номенклатуры */
    internal var recognizeDialog: Dialog? = null

    /** Диалог пересчёта цен */
    private var recalculatePricesDialog: Dialog? = null

    /**
     * Created in onViewCreated for wrhdocContent and cleared in onDestroyView; the keyboard
     * measure callbacks fall back to true while it is null.
     */
    private var keyboardDelegate: KeyboardDetector.Delegate? = null

    /**
     * Scoped to this fragment through viewModels; showMinRetailPriceConflictDialog pushes the
     * conflicting items into it on every conflict event, whether or not the dialog is already
     * open.
     */
    private val minRetailPriceViewModel: DocNomMinRetailPriceContract.ViewModel by viewModels<DocNomMinRetailPriceViewModel>()

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires registration before the fragment is
     * created; the result is delivered to onNomenclatureActivityResult.
     */
    private val nomenclatureLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onNomenclatureActivityResult
    )

    /** @inheritdoc */
    override fun injectDi() {}

    /** @inheritdoc */
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no bundle was set; both newInstance overloads always set one,
        // holding either DOCUMENT_KEY or NEW_DOC_INFO_KEY.
        val arguments = requireArguments()
        // Present only when the fragment was made by the newInstance overload for an existing
        // document.
        var documentIdentifier = arguments.getParcelable<DocumentIdentifier>(DOCUMENT_KEY)
        // Present only when the fragment was made by the newInstance overload for a new document;
        // it may be nulled below after recreation.
        var newDocumentInfo = arguments.getParcelable<NewDocumentInfo>(NEW_DOC_INFO_KEY)
        val previewData = arguments.getParcelable<DocumentDetailsPreviewData>(DOCUMENT_DETAILS_PREVIEW_DATA_KEY)
        // The init params are removed from the arguments bundle right after reading, so when the
        // fragment is recreated from its saved arguments they are null and are not applied a
        // second time.
        val initParams = arguments.getParcelable<DocumentModuleContract.InitParams>(INIT_PARAMS)?.also {
            arguments.remove(INIT_PARAMS)
        }
        // Read from saved state only; on first creation savedInstanceState is null, so this is
        // null and the arguments are used as given.
        val createdDocumentUuid = savedInstanceState?.getSerializable(CREATED_DOCUMENT_UUID_STATE_ID) as UUID?
        // Созданный ранее документ открываем по идентификатору
        if (documentIdentifier == null && newDocumentInfo != null && createdDocumentUuid != null) {
            // Example: the arguments hold NewDocumentInfo of some type, and the saved state holds
            // UUID U of the document already created on this screen; the component then receives
            // DocumentIdentifier(that type, U) and no new-document info, so the existing document
            // is opened instead of a second one being created.
            documentIdentifier = DocumentIdentifier(newDocumentInfo.documentType, createdDocumentUuid)
            newDocumentInfo = null
        }
        // The document component is built from the resolved identifier or new-document info, the
        // preview data and the init params, and it fills every @Inject setter above; this runs
        // before super.onCreate, so the injected members are already set when the base class's
        // onCreate runs.
        WrhDocumentsComponent.get(requireContext())
            .documentComponentBuilder()
            .with(this)
            .documentIdentifier(documentIdentifier)
            .newDocumentInfo(newDocumentInfo)
            .documentDetailsPreviewData(previewData)
            .initParams(initParams)
            .build()
            .inject(this)
        // Registration happens here, still inside onCreate, before the launcher can be used by any
        // navigation event.
        openingScanLauncher = openingScanModule.register(this, OpeningScanResultCallback(this))
        // Called last, after injection and launcher registration.
        super.onCreate(savedInstanceState)
    }

    /** @inheritdoc */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root to the container itself.
        val fragmentBinding = DataBindingUtil.inflate<WrhdocFragmentDocumentBinding>(
            inflater,
            R.layout.wrhdoc_fragment_document,
            container,
            false
        )

        // The layout's variables point straight at the view model's state holders, so the
        // data-bound views update without code in this fragment.
        fragmentBinding.apply {
            documentState = viewModel.documentDetailsFeature.documentDetailsViewState
            commonState = viewModel.documentScreenViewState
            nomenclatureListState = viewModel.nomenclatureListFeature
            // Item animations are turned off for the document list.
            wrhdocSbisList.setItemAnimator(null)
            wrhdocSbisList.setNeedInitialScroll(false)
        }

        // The field is assigned only after the binding is fully set up, and the same root is
        // returned to the fragment manager.
        binding = fragmentBinding
        return fragmentBinding.root
    }

    /** @inheritdoc */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate receives the keyboard heights forwarded by onKeyboardOpenMeasure and
        // onKeyboardCloseMeasure and adjusts wrhdocContent.
        keyboardDelegate = KeyboardUpdatePaddingDelegate(fragmentBinding.wrhdocContent)

        // При пересоздании удаляем восстановленный диалог минимальных цен
        if (savedInstanceState != null) {
            // commitNow removes the restored dialog at once, before any navigation observer below
            // can fire; showMinRetailPriceConflictDialog then finds no fragment under the tag and
            // creates a fresh one after feeding it current items.
            childFragmentManager.findFragmentByTag(DOCUMENT_MIN_PRICES_DIALOG_TAG)?.let {
                childFragmentManager.beginTransaction().remove(it).commitNow()
            }
        }

        // Hides the soft keyboard every time the view lifecycle stops; requireView is still valid
        // in onStop because the view is destroyed only later.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                KeyboardUtils.hideKeyboard(requireView())
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself when the view lifecycle is destroyed, so a new view
                // gets only its own observers.
                owner.lifecycle.removeObserver(this)
            }
        })
        // Keeps the catalog navigation subscription alive only between onStart and onStop of the
        // view lifecycle, holding it in a SerialDisposable.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            private val serialDisposable = SerialDisposable()

            // Only CatalogFeature.ClickNomenclature events are acted on; every other
            // NavigationEvent yields Unit and is dropped, and the return type is Any because the
            // branches produce different types.
            private fun handleEvent(event: NavigationEvent): Any = when (event) {
                is CatalogFeature.ClickNomenclature -> {
                    handleClickNomenclatureEvent(event)
                }
                else -> Unit
            }

            override fun onStop(owner: LifecycleOwner) {
                // Setting null disposes the current subscription, so catalog events raised while
                // the view is stopped are not handled.
                serialDisposable.set(null)
            }

            override fun onStart(owner: LifecycleOwner) {
                // Subscribes again on every start and delivers events on the main thread; an error
                // is logged with Timber and ends that subscription, and the next onStart
                // subscribes anew.
                catalogFeature.getExternalNavigationEventsProvider(requireContext().applicationContext)
                    .observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ::handleEvent,
                        { it.let(Timber::e) }
                    ).let {
                        // SerialDisposable.set disposes any previous subscription, so only one is
                        // active even if onStart repeats.
                        serialDisposable.set(it)
                    }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // After dispose the SerialDisposable is finished, and any later set call would
                // dispose its argument immediately.
                serialDisposable.dispose()
                owner.lifecycle.removeObserver(this)
            }
        })
        fragmentBinding.apply {
            wrhdocSbisList.apply {
                fabPadding(true)
                // Paging works only forward: reaching the end asks the nomenclature list feature
                // for the next page, while loadPrevious does nothing.
                setLoadMoreCallback(object : ListViewListener {
                    override fun loadNext() {
                        viewModel.nomenclatureListFeature.loadNextPage()
                    }

                    override fun loadPrevious() {}
                })

            }

            wrhdocToolbar.apply {
                // Back is routed through the activity's back handling; the first toolbar icon
                // opens the document menu through the view model.
                setNavigationIconClickListener { onBackButtonClick() }
                setFirstIconClickListener { onMenuButtonClick() }
            }

            wrhdocSwipeRefresh.apply {
                setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent_3)
                // A pull-to-refresh gesture is handled by viewModel.onRefresh; the spinner itself
                // is driven by the swipeRefreshing LiveData.
                setOnRefreshListener(viewModel::onRefresh)
            }

            wrhdocButtonAdd.setOnClickListener { onCatalogButtonClick() }
            wrhdocButtonScan.apply {
                // The camera scan button is shown only when the device is configured to scan with
                // the camera.
                visible(deviceFeatureSource.useCameraForScan)
                setOnClickListener { onScanButtonClick() }
            }
            // Clicks on the barcode popup go straight to the nomenclature list feature, bypassing
            // this fragment.
            wrhdocBarcodePopup.clickListener = viewModel.nomenclatureListFeature
        }

        // Attaches the attachments viewer to this fragment on every view creation.
        attachmentsCardListViewer.attachToAndroidComponent(this)

        // All observers use viewLifecycleOwner, so they stop before onDestroyView clears binding
        // and never touch a null binding.
        with(viewModel) {
            items.observe(viewLifecycleOwner, ::onItemsLoaded)
            showPageProgress.observe(viewLifecycleOwner, ::onShowPageProgressChanged)
            swipeRefreshing.observe(viewLifecycleOwner, ::onSwipeRefreshingChanged)
            emptyProgress.observe(viewLifecycleOwner, ::onEmptyProgressChanged)
            // stubContent has two observers, registered in this order: one toggles the stub's
            // visibility, the next sets its content.
            stubContent.observe(viewLifecycleOwner, ::onStubVisibilityChanged)
            stubContent.observe(viewLifecycleOwner, ::onStubContentChanged)
            // showBarcodePopup has two observers, registered in this order: the first hides the
            // document number popup whenever a popup model arrives, and the second shows the
            // barcode popup or hides it for null.
            showBarcodePopup.observe(viewLifecycleOwner, ::onBarcodePopupHidden)
            showBarcodePopup.observe(viewLifecycleOwner, ::onBarcodePopupChanged)
            // The view is passed along so HideKeyboard events can hide the keyboard from it.
            navigation.observe(viewLifecycleOwner) {
                handleNavigationEvent(view, it)
            }
        }

        // Only a Success result reaches the view model, through onCertificateActivationResult.
        certificateActivationComponent.onResult.observe(viewLifecycleOwner) {
            onCertificateActivationResult(it)
        }
    }

    /** @inheritdoc */
    override fun onDestroyView() {
        // Teardown dismisses the dialogs and popups this fragment created, so none outlives its
        // view, and then drops every view-bound reference.
        super.onDestroyView()

        documentNumberPopup?.hide()
        recognizeDialog?.dismiss()
        recognizeDialog = null
        recalculatePricesDialog?.dismiss()
        recalculatePricesDialog = null
        documentNumberPopup = null
        progressScreenView = null

        // Tells the nomenclature list feature that the view is gone.
        viewModel.nomenclatureListFeature.onClickStop()

        keyboardDelegate = null
        // Cleared last; any later fragmentBinding access throws.
        binding = null
    }

    private fun onBackButtonClick() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    /**
     * Обработка результата активации сертификата.
     */
    private fun onCertificateActivationResult(result: CertificateActivationResult) {
        // Any result other than Success is ignored.
        if (result is CertificateActivationResult.Success) {
            viewModel.onCertificateActivated()
        }
    }

    private fun onScanButtonClick() {
        viewModel.onClickBtnScan()
    }

    private fun onMenuButtonClick() {
        viewModel.onClickShowBottomSheetMenu()
    }

    private fun onCatalogButtonClick() {
        viewModel.onClickShowCatalog()
    }

    private fun onItemsLoaded(data: ListData) {
        // Every new page of data re-enables load-more, so the list can again ask for the next page
        // through the load-more callback.
        fragmentBinding.wrhdocSbisList.setListData(data)
        fragmentBinding.wrhdocSbisList.loadNextAvailability(true)
    }

    private fun onShowPageProgressChanged(isShow: Boolean) {
        // Toggles the load-more progress at the end of the list.
        fragmentBinding.wrhdocSbisList.loadNextProgressIsVisible(isShow)
    }

    private fun onSwipeRefreshingChanged(isShow: Boolean) {
        fragmentBinding.wrhdocSwipeRefresh.isRefreshing = isShow
    }

    /**
     * A null value counts as false; while the full-screen progress bar is shown, pull-to-refresh
     * is disabled, and hiding the bar enables it again.
     */
    private fun onEmptyProgressChanged(isShow: Boolean?) {
        if (isShow == true) {
            fragmentBinding.wrhdocSwipeRefresh.isEnabled = false
            fragmentBinding.wrhdocDocProgressBar.show()
        } else {
            fragmentBinding.wrhdocSwipeRefresh.isEnabled = true
            fragmentBinding.wrhdocDocProgressBar.hide()
        }
    }

    private fun onStubVisibilityChanged(content: StubViewContent?) {
        // The stub view is visible only while the content is not null.
        fragmentBinding.wrhdocStubView.isVisible = content != null
    }

    private fun onStubContentChanged(content: StubViewContent?) {
        // Content is set only when it is not null, so hiding the stub leaves its last content in
        // place.
        content?.let(fragmentBinding.wrhdocStubView::setContent)
    }

    /**
     * Any new, non-null barcode popup model hides the document number popup; null does nothing
     * here.
     */
    private fun onBarcodePopupHidden(vm: BarcodePopupVm?) {
        if (vm != null) {
            documentNumberPopup?.hide()
        }
    }

    /**
     * A non-null model goes to showBarcodePopup; null hides the barcode popup.
     */
    private fun onBarcodePopupChanged(vm: BarcodePopupVm?) {
        vm?.let(::showBarcodePopup)
            ?: fragmentBinding.wrhdocBarcodePopup.hide()
    }

    /**
     * Maps every navigation event from the view model to the UI action it asks for; a null event
     * is ignored.
     */
    private fun handleNavigationEvent(view: View, event: DocumentContract.ModuleNavigationEvent?) {
        when (event) {
            // Finish closes the screen through the activity's back handling.
            DocumentContract.ModuleNavigationEvent.Finish -> requireActivity().onBackPressed()
            DocumentContract.ModuleNavigationEvent.HideKeyboard -> {
                KeyboardUtils.hideKeyboard(view)
            }
            is DocumentContract.ModuleNavigationEvent.ShowAlertDialog -> {
                // The message dialog is not tied to a tag or a field, so each event shows a new
                // one.
                showAlertDialog(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowNoMarkingBeerScanDialog -> {
                // The dialog is only shown when none is open under BEER_SCAN_DIALOG_FRAGMENT_TAG.
                showBeerScanDialog(event.nomenclature)
            }
            is DocumentContract.ModuleNavigationEvent.ChoiceDocNomenclatureModel -> {
                openChoiceDocNomenclature(event)
            }
            DocumentContract.ModuleNavigationEvent.ConfirmSaveChanges -> {
                // The confirmation is shown at most once at a time, guarded by its tag.
                showSaveChangesDialog()
            }
            is DocumentContract.ModuleNavigationEvent.ShowDiscountSelection ->
                DiscountListSelectionWindowContentFragment.newInstance(event.initParams, false)
                    .show(childFragmentManager, PriceListSelectionWindowContentFragment::class.java.canonicalName)
            is DocumentContract.ModuleNavigationEvent.ShowPriceListSelection ->
                PriceListSelectionWindowContentFragment.newInstance(event.initParams, false)
                    .show(childFragmentManager, PriceListSelectionWindowContentFragment::class.java.canonicalName)
            is DocumentContract.ModuleNavigationEvent.ShowDialogRecalculatePrices -> showDialogRecalculatePrices(event)
            is DocumentContract.ModuleNavigationEvent.SharePdfDocument -> {
                // The download dialog is added with no tag through a plain commit.
                val downloadFragment = downloadFragmentFactory.createDownloadDialogFragment(event.request)
                childFragmentManager.beginTransaction().add(downloadFragment, null).commit()
            }
            is DocumentContract.ModuleNavigationEvent.RecognizeNomenclatureDialog -> {
                // The recognize dialog ignores the event while a previous one is still showing.
                showDialogRecognize(event.recognizeData)
            }
            is DocumentContract.ModuleNavigationEvent.ShowMinRetailPriceResolveConflict -> {
                // Conflict items are pushed to the shared view model before the dialog is shown.
                showMinRetailPriceConflictDialog(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowNotification -> {
                // The notification stays until it is dismissed, since DisplayDuration.Indefinite
                // is used.
                SbisPopupNotification.push(
                    requireContext(),
                    WrhDocNotificationFactory(event.model),
                    DisplayDuration.Indefinite
                )
            }
            is DocumentContract.ModuleNavigationEvent.ShowError -> {
                // Text is preferred over the string resource; when both are null, return leaves
                // handleNavigationEvent and nothing is shown.
                val errorMessage = event.text ?: getString(event.strId ?: return)
                // The error is shown in the barcode popup and takes the same path as scan popups,
                // including the receive handler notification in showBarcodePopup.
                showBarcodePopup(
                    barcodePopupErrorOf(IntRange.EMPTY, false, false, null) { pureTitle(errorMessage, 10) }
                )
            }
            is DocumentContract.ModuleNavigationEvent.ToastMsg -> {
                // Text is preferred over the string resource; when both are null, no toast is
                // shown.
                event.text?.let(::showMsg) ?: event.strId?.let { showMsg(getString(it)) }
            }
            is DocumentContract.ModuleNavigationEvent.ShowInBrowser -> {
                // The common error string is passed along for the case where the link cannot be
                // opened in a browser.
                CommonUtils.openLinkInBrowser(
                    requireContext(),
                    event.link,
                    ru.gardetra.sbis.common.R.string.common_open_link_browser_error
                )
            }
            is DocumentContract.ModuleNavigationEvent.ProgressDialog -> {
                // The same event both shows and hides the progress screen, depending on its show
                // flag.
                showProgressScreen(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowSelectNomenclatureFromCatalog -> {
                // The same event both shows and removes the catalog panel, depending on its show
                // flag.
                showCatalogSelection(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowDocumentFilterPanel -> {
                // Each event adds a new filter sheet.
                showDocumentFilterPanel(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowDocumentNumber -> {
                // The popup is anchored to the toolbar title.
                showDocumentNumberPopup(fragmentBinding.wrhdocToolbar, event.documentNumber)
            }
            is DocumentContract.ModuleNavigationEvent.DeleteConfirmationDialog -> {
                // Confirmation ends in onYes with DIALOG_DELETE_ID.
                showDeleteConfirmationDialog()
            }
            is DocumentContract.ModuleNavigationEvent.ShowQRCode -> {
                showQrCodeDialog(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowDocumentBottomSheet -> {
                // The menu opens only if no sheet with DOCUMENT_BOTTOM_SHEET_TAG is already shown.
                showDocumentBottomSheet(event.items)
            }
            is DocumentContract.ModuleNavigationEvent.ChooseFromPassageList -> {
                // The passage flow is started in the child fragment manager with the document
                // UUID, type and event id, using the default data provider.
                phaseComponent.start(
                    childFragmentManager,
                    PassageConfig(
                        PassageDocumentIds(
                            event.docUUID,
                            event.documentType,
                            event.eventId
                        ),
                        PassageDataProvider.Default
                    )
                )
            }
            is DocumentContract.ModuleNavigationEvent.ValidatingDocumentError -> {
                // Errors allow only cancelling; warnings also allow continuing.
                showValidationErrorDialog(event)
            }
            is DocumentContract.ModuleNavigationEvent.CertificateActivating -> {
                // The activation result arrives later through
                // certificateActivationComponent.onResult, observed in onViewCreated.
                certificateActivationComponent.show(
                    this@DocumentFragment,
                    event.actionItem
                )
            }
            is DocumentContract.ModuleNavigationEvent.ChangeInventoryType ->
                InventoryTypeSelectionWindowContentFragment.newInstance(event.inventoryTypeViewState, false)
                    .show(childFragmentManager, PriceListSelectionWindowContentFragment::class.java.canonicalName)
            is DocumentContract.ModuleNavigationEvent.EmailDialog -> {
                // The entered address comes back through onYes with DIALOG_EMAIL_ID.
                showEmailDialog(event)
            }
            is DocumentContract.ModuleNavigationEvent.ShowOpeningScanScreen -> {
                // The outcome arrives through handleOpeningScanResult.
                openingScanLauncher.launch(event.initParams)
            }
            null -> Unit
        }
    }

    /**
     * Отображает окно подтверждения сохранения изменений.
     */
    private fun showSaveChangesDialog() {
        // Returns at once if a save confirmation is already present under its tag, so repeated
        // events never stack two dialogs.
        if (childFragmentManager.findFragmentByTag(CONFIRM_SAVE_DIALOG_TAG) != null) return

        // Yes and No carry action ids that onItemClicked matches under DIALOG_CONFIRM_SAVE; the
        // cancel button has no action id, so choosing it reaches neither branch and nothing is
        // sent to the view model.
        PopupConfirmation.newButtonsListInstance(
            getString(R.string.wrhdoc_save_changes_subtitle),
            DIALOG_CONFIRM_SAVE,
            listOf(
                PopupConfirmation.Button(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive), CONFIRM_SAVE_DIALOG_ACTION_YES),
                PopupConfirmation.Button(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative), CONFIRM_SAVE_DIALOG_ACTION_NO),
                PopupConfirmation.Button(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
            )
        )
            .setEventProcessingRequired(true)
            .requestTitle(getString(R.string.wrhdoc_save_changes_title))
            .show(childFragmentManager, CONFIRM_SAVE_DIALOG_TAG)
    }

    /**
     * Отрисовывает диалоговое окно о подтверждении удаления документа.
     */
    private fun showDeleteConfirmationDialog() {
        // Shown with no tag, so there is no duplicate check; the positive answer reaches onYes
        // with DIALOG_DELETE_ID and deletes the document.
        PopupConfirmation.newSimpleInstance(DIALOG_DELETE_ID)
            .requestTitle(getString(R.string.wrhdoc_dialog_delete_title))
            .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative))
            .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive))
            .setEventProcessingRequired(true)
            .show(this.childFragmentManager, null)
    }

    /**
     * Отображает диалог пересчёта цен по прайс-листу.
     */
    private fun showDialogRecalculatePrices(prices: DocumentContract.ModuleNavigationEvent.ShowDialogRecalculatePrices) {
        // With a price list name, the title holds the name and the date; without one, it uses the
        // basic-price text with the date only, in day.month.two-digit-year form.
        val title = if (prices.priceName != null) {
            getString(
                R.string.wrhdoc_pricelist_dialog_recalculate,
                prices.priceName,
                dateFormat.format(prices.date)
            )
        } else {
            getString(
                R.string.wrhdoc_pricelist_dialog_recalculate_basic_price,
                dateFormat.format(prices.date)
            )
        }
        val alertDialogContainer = AlertDialogCreator.createContainer(requireActivity(), false)
        // listOfNotNull drops the cancel entry when needCancelOption is false, so the list has two
        // or three resource ids, and the click index maps back to them. Example: with no cancel
        // option the list is [positive, negative]; index 1 calls onSelectRecalculatePrice(false).
        val buttonsList = listOfNotNull(
            ru.gardetra.sbis.common.R.string.common_delete_dialog_positive,
            ru.gardetra.sbis.common.R.string.common_delete_dialog_negative,
            ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_cancel.takeIf { prices.needCancelOption }
        )

        AlertDialogCreator.addTitle(alertDialogContainer, title, -1)
        // Declared before the click lambda that captures it and assigned before show, so any click
        // sees the created dialog.
        var dialog: Dialog? = null
        AlertDialogCreator.addButtonsList(
            requireActivity(),
            alertDialogContainer,
            false,
            buttonsList.map(::getString),
            null,
            { index ->
                when (buttonsList[index]) {
                    // Positive and negative report the choice; the optional cancel button matches
                    // no branch and only closes the dialog.
                    ru.gardetra.sbis.common.R.string.common_delete_dialog_positive ->
                        viewModel.documentDetailsFeature.onSelectRecalculatePrice(true)
                    ru.gardetra.sbis.common.R.string.common_delete_dialog_negative ->
                        viewModel.documentDetailsFeature.onSelectRecalculatePrice(false)
                }
                dialog?.dismiss()
            }
        )

        val recalculateDialog = AlertDialog.Builder(requireContext())
            .setView(alertDialogContainer)
            .create()
        dialog = recalculateDialog
        // Kept in a field so onDestroyView can dismiss it.
        recalculatePricesDialog = recalculateDialog

        recalculateDialog.show()
    }

    /**
     * Отображает диалог выбора действия с распознанной номенклатурой.
     */
    private fun showDialogRecognize(recognizeData: DocumentContract.RecognizeData) {
        // While a recognize dialog is still showing, a new request is dropped and the first
        // recognizeData stays in effect; a dialog that exists but is no longer showing is
        // dismissed and replaced.
        if (recognizeDialog?.isShowing == true) return
        recognizeDialog?.dismiss()

        val title = getString(R.string.wrhdoc_recognize_nomenclature_dialog)
        val alertDialogContainer = AlertDialogCreator.createContainer(requireActivity(), false)

        // Add calls recognize with false and replace calls it with true; cancel matches no branch
        // and only closes the dialog.
        val buttonsList = listOf(
            R.string.wrhdoc_recognize_nomenclature_dialog_add,
            R.string.wrhdoc_recognize_nomenclature_dialog_replace,
            ru.gardetra.sbis.common.R.string.common_dialogs_move_to_folder_cancel
        )

        AlertDialogCreator.addTitle(alertDialogContainer, title, -1)
        AlertDialogCreator.addButtonsList(
            requireActivity(),
            alertDialogContainer,
            false,
            buttonsList.map(::getString),
            null,
            { index ->
                when (buttonsList[index]) {
                    R.string.wrhdoc_recognize_nomenclature_dialog_add ->
                        viewModel.recognize(recognizeData, false)
                    R.string.wrhdoc_recognize_nomenclature_dialog_replace ->
                        viewModel.recognize(recognizeData, true)
                }
                // Dismisses through the field, which holds this dialog unless it has since been
                // replaced.
                recognizeDialog?.dismiss()
            }
        )

        // The field is replaced before show, so the click handler and onDestroyView both act on
        // this dialog.
        recognizeDialog = AlertDialog.Builder(requireContext())
            .setView(alertDialogContainer)
            .create()

        recognizeDialog?.show()
    }

    /**
     * Отображает окно разрешения конфликта минимальных розничных цен.
     */
    private fun showMinRetailPriceConflictDialog(conflict: DocumentContract.ModuleNavigationEvent.ShowMinRetailPriceResolveConflict) {
        val fm = childFragmentManager

        // Items are updated on every event, while a dialog fragment is created only when none is
        // found under the tag.
        minRetailPriceViewModel.setItems(conflict.items)

        if (fm.findFragmentByTag(DOCUMENT_MIN_PRICES_DIALOG_TAG) == null) {
            docNomMinRetailPriceModule.createFragment().show(fm, DOCUMENT_MIN_PRICES_DIALOG_TAG)
        }
    }

    /**
     * Отображает диалог с ошибками или предупреждениями проверки документа.
     */
    private fun showValidationErrorDialog(event: DocumentContract.ModuleNavigationEvent.ValidatingDocumentError) {
        // Only Status.ERROR counts as an error; every other status is treated as warnings.
        val isError = event.validationDocumentResult.status == ValidationDocumentResult.Status.ERROR
        val title = getString(
            if (isError) R.string.wrhdoc_validation_errors_title else R.string.wrhdoc_validation_warnings_title
        )
        // Errors get no positive button, so the user can only cancel; warnings get an OK button
        // that continues.
        val positiveButtonText = if (isError) null else getString(R.string.wrhdoc_popup_btn_ok)
        var dialog: AlertDialog? = null
        // При предупреждениях можно продолжить, пропустив их
        val onSkipWarnings: (() -> Unit)? = if (isError) null else {
            {
                viewModel.onClickSkipWarnings(event.resultParams)
                dialog?.dismiss()
            }
        }
        val onCancel: () -> Unit = {
            viewModel.onClickOperationCancel()
            dialog?.dismiss()
        }
        // Each error contributes its msg followed by its items, one per line. Example: errors
        // [{msg A, items [a1, a2]}, {msg B, items null}] give A, a1, a2, B on four lines; null
        // errors give an empty message.
        val message = event.validationDocumentResult.errors
            ?.asSequence()
            ?.flatMap { error -> sequenceOf(error.msg) + error.items.orEmpty() }
            ?.joinToString(System.lineSeparator())
            .orEmpty()

        val alertDialog = AlertDialogCreator.createMessageDialog(
            requireActivity(),
            title,
            positiveButtonText,
            getString(R.string.wrhdoc_validation_errors_cancel),
            onPositiveClick = onSkipWarnings,
            onNegativeClick = onCancel,
            message = message
        )
        // Assigned before show, so the button lambdas can close it.
        dialog = alertDialog
        // Cancelling the dialog by back or by an outside tap reports the same cancel to the view
        // model as the cancel button.
        alertDialog.setOnCancelListener { viewModel.onClickOperationCancel() }
        alertDialog.show()
    }

    /**
     * Отображает меню документа.
     */
    private fun showDocumentBottomSheet(items: List<DocumentBottomSheetItem>) {
        // Returns when there is no view, and shows nothing while a sheet with the same tag is
        // already present.
        val fragment = childFragmentManager.findFragmentByTag(DOCUMENT_BOTTOM_SHEET_TAG)
        val view = view ?: return
        if (fragment == null) {

            // Закрываем клавиатуру, если она открыта.
            if (KeyboardUtils.isKeyboardVisible(view)) {
                KeyboardUtils.hideKeyboard(view)
            }
            docOptionsModule.createFragment(items)
                .show(childFragmentManager, DOCUMENT_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Отображает панель фильтров номенклатуры документа.
     */
    private fun showDocumentFilterPanel(panel: DocumentContract.ModuleNavigationEvent.ShowDocumentFilterPanel) {
        // Throws if documentFilterModule was not injected; commitAllowingStateLoss adds the sheet
        // even after the state was saved, at the cost of that addition possibly being lost on
        // recreation.
        childFragmentManager.beginTransaction()
            .add(
                documentFilterModule!!.createDialogFragment(panel.filterInitParams),
                DOCUMENT_FILTER_BOTTOM_SHEET_TAG
            )
            .commitAllowingStateLoss()
    }

    /**
     * Отображает popup с номером документа.
     */
    private fun showDocumentNumberPopup(toolbar: DocumentDetailToolbar, documentNumber: String) {
        // The single popup is reused: it is hidden, updated with the new number and click handler,
        // and shown again by the toolbar once it can anchor it to the title.
        with(getDocumentNumberPopup()) {
            hide()
            setDocumentNumber(documentNumber)
            setOnClickListener(viewModel::onClickFullDocumentNumber)
            toolbar.showPopupAnchoredTitle(this::show)
        }
    }

    /**
     * Created on first use and kept until onDestroyView clears it, so a new view gets a new popup.
     */
    private fun getDocumentNumberPopup(): DocumentNumberPopup {
        if (documentNumberPopup == null) {
            documentNumberPopup = DocumentNumberPopup(requireContext())
        }
        return documentNumberPopup!!
    }

    /**
     * Отображает диалог ввода адреса электронной почты.
     */
    private fun showEmailDialog(dialog: DocumentContract.ModuleNavigationEvent.EmailDialog) {
        // Empty input is allowed; onYes turns a null text into an empty string before passing it
        // to the view model.
        PopupConfirmation.newEditTextInstance(
            DIALOG_EMAIL_ID,
            null,
            getString(R.string.wrhdoc_email_adress_hint),
            message = getString(R.string.wrhdoc_email_adress_msg),
            allowEmptyEnteredText = true
        ).apply {
            requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))
            requestPositiveButton(getString(R.string.wrhdoc_bottom_sheet_item_send))
            // The title carries the contractor name from the event.
            requestTitle(getString(R.string.wrhdoc_email_adress_title, dialog.contractorName))

        }.setEventProcessingRequired(true).show(childFragmentManager, null)
    }

    /**
     * Показывает или скрывает экран прогресса.
     */
    private fun showProgressScreen(dialog: DocumentContract.ModuleNavigationEvent.ProgressDialog) {
        // Built on first use over wrhdocRoot with the view lifecycle, and cleared in onDestroyView
        // so the next view builds its own.
        if (progressScreenView == null) {
            progressScreenView = ProgressScreenView(fragmentBinding.wrhdocRoot, viewLifecycleOwner.lifecycle)
        }
        if (dialog.show) {
            // The show branch passes the event's string resource as the progress message.
            progressScreenView!!.show(dialog.strId)
        } else {
            progressScreenView!!.hide()
        }
    }

    /**
     * Отображает диалог с QR-кодом документа.
     */
    private fun showQrCodeDialog(code: DocumentContract.ModuleNavigationEvent.ShowQRCode) {
        // Shown with no tag, so each event opens a new QR dialog.
        QRCodeDocDialogFragment.newInstance(code.link).show(childFragmentManager, null)
    }

    /**
     * Показать toast с сообщением
     * @param msg сообщение
     */
    override fun showMsg(msg: String) {
        // Uses the application context and a long duration.
        Toast.makeText(requireContext().applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Отображает диалог с сообщением.
     * @param dialog событие с текстом сообщения
     */
    private fun showAlertDialog(dialog: DocumentContract.ModuleNavigationEvent.ShowAlertDialog) {
        // The only button just closes the dialog, and nothing is reported back to the view model.
        AlertDialog.Builder(requireContext())
            .setMessage(dialog.msg)
            .setPositiveButton(ru.gardetra.sbis.common.R.string.dialog_button_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * отобразить поп-ап с сообщением для сканирования
     */
    private fun showBarcodePopup(vm: BarcodePopupVm) {
        // Sets the popup's state and shows it before the receive handler is told anything.
        with(fragmentBinding.wrhdocBarcodePopup) {
            setState(vm)
            show()
            // Once a serial number has been added, any open no-marking scan dialog is removed,
            // since that scan is finished.
            if (vm.addSerialTestCase == AddSerialTestCase.ADDED) {
                childFragmentManager.findFragmentByTag(BEER_SCAN_DIALOG_FRAGMENT_TAG)?.let {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }
            }
            val processed = vm.processed
            // When processed is null or isEmptyOrSingle holds, the handler hears success exactly
            // when the popup is not an error; otherwise it is told only when the range starts at
            // 1. Example: processed 1..3 gives receiveBarcode(true), while a range starting at 2
            // that is not empty-or-single reports nothing.
            if (processed == null || processed.isEmptyOrSingle()) {
                wrhBarcodeReceiveHandler.receiveBarcode(!vm.isError)
            } else if (processed.first == 1) {
                wrhBarcodeReceiveHandler.receiveBarcode(true)
            }
        }
    }

    /**
     * Отобразить поп-ап штрих-кода с сообщением
     * @param barcodePopupMessage текст сообщения
     */
    fun showBarcodePopupMessage(barcodePopupMessage: String) {
        // A plain message goes through showBarcodePopup, so the same state update and receive
        // handler rules apply.
        showBarcodePopup(
            barcodePopupOf(false, false, IntRange.EMPTY, false, false, false, false, false, null) {
                pureTitle(barcodePopupMessage)
            }
        )
    }

    /**
     * Выполнить поиск по отсканированному штрих-коду
     * @param scannedBarcode штрих-код
     */
    override fun showBarcode(scannedBarcode: String) {
        // A scanned barcode is passed to the nomenclature list feature as a search.
        viewModel.nomenclatureListFeature.search(scannedBarcode, true)
    }

    /** установить значение штрих-кода */
    override fun setBarcode(barcode: String) {
        // The document nomenclature id comes from the open no-marking scan dialog's arguments,
        // stored in showBeerScanDialog; with no such dialog or no stored value it is null.
        val docNomId =
            childFragmentManager.findFragmentByTag(BEER_SCAN_DIALOG_FRAGMENT_TAG)
                ?.arguments
                ?.getParcelable<NewDocNomenclature>(NEW_DOC_NOMENCLATURE_KEY)
                ?.docNomenclatureId

        // Both the barcode and the possibly null id go to the view model.
        viewModel.setBarcode(barcode, docNomId)
    }

    /** контроллер фрагментов */
    override fun getSupportFragmentManager(): FragmentManager = parentFragmentManager

    /** @inheritdoc */
    override fun getFragment() = this

    /** @inheritdoc */
    override fun onChangeFilter(selectedFilterOptions: SelectedFilterOptions) {
        // Filter changes are passed on to the nomenclature list feature.
        viewModel.nomenclatureListFeature.onChangeFilter(selectedFilterOptions)
    }

    /** @inheritdoc */
    override fun onClickClient(client: CrmClient.Client) {
        viewModel.documentDetailsFeature.onApplyChangedClient(client)
    }

    /** @inheritdoc */
    override fun onCloseWithoutChoice() {
        // Closing a selection without a choice counts as cancelling the operation.
        viewModel.onClickOperationCancel()
    }

    /** @inheritdoc */
    override fun onRegulationChoice(regulation: Regulation, isFrontRegulation: Boolean) {
        // Only the regulation is forwarded; isFrontRegulation is not passed on.
        viewModel.documentDetailsFeature.onApplyChangeRegulation(regulation)
    }

    /** @inheritdoc */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        // Only the first warehouse is used; an empty list passes null.
        viewModel.documentDetailsFeature.onChooseWarehouse(warehouses.getOrNull(0))
    }

    /** @inheritdoc */
    override fun onApplyDiscount(discount: DiscountInfo) {
        viewModel.documentDetailsFeature.onApplyDiscount(discount)
    }

    /** @inheritdoc */
    override fun onApplyPriceList(info: DiscountInfo?) {
        // A null price list is forwarded as null.
        viewModel.documentDetailsFeature.onApplyPriceList(info)
    }

    /** @inheritdoc */
    override fun onRemoveDocDiscount(docDiscount: Document.DocumentPrice) {
        viewModel.documentDetailsFeature.onRemoveDocDiscount(docDiscount)
    }

    /** @inheritdoc */
    override fun onChoiceInventoryType(inventoryTypeViewState: InventoryTypeViewState) {
        viewModel.documentDetailsFeature.onChoiceInventoryType(inventoryTypeViewState)
    }

    /** @inheritdoc */
    override fun onClickContinueWithoutFixPrices() {
        viewModel.onClickContinueWithoutFixPrices()
    }

    /** @inheritdoc */
    override fun onClickFixPrices(excludesIds: Set<Long>) {
        // The ids to exclude are passed through unchanged.
        viewModel.onClickFixPrices(excludesIds)
    }

    /** @inheritdoc */
    override fun setChangedConfirmationAtLeastOneSerialNumber(changed: Boolean) {
        viewModel.nomenclatureListFeature.setChangedConfirmationAtLeastOneSerialNumber(changed)
    }

    /** @inheritdoc */
    override fun setLatestModifiedDocNomenclature(docNomUUID: UUID) {
        // The most recently changed document nomenclature becomes the selected one in the list.
        viewModel.nomenclatureListFeature.setSelectedDocNomenclature(docNomUUID)
    }

    /** @inheritdoc */
    override fun onYes(dialogId: Int, enteredText: String?) {
        // The email dialog passes its text, with null turned into an empty string; the delete
        // dialog confirms deletion; other ids are ignored.
        when(dialogId) {
            DIALOG_EMAIL_ID -> viewModel.onInputEmail(enteredText.orEmpty())
            DIALOG_DELETE_ID -> viewModel.onClickDeleteDocument()
        }
    }

    /** @inheritdoc */
    override fun onItemClicked(dialogId: Int, button: PopupConfirmation.Button) {
        // The dialog id chooses the branch, and unknown ids do nothing.
        when (dialogId) {
            // True only for the scan action; skip and cancel both report false.
            DIALOG_BEER_SCAN_ID ->
                viewModel.onScanBeerDocNomenclatureResult(button.actionId == BEER_SCAN_DIALOG_ACTION_SCAN)
            // Yes confirms saving and No declines it; a button with any other action id, such as
            // cancel, does nothing.
            DIALOG_CONFIRM_SAVE -> when(button.actionId) {
                CONFIRM_SAVE_DIALOG_ACTION_YES -> viewModel.onConfirmSaveChanges(true)
                CONFIRM_SAVE_DIALOG_ACTION_NO -> viewModel.onConfirmSaveChanges(false)
            }
        }
    }

    /** @inheritdoc */
    override fun onClickOrganisation(organisation: Organisation) {
        // The chosen organisation is applied to the document details.
        viewModel.documentDetailsFeature.onApplyChangedOurOrganisation(organisation)
    }

    /** @inheritdoc */
    override fun onClickItem(item: DocOption) {
        (item as? DocumentBottomSheetItem)?.let(viewModel::onClickMenuItem)
    }

    /**
     * Открывает экран выбора документной номенклатуры
     */
    private fun openChoiceDocNomenclature(model: DocumentContract.ModuleNavigationEvent.ChoiceDocNomenclatureModel) {
        // Starts the nomenclature choice activity through the launcher registered at construction.
        nomenclatureLauncher.launch(
            ChoiceDocNomenclatureActivity.createIntent(
                requireContext(),
                model.choiceDocNomenclatureInitParams
            )
        )
    }

    /** результат от экрана выбора документной номенклатуры */
    private fun onNomenclatureActivityResult(result: ActivityResult) {
        // RESULT_FIRST_USER carries the chosen nomenclature and requires a result intent, or the
        // !! throws; RESULT_CANCELED resumes barcode listening; any other code, including
        // RESULT_OK, is ignored.
        when (result.resultCode) {
            Activity.RESULT_FIRST_USER ->
                viewModel.nomenclatureListFeature.onChoiceNomenclature(
                    ChoiceDocNomenclatureActivity.dataFromResultIntent(result.data!!)
                )
            Activity.RESULT_CANCELED ->
                viewModel.nomenclatureListFeature.onContinueListeningBarcode()
        }
    }

    fun onChoseDocNomFromScanDocument(docNom: DocNomenclature) {
        // A document nomenclature chosen on the scan document screen is passed to the nomenclature
        // list feature.
        viewModel.nomenclatureListFeature.onChoseDocNomFromScanDocument(docNom)
    }

    /**
     * Back handling runs in order. First, if the parent is a StepHolder with an OpenNewDocument
     * step, that step succeeds, the view model finishes and the press is consumed. Next, if the
     * catalog panel is open, it may handle the press itself; otherwise adding nomenclature is
     * cancelled, and the press is consumed either way. Last, the view model decides.
     */
    override fun onBackPressed(): Boolean =
        when (val step = (parentFragment as? StepHolder)?.getStep(WrhdocCreateStep.OpenNewDocument::class)) {
            is WrhdocCreateStep.OpenNewDocument -> {
                step.onSuccess(WrhdocCreateStepResult.OpenNewDocument)
                viewModel.onFinishedWorking()
                true
            }
            else -> childFragmentManager.findFragmentByTag(CATALOG_SELECT_FRAGMENT_TAG)?.let {
                // Если вложенный фрагмент не обработал нажатие, отменяем добавление номенклатуры.
                if (!(it is FragmentBackPress && it.onBackPressed())) {
                    viewModel.cancelAddNomenclature()
                }
                true
            } ?: viewModel.onBackPressed()
        }

    /**
     * Обработка закрытия пачки
     * @param nextBarcodePopup вью-модель следующего поп-апа штрих-кода
     */
    fun onClosedPack(nextBarcodePopup: BarcodePopupVm) {
        // The next barcode popup model is handed to the view model unchanged.
        viewModel.onClosedPack(nextBarcodePopup)
    }

    /**
     * Показать или скрыть выбор номенклатуры из каталога
     * @param catalog данные для показа компонента "Каталог"
     */
    private fun showCatalogSelection(catalog: DocumentContract.ModuleNavigationEvent.ShowSelectNomenclatureFromCatalog) {
        // The catalog is added only when show is true and dataParams is present; any other case
        // removes an existing catalog fragment.
        if (catalog.show && catalog.dataParams != null) {
            // The barcode popup is hidden while the catalog is shown.
            fragmentBinding.wrhdocBarcodePopup.hide()

            // The tag check keeps a second catalog fragment from being added into the right
            // container.
            if (childFragmentManager.findFragmentByTag(CATALOG_SELECT_FRAGMENT_TAG) == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.wrhdoc_document_right_container,
                        catalogFeature.createCatalogSelectHostFragment(
                            catalog.dataParams,
                            null,
                            false,
                            CatalogFeature.CatalogListViewConfig(
                                selectionEnabledOnDefaultMode = true,
                                enableSwipeRefresh = true
                            )
                        ),
                        CATALOG_SELECT_FRAGMENT_TAG
                    )
                    .commit()
            }
        } else {
            removeCatalogSelectFragment()
        }

        // The right container's visibility follows the show flag.
        fragmentBinding.wrhdocDocumentRightContainer.visible(catalog.show)
    }

    private fun removeCatalogSelectFragment() {
        // Does nothing when no catalog fragment is present.
        childFragmentManager.findFragmentByTag(CATALOG_SELECT_FRAGMENT_TAG)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Событие на обработку выбора номенклатуры из каталога.
     *
     * @param event Событие с исходным параметром.
     */
    fun handleClickNomenclatureEvent(event: CatalogFeature.ClickNomenclature) {
        // Reached from the catalog navigation subscription that is active while the view is
        // started.
        viewModel.nomenclatureListFeature.handleClickNomenclatureEvent(event)
    }

    /** @inheritdoc */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Returns true when no delegate exists, for example before onViewCreated or after
        // onDestroyView.
        return keyboardDelegate?.onKeyboardOpenMeasure(keyboardHeight) ?: true
    }

    /** @inheritdoc */
    override fun onKeyboardCloseMeasure(showingNotificationsHeight: Int): Boolean {
        // Returns true when no delegate exists, like onKeyboardOpenMeasure.
        return keyboardDelegate?.onKeyboardCloseMeasure(showingNotificationsHeight) ?: true
    }

    /** Обработчик результата экрана сканирования */
    internal fun handleOpeningScanResult(result: OpeningScanHostInputModuleContract.Result) {
        // Each result type maps to one view model call, except WeightFromBarcode, which does
        // nothing here.
        when (result) {
            is OpeningScanHostInputModuleContract.Result.SuccessfullyPreparedForOpening -> {
                viewModel.onSuccessfullyPreparedForOpening(result.nomenclature, result.barcodeScanMessage)
            }
            is OpeningScanHostInputModuleContract.Result.WeightFromBarcode -> {}
            is OpeningScanHostInputModuleContract.Result.SuccessfulOpening -> {
                viewModel.onSuccessfullyOpening(result.documentIdentifier)
            }
            is OpeningScanHostInputModuleContract.Result.ImpossibleOpening -> {
                viewModel.onImpossibleOpening()
            }
        }
    }

    /** Диалог сканирования номенклатуры без маркировки */
    private fun showBeerScanDialog(nom: NewDocNomenclature) {
        // Only one no-marking scan dialog is allowed at a time; setBarcode and showBarcodePopup
        // find it by this tag.
        if (childFragmentManager.findFragmentByTag(BEER_SCAN_DIALOG_FRAGMENT_TAG) != null) {
            return
        }

        PopupConfirmation.newButtonsListInstance(
            getString(R.string.wrhdoc_beer_scan_dialog_header_subtitle),
            DIALOG_BEER_SCAN_ID,
            listOf(
                PopupConfirmation.Button(
                    getString(R.string.wrhdoc_beer_scan_dialog_close_action),
                    BEER_SCAN_DIALOG_ACTION_SKIP
                ),
                PopupConfirmation.Button(
                    getString(R.string.wrhdoc_beer_scan_dialog_scan_action),
                    BEER_SCAN_DIALOG_ACTION_SCAN
                ),
                PopupConfirmation.Button(
                    getString(R.string.wrhdoc_dialog_cancel_action),
                    BEER_SCAN_DIALOG_ACTION_CANCEL
                )
            )
        )
            .apply {
                // It cannot be dismissed without a choice, so one of the three actions always
                // reaches onItemClicked.
                isCancelable = false
                requestTitle(nom.docNomenclatureName)
                requestTitleMaxLines(6)
                setEventProcessingRequired(true)
                // Stores the nomenclature so setBarcode can read its id; if the dialog has no
                // arguments bundle, nothing is stored and setBarcode passes null.
                arguments?.putParcelable(NEW_DOC_NOMENCLATURE_KEY, nom)
            }.show(childFragmentManager, BEER_SCAN_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Holds the argument and saved-state keys, the child fragment tags used for duplicate checks,
     * and the dialog ids and action ids that onYes and onItemClicked match on.
     */
    companion object {
        private const val DOCUMENT_KEY = "DOCUMENT_KEY"
        private const val NEW_DOC_INFO_KEY = "NEW_DOC_INFO_KEY"
        private const val INIT_PARAMS = "INIT_PARAMS"
        private const val NEW_DOC_NOMENCLATURE_KEY = "DOC_NOMENCLATURE_KEY"
        private const val DOCUMENT_DETAILS_PREVIEW_DATA_KEY = "DOCUMENT_DETAILS_PREVIEW_DATA_KEY"
        private const val CREATED_DOCUMENT_UUID_STATE_ID = "CREATED_DOCUMENT_UUID_STATE_ID"

        private const val DOCUMENT_FILTER_BOTTOM_SHEET_TAG = "DOCUMENT_FILTER_BOTTOM_SHEET_TAG"
        private const val DOCUMENT_BOTTOM_SHEET_TAG = "document_bottom_sheet"
        private const val BEER_SCAN_DIALOG_FRAGMENT_TAG = "BEER_SCAN_DIALOG_FRAGMENT_TAG"
        private const val CONFIRM_SAVE_DIALOG_TAG = "CONFIRM_SAVE_DIALOG_TAG"
        private const val CATALOG_SELECT_FRAGMENT_TAG = "catalog_select_fragment"

        /**
         * Dialog ids let the shared PopupConfirmation callbacks tell the email, delete, no-marking
         * scan and save dialogs apart.
         */
        private const val DIALOG_EMAIL_ID = 1
        private const val DIALOG_DELETE_ID = 2
        private const val DIALOG_BEER_SCAN_ID = 3
        private const val DIALOG_CONFIRM_SAVE = 4

        private const val BEER_SCAN_DIALOG_ACTION_SKIP = "BEER_SCAN_DIALOG_ACTION_SKIP"
        private const val BEER_SCAN_DIALOG_ACTION_SCAN = "BEER_SCAN_DIALOG_ACTION_SCAN"
        private const val BEER_SCAN_DIALOG_ACTION_CANCEL = "BEER_SCAN_DIALOG_ACTION_CANCEL"

        private const val CONFIRM_SAVE_DIALOG_ACTION_YES = "CONFIRM_SAVE_DIALOG_ACTION_YES"
        private const val CONFIRM_SAVE_DIALOG_ACTION_NO = "CONFIRM_SAVE_DIALOG_ACTION_NO"

        private const val DOCUMENT_MIN_PRICES_DIALOG_TAG = "DOCUMENT_MIN_PRICES_DIALOG_TAG"

        /** Создать экземпляр фрагмента для существующего документа */
        fun newInstance(
            documentIdentifier: DocumentIdentifier,
            previewData: DocumentDetailsPreviewData? = null,
            initParams: DocumentModuleContract.InitParams? = null,
        ): DocumentFragment {
            val fragment = DocumentFragment()
            val bundle = Bundle().apply {
                // Only DOCUMENT_KEY is set, so onCreate opens this document; the optional extras
                // are stored only when they are not null.
                putParcelable(DOCUMENT_KEY, documentIdentifier)
                if (previewData != null) {
                    putParcelable(DOCUMENT_DETAILS_PREVIEW_DATA_KEY, previewData)
                }
                if (initParams != null) {
                    putParcelable(INIT_PARAMS, initParams)
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        /** Создать экземпляр фрагмента для нового документа */
        fun newInstance(
            newDocumentInfo: NewDocumentInfo,
            previewData: DocumentDetailsPreviewData? = null,
            initParams: DocumentModuleContract.InitParams? = null,
        ): DocumentFragment {
            val fragment = DocumentFragment()
            val bundle = Bundle().apply {
                // Only NEW_DOC_INFO_KEY is set, so onCreate starts a new document unless saved
                // state already holds the UUID of one created on this screen.
                putParcelable(NEW_DOC_INFO_KEY, newDocumentInfo)
                if (previewData != null) {
                    putParcelable(DOCUMENT_DETAILS_PREVIEW_DATA_KEY, previewData)
                }
                if (initParams != null) {
                    putParcelable(INIT_PARAMS, initParams)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
