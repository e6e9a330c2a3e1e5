/*
 * Shows a grid of registry types and documents through a NavigationAdapter and a four-span
 * GridLayoutManager that share one span-size lookup, and renders the view model's LiveData
 * (progress, stub, toolbar, items and one-off navigation events) into the view. The host's
 * bottom-bar buttons are wired only while the view is started: listeners are attached in onStart
 * and cleared in onStop. Scanned barcodes from setBarcode go to the scan-search view model, whose
 * popup state is mirrored in the barcode popup view. Delete-with-confirmation stores the document
 * UUID in the dialog's arguments, and onYes reads it back by the dialog tag. The binding and
 * adapter exist only from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenu
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentNavigationBinding
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.common.decoration.GridSpacingDecoration
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState
import ru.gardetra.sbis.wrhdoc.presentation.navigation.contract.NavigationContract
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.AdapterSavedStateRegistry
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter.NavigationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup.NavigationSpanSizeLookup
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationHostContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.barcodePopupSuccessOf
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureSubtitle
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.pureTitle
import ru.gardetra.sbis.wrhdoc.presentation.scan_search.contract.ScanSearchContract

/**
 * Экран реестра с навигацией по документам и регламентам.
 */
class NavigationFragment :
    BaseListFragment<NavigationContract.ViewModel>(),
    RegulationHostContract,
    ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable,
    ChoiceRegulationByTypeContract.Listener,
    BarcodeEvent,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so the recyclerView getter and every
     * binding!! throw if used outside that window.
     */
    private var binding: WrhdocFragmentNavigationBinding? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView; the adapter!! calls in observers are
     * valid because those observers are tied to viewLifecycleOwner.
     */
    private var adapter: NavigationAdapter? = null

    /**
     * Filled by injectDi and handed to the adapter through a Provider lambda, so the adapter reads
     * this property when it needs it rather than at construction.
     */
    @set:JvmName("setAdapterSavedStateRegistry\$wrhdoc_release")
    @set:Inject
    internal lateinit var adapterSavedStateRegistry: AdapterSavedStateRegistry

    /**
     * Receives barcodes from setBarcode and the popup's cancel click, and feeds popup state back
     * through showBarcodePopup.
     */
    @set:JvmName("setScanSearchViewModel\$wrhdoc_release")
    @set:Inject
    internal lateinit var scanSearchViewModel: ScanSearchContract.ViewModel

    /** @SelfDocumented */
    override val recyclerView: RecyclerView get() = binding!!.wrhdocRecyclerView

    /** @SelfDocumented */
    override fun injectDi() {
        // The screen component is built from this fragment and its parent fragment;
        // requireParentFragment throws if this fragment is not nested in another fragment.
        WrhDocumentPlugin.documentsSingletonComponent
            .navigationScreenComponentFactory()
            .create(this, requireParentFragment())
            .inject(this)
    }

    /**
     * Resolved on every access: the parent fragment is tried first, then the activity, and if
     * neither implements the interface the call throws, so every bottom-bar call depends on the
     * hosting.
     */
    private val bottomBarProvider: BottomBarProviderExt
        get() = parentFragment as? BottomBarProviderExt
            ?: (activity as? BottomBarProviderExt)
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement " +
                        "${BottomBarProviderExt::class.java.canonicalName}."
            )

    /**
     * Dispatches one-off events from the view model; a ShowError with a null message shows
     * nothing.
     */
    private fun handleModuleNavigationEvent(event: NavigationContract.ModuleNavigationEvent) {
        when (event) {
            is NavigationContract.ModuleNavigationEvent.ShowError ->
                event.message?.let {
                    showMsg(it)
                }
            is NavigationContract.ModuleNavigationEvent.ShowScanMenu -> {
                // The menu is anchored to the host's main FAB, so this event needs the bottom-bar
                // provider to resolve.
                SbisMenu(children = event.options)
                    .showMenu(childFragmentManager, bottomBarProvider.mainFab, DimType.SOLID)
            }
            is NavigationContract.ModuleNavigationEvent.ShowDeleteDocumentWithConfirmation ->
                showDeleteConfirmation(event.documentViewState)
        }
    }

    /**
     * The UUID is put into the dialog's own arguments so onYes can recover it from the dialog
     * found by tag; if the dialog has no arguments bundle, nothing is stored and confirming
     * deletes nothing.
     */
    private fun showDeleteConfirmation(state: DocumentViewState) {
        PopupConfirmation.newSimpleInstance(REQUEST_CODE_DELETE_CONFIRMATION_DIALOG)
            .requestTitle(getString(R.string.wrhdoc_dialog_delete_title))
            .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_negative))
            .requestPositiveButton(getString(ru.gardetra.sbis.common.R.string.common_delete_dialog_positive))
            .setEventProcessingRequired(true)
            .apply { arguments?.putSerializable(EXTRA_DELETE_CONFIRMATION_DIALOG_UUID, state.getUuid()) }
            .show(childFragmentManager, DELETE_CONFIRMATION_DIALOG_TAG)
    }

    // region ChoiceRegulationByTypeContract.Listener
    /** @SelfDocumented */
    override fun onChoiceDocTypeWithoutRegulations(
        docType: DocumentType,
        withoutRegulation: Boolean
    ) = viewModel.onClickCreateDocumentType(docType, withoutRegulation)

    /** @SelfDocumented */
    override fun onRegulationChoice(regulation: Regulation, instant: Boolean) =
        viewModel.clickRegulation(regulation, instant)

    // endregion

    // region ClientSingleSelectionContract
    /** @SelfDocumented */
    override fun onClickClient(client: CrmClient.Client) = viewModel.clickCounterParty(client)

    // endregion

    // region ClientSingleSelectionContract.Closable
    /** @SelfDocumented */
    override fun onCloseClients() = viewModel.interruptCreateDocument()
    // endregion

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root.
        WrhdocFragmentNavigationBinding.inflate(inflater, container, false)
            .also { binding = it }
        return binding!!.root
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires when another screen posts a result under this key; only a bundle carrying the
        // label shows the success popup, and the result is then cleared so it is not delivered
        // again.
        setFragmentResultListener("OPENING_SUCCESSFULLY_REQUEST_KEY") { requestKey, bundle ->
            bundle.getString("OPENING_SUCCESSFULLY_KEY")?.let {
                showOpeningSuccessPopup(it)
                clearFragmentResult(requestKey)
            }
        }
        // The small spacing feeds both the span lookup and the grid decoration, so both agree on
        // the gap.
        val gridSpacingSmall =
            resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_small)
        val gridSpacingMiddle =
            resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_middle)
        // The lookup is created before the adapter because the adapter constructor takes it; the
        // adapter is assigned back to it right after construction to close that cycle.
        val spanSizeLookup = NavigationSpanSizeLookup<NavigationAdapter>(gridSpacingSmall, recyclerView)

        // The adapter built below also needs viewModel.paginationPageSize to be set, since !!
        // throws on null.
        val adapterSavedStateRegistryProvider =
            AdapterSavedStateRegistry.Provider { adapterSavedStateRegistry }

        // Инициализация вью.
        adapter = NavigationAdapter(
            adapterSavedStateRegistryProvider,
            spanSizeLookup,
            viewModel.paginationPageSize!!,
            true,
            viewModel::loadNextPage,
            viewModel::onClickRegistryType,
            viewModel::onClickDocument,
            viewModel::clickDeleteDocument,
            viewModel::clickDeleteDocumentWithConfirmation

        ).also { spanSizeLookup.adapter = it }

        // Four spans per row; the lookup says how many each item occupies, e.g. an item given 2
        // takes half a row and one given 4 fills it.
        val layoutManager =
            GridLayoutManager(context, 4)
                .apply { setSpanSizeLookup(spanSizeLookup) }

        // The bottom-bar buttons belong to the host, so this screen claims them on every start of
        // its view and releases them on stop.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                bottomBarProvider.apply {
                    setNavigationFabClickListener {
                        viewModel.onClickCreateDocument()
                    }
                    // Reads the current value directly, with null treated as false; later changes
                    // arrive through the observer below.
                    swapFabButton(viewModel.availableAddDocument.value ?: false)

                    setExtraFab2ClickListener {
                        viewModel.onClickScanMenu()
                    }
                    // Only an explicit true shows the second extra button; null or false hides it.
                    if (viewModel.availableScanDocument.value == true) {
                        showExtraFab2Button()
                    } else {
                        hideExtraFab2Button()
                    }

                }
            }

            // Clears both listeners and hides the buttons, so a stopped screen leaves no click
            // handler that points at this view model.
            override fun onStop(owner: LifecycleOwner) {
                bottomBarProvider.apply {
                    setNavigationFabClickListener(null)
                    swapFabButton(false)

                    setExtraFab2ClickListener(null)
                    hideExtraFab2Button()
                }
            }

            // Each new view lifecycle gets a fresh observer from onViewCreated, so this one
            // removes itself when its view is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                owner.lifecycle.removeObserver(this)
            }
        })

        binding!!.apply {
            // Only the cancel click is handled, and it is forwarded to the scan-search view model
            // whatever the kit flag.
            wrhdocBarcodePopup.clickListener = (object : BarcodePopUpView.BarcodePopUpClickListener {
                override fun onClickCancel(isKit: Boolean) {
                    scanSearchViewModel.onClickCancelSerialNumberPopUp()
                }
            })
            wrhdocRecyclerView.run {
                this.layoutManager = layoutManager
                adapter = this@NavigationFragment.adapter

                // The animator may be null, and only a SimpleItemAnimator is changed; others are
                // left as they are.
                itemAnimator?.disableChangeAnimations()

                // Item sizes may change with content, so the list is not treated as fixed-size.
                setHasFixedSize(false)

                // Grid spacing applies only to registry-type cells and document stubs.
                addItemDecoration(
                    Decoration().apply {
                        offsets = GridSpacingDecoration(
                            gridSpacingSmall,
                            gridSpacingMiddle
                        )
                        When(
                            viewTypeIn(
                                this@NavigationFragment.adapter!!.registryTypeViewType,
                                this@NavigationFragment.adapter!!.documentStubViewType
                            )
                        )
                    }
                )

                // Document rows get three decorations: side padding, plus top and bottom spacing
                // chosen by whether the previous item is also a document.
                val documentViewTypes = this@NavigationFragment.adapter!!.documentViewTypes
                addItemDecoration(
                    Decoration().apply {
                        offsets = BaseOffsetProvider().apply {
                            val sideOffset =
                                resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_small)
                            left = sideOffset
                            right = sideOffset
                        }
                        When(viewTypeIn(*documentViewTypes))
                    }
                )
                // A document that follows a non-document item gets the middle gap above it and a
                // very tiny gap below it.
                addItemDecoration(
                    Decoration().apply {
                        offsets = BaseOffsetProvider().apply {
                            top = resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_middle)
                            bottom = resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_very_tiny)
                        }
                        When(viewTypeIn(*documentViewTypes))
                        And(
                            previousViewTypeNotIn(
                                *documentViewTypes,
                                include = true
                            )
                        )
                    }
                )
                // A document that follows another document gets a very tiny gap above and below,
                // so two neighbouring documents are separated by twice that value.
                addItemDecoration(
                    Decoration().apply {
                        offsets = BaseOffsetProvider().apply {
                            val sideOffset =
                                resources.getDimensionPixelOffset(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_very_tiny)
                            top = sideOffset
                            bottom = sideOffset
                        }
                        When(viewTypeIn(*documentViewTypes))
                        And(previousViewTypeIn(*documentViewTypes))
                    }
                )
            }
            // A null popup state hides the popup; any other state is applied and shown.
            scanSearchViewModel.apply {
                showBarcodePopup.observe(viewLifecycleOwner) {
                    wrhdocBarcodePopup.applyState(it)
                }
            }
            viewModel.apply {
                progress.observe(viewLifecycleOwner) {
                    // Null progress counts as hidden.
                    wrhdocProgress.setProgressVisible(it == true)
                }
                pageProgress.observe(viewLifecycleOwner) {
                    // Toggles the adapter's paging progress item while the next page loads.
                    adapter!!.showProgress(it == true)
                }
                stubContent.observe(viewLifecycleOwner) {
                    // Content is set before the stub is shown; null hides the stub and keeps its
                    // old content.
                    it?.let { wrhdocStubView.setContent(it) }
                    wrhdocStubView.isVisible = it != null
                }
                availableShowToolbar.observe(viewLifecycleOwner) {
                    wrhdocAppBarLayout.isVisible = it == true
                }
                availableAddDocument.observe(viewLifecycleOwner) {
                    // LiveData delivers this only while the view is at least started, which
                    // matches the onStart/onStop handling above.
                    bottomBarProvider.swapFabButton(it == true)
                }
                availableScanDocument.observe(viewLifecycleOwner) {
                    if (it == true) {
                        bottomBarProvider.showExtraFab2Button()
                    } else {
                        bottomBarProvider.hideExtraFab2Button()
                    }
                }
                // A null list is ignored, and the adapter keeps its previous data.
                items.observe(viewLifecycleOwner) { it?.let { adapter!!.setData(it) } }
                navigation.observe(viewLifecycleOwner) {
                    // Null events are skipped; the others go through the event dispatcher above.
                    it?.let(::handleModuleNavigationEvent)
                }
            }
        }
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        // References are dropped before super so the destroyed view and its adapter are not held.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    /** @SelfDocumented */
    override fun onYes(requestCode: Int, text: String?) {
        // Only the delete dialog's code is handled; the UUID is read back from that dialog's
        // arguments, and a missing dialog or UUID means nothing is deleted.
        if (requestCode == REQUEST_CODE_DELETE_CONFIRMATION_DIALOG) {
            val uuid = childFragmentManager.findFragmentByTag(DELETE_CONFIRMATION_DIALOG_TAG)
                ?.arguments
                ?.getSerializable(EXTRA_DELETE_CONFIRMATION_DIALOG_UUID) as UUID?
            uuid?.let { viewModel.clickDeleteDocument(it) }
        }
    }

    /** @SelfDocumented */
    override fun setBarcode(barcode: String) {
        // A barcode passed here as plain text has no known symbology, so it is marked UNKNOWN.
        scanSearchViewModel.onBarcodeEvent(
            Barcode(
                displayValue = barcode,
                symbology = BarcodeSymbology.UNKNOWN
            )
        )
    }

    /**
     * Turning off change animations stops updated items from cross-fading when their contents
     * change.
     */
    private fun RecyclerView.ItemAnimator.disableChangeAnimations() {
        // запрещаем анимацию на измение элемента.
        (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * A null state hides the popup; otherwise the state is applied before the popup is shown.
     */
    private fun BarcodePopUpView.applyState(state: BarcodePopupVm?) {
        state.apply {
            if (this == null) hide() else {
                setState(this)
                show()
            }
        }
    }

    private fun ContentLoadingProgressBar.setProgressVisible(visible: Boolean) {
        // ContentLoadingProgressBar may delay showing and keep itself visible for a minimum time,
        // so quick toggles do not flicker.
        visible.apply { if (this) show() else hide() }
    }

    /**
     * Builds a success popup with an empty processed range and a title that includes the label
     * from the fragment result; if the view is already gone, nothing is shown.
     */
    private fun showOpeningSuccessPopup(systemLabel: String) {
        barcodePopupSuccessOf(
            processed = IntRange.EMPTY,
            canCloseCamera = true,
            canCloseScreen = false,
            changedConfirmationStatus = true,
            documentCreated = true,
            temporary = false,
            nextBarcodePopup = null
        ) {
            pureTitle(getString(R.string.wrhdoc_opening_success_title, systemLabel))
            pureSubtitle(getString(R.string.wrhdoc_opening_success_subtitle))
        }
        .also { state -> binding?.wrhdocBarcodePopup?.applyState(state) }
    }

    /**
     * The tag and argument key are shared by showDeleteConfirmation and onYes, so both must stay
     * in step.
     */
    companion object {

        /** Тэг диалога подтверждения */
        private const val DELETE_CONFIRMATION_DIALOG_TAG = "DELETE_CONFIRMATION_DIALOG_TAG"

        /** Код диалога подтверждения */
        private const val REQUEST_CODE_DELETE_CONFIRMATION_DIALOG = 1

        /** Ключ передачи параметра id */
        private const val EXTRA_DELETE_CONFIRMATION_DIALOG_UUID = "DELETE_CONFIRMATION_DIALOG_UUID_TAG"

        /** @SelfDocumented */
        fun createInstance() = NavigationFragment()

    }
}
