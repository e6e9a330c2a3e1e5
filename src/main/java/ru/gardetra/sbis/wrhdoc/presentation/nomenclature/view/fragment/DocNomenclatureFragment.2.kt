/*
 * Displays a warehouse document's nomenclature list, with an expandable serial number block, and
 * ties the toolbar, floating buttons, swipe refresh and barcode popup to the view model. injectDi
 * computes the serial number grid columns before the DI component is built. onViewCreated then
 * wires listeners and observers and calls setupContent, which chooses adapter delegates by
 * document type and sets up the grid, pagination and decoration. Every data update passes through
 * updateItems, which picks the serial number page size and display mode before reloading the
 * adapter. Navigation events become dialogs, a child catalog fragment or a choice activity.
 * onBackPressed, closeCatalogChoice and updateToolbarActions decide what to do from the catalog
 * choice tag and the right container's visibility.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PaginationScrollListener
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.ExpandableListContainer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.snackbar.SnackBarUtils
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhBarcodeReceiveHandler
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomenclatureBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureActivity
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.KeyboardUpdatePaddingDelegate
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.DocNomDiscountInfoHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.CatalogItemTuple
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.contract.DocOptionsHostContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.needBlockPriceAndAmount
import ru.gardetra.sbis.wrhdoc.presentation.host.needBlockPriceAndAmountWithDivergences
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.CatalogCardChangeListener
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.DocNomAdditionalAction
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureAdapter
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureAddFieldsDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureContentHeaderDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureContentItemDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureContentStubDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureHeaderDefaultDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureHeaderIncomeDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureHeaderInventoryDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureHeaderOpeningDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureHeaderShippingDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureVmWrapper
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.PacksSharedViewModel
import ru.gardetra.sbis.wrhdoc.presentation.pack.contract.SerialNumberCreator
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureSerialNumberContainer
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.isEmptyOrSingle
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.decoration.SerialNumberBlockOffsetProvider
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.SerialNumberHeaderDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.SerialNumberPageProgressDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFakeHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberFlatListAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberLineBreakerAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberPackageGroupHeaderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid.SerialNumberTileAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberGridColumnCalculator
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberGridColumnCalculatorImpl
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberSpanLookupSize
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.contract.SerialNumberFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoHostContract
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.R as RSbisCommon
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.storekeepercommon.R as RStorekeeperCommon

/**
 * Фрагмент для отображения номенклатуры документа
 */
class DocNomenclatureFragment : BaseListFragment<DocNomenclatureContract.ViewModel>(),
    FragmentBackPress,
    KeyboardDetector.Delegate,
    BarcodeEvent,
    DocNomDiscountInfoHostContract,
    DocNomenclatureMatchHostContract,
    DocOptionsHostContract,
    PopupConfirmation.DialogYesNoWithTextListener,
    SerialNumberFilterHostContract,
    DocNomenclatureSerialNumberContainer,
    SerialNumberCreator,
    CatalogCardChangeListener,
    VatInfoHostContract {

    /**
     * Tags, argument keys and request codes shared between the methods below; each tag must match
     * between where a fragment is shown and where it is looked up.
     */
    companion object {
        /**
         * Tag for the packs dialog, taken from its class's simple name and used only by
         * showPacksDialog.
         */
        private val PACKS_DIALOG_TAG = PacksDialogFragment::class.java.simpleName

        /**
         * newInstance stores the init params under this key, and injectDi reads them back with a
         * non-null assertion, so the fragment must be created through newInstance.
         */
        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"
        /**
         * Marks the catalog choice fragment in either container; showCatalogChoice, onBackPressed,
         * closeCatalogChoice and onChoiceNomenclature all find it by this tag.
         */
        private const val CATALOG_CHOICE_FRAGMENT_TAG = "CATALOG_CHOICE_FRAGMENT_TAG"
        /**
         * Name of the back stack entry added only when the catalog choice replaces the body;
         * popping it inclusively restores the body fragment.
         */
        private const val DOC_NOMENCLATURE_FRAGMENT_BACK_STACK_TAG = "DOC_NOMENCLATURE_FRAGMENT_BACK_STACK_TAG"
        /**
         * Dialog tag checked before showing, so a second discount popup is not stacked on an
         * attached one.
         */
        private const val DOC_NOM_DISCOUNT_INFO_DIALOG_KEY = "DOC_NOM_DISCOUNT_INFO_DIALOG_KEY"
        /**
         * Same single-instance guard as the discount tag, for the VAT popup.
         */
        private const val DOC_NOM_VAT_INFO_DIALOG_KEY = "DOC_NOM_VAT_INFO_DIALOG_KEY"
        /**
         * Tag for the nomenclature match warning; showWarningNomenclatureMatchMessage shows
         * nothing while a fragment with this tag is attached.
         */
        private const val DOC_NOM_NOMENCLATURE_MATCH_WARNING_MESSAGE_TAG =
            "DOC_NOM_NOMENCLATURE_MATCH_WARNING_MESSAGE_TAG"
        /**
         * onYes and onNo act only on this code, so answers from other dialogs reaching this
         * fragment's listener are ignored.
         */
        private const val PRE_SAVE_ON_SCAN_ALERT_REQ_CODE = 1
        /**
         * Request code of the error dialog; it differs from PRE_SAVE_ON_SCAN_ALERT_REQ_CODE, so
         * onYes and onNo do nothing for it.
         */
        private const val ERROR_SITE_MESSAGE = -1
        /**
         * Request code of the match warning; its answers go to the listener built in
         * setListenerFactory rather than this fragment's onYes and onNo.
         */
        private const val CREATE_QUANTITY_FROM_SCAN_EXCEPTION = -1
        /**
         * Total span count given to GridLayoutManager; the span size lookup returns each item's
         * width as a number of these spans.
         */
        private const val SERIAL_NUMBER_GRID_COLUMN_COUNT = 36

        /**
         * Создает фрагмент
         * @param initParams параметры фрагмента номенклатуры документа
         */
        fun newInstance(initParams: DocNomenclatureContract.InitParams): DocNomenclatureFragment =
            DocNomenclatureFragment().apply {
                // The params travel as a Parcelable in the arguments, so they survive fragment
                // recreation and injectDi can read them again.
                arguments = Bundle().apply { putParcelable(INIT_PARAMS_KEY, initParams) }
            }

        /**
         * Builds a one-character string from the icon's glyph and spans the icon font's typeface
         * over all of it, so the toolbar text slot renders the icon.
         */
        private fun createToolbarIcon(context: Context, icon: IIcon): SpannableString {
            val string = SpannableString(icon.character.toString())
            string.fullSpan(CustomTypefaceSpan(icon.typeface.rawTypeface))
            return string
        }
    }

    /**
     * Activity-scoped, so PacksDialogFragment sees the same instance: showPacksDialog puts the
     * packs in, and the selectedPacks observer takes the choice back.
     */
    private val packsSharedViewModel: PacksSharedViewModel by activityViewModels()

    /**
     * Held at fragment level and handed to the content item delegate, which tracks swipe state by
     * Long keys.
     */
    private val swipeBinderHelper = SwipeableViewBinderHelper<Long>()

    /**
     * Размеры колонок в сетке серийных номеров
     */
    private lateinit var columnData: SerialNumberGridColumnCalculator.ColumnData

    /**
     * Binding данной View
     */
    private var binding: WrhdocFragmentDocNomenclatureBinding? = null

    /**
     * Адаптер для построения списка номенклатуры
     */
    private var adapter: DocNomenclatureAdapter? = null

    /**
     * Required by BaseListFragment; the non-null assertion means it may only be read between
     * onCreateView and onDestroyView.
     */
    override val recyclerView: RecyclerView
        get() = binding!!.wrhdocRecyclerView

    // Делегат для обновления отступов контента при открытии и закрытии клавиатуры
    private var keyboardDelegate: KeyboardDetector.Delegate? = null

    /**
     * Kept so updateItems can rewrite hasGroupingElements and read column counts; null until
     * setupContent runs.
     */
    private var spanLookupSize: SerialNumberSpanLookupSize? = null

    /**
     * The Inject annotation sits on the setter here, while the other injected members carry it on
     * the field.
     */
    @set:Inject
    internal lateinit var catalogFeature: CatalogFeature

    /**
     * Builds the discount popup that showDiscountInfo shows.
     */
    @Inject
    internal lateinit var docNomDiscountInfoModule: DocNomDiscountInfoInputContract

    /**
     * Builds the VAT popup that showVatInfo shows.
     */
    @Inject
    internal lateinit var vatInfoInputModule: VatInfoInputModuleContract
    /**
     * Told by showBarcodePopup whether to keep receiving barcodes after a popup is shown.
     */
    @Inject
    internal lateinit var wrhBarcodeReceiveHandler: WrhBarcodeReceiveHandler

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; results
     * from the choice activity arrive in onChoiceActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onChoiceActivityResult)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a nullable field and cleared in onDestroyView, so it never
        // outlives the view.
        binding = WrhdocFragmentDocNomenclatureBinding.inflate(layoutInflater, container, false)
        return requireNotNull(binding).root
    }

    /**
     * Clears every reference tied to the destroyed view, then stops the popup through the same
     * view model call the popup's Stop button uses.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
        keyboardDelegate = null
        viewModel.onClickPopupStop()
    }

    /**
     * Registers every UI listener and view model observer against viewLifecycleOwner, so each set
     * lives only as long as this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Padding for the keyboard is applied to the wrhdoc_content container;
        // onKeyboardOpenMeasure and onKeyboardCloseMeasure forward to this delegate.
        val layoutKeyboardObserver = view.findViewById<ViewGroup>(R.id.wrhdoc_content)
        keyboardDelegate = KeyboardUpdatePaddingDelegate(contentContainer = layoutKeyboardObserver)
        // Safe to assert here because onCreateView has just set the binding.
        binding!!.run {

            // finish hides the keyboard first, then hands off to the activity's back handling.
            wrhdocToolbar.setNavigationIconClickListener { finish() }

            wrhdocFabNomenclatureScan.setOnClickListener { viewModel.onClickBtnScan() }

            wrhdocFabNomenclatureAdd.setOnClickListener { viewModel.onClickBtnAdd() }

            wrhdocFabSerialNumberAction.setOnClickListener { viewModel.executeActionOnCurrentSelectedSerialNumber() }

            // Builds the adapter, the grid and the data observer; the data observer calls
            // updateItems, which needs adapter and spanLookupSize from this call.
            setupContent(viewModel.initParams)

            //Обновление данных на экране
            wrhdocSwipeRefresh.run {
                // Refresh spinner colour; the refresh itself is asked of the view model.
                setColorSchemeResources(RDesign.color.color_accent_3)
                viewModel.also { viewModel -> setOnRefreshListener { viewModel.onRefresh() } }
            }

            // Both this observer and the additionalActions one call updateToolbarActions, which
            // reads the current values of both, so either change redraws the whole toolbar.
            viewModel.showBtnSave.observe(viewLifecycleOwner) { updateToolbarActions() }
            // A null event is skipped; every other event is dispatched in handleNavigationEvent.
            viewModel.navigation.observe(viewLifecycleOwner) { event ->
                if (event != null) {
                    handleNavigationEvent(event)
                }
            }
            // A null popup state hides the popup, so the view model controls both its showing and
            // its dismissal.
            viewModel.popUpSerialNumber.observe(viewLifecycleOwner) { popupVm ->
                if (popupVm != null) {
                    showBarcodePopup(popupVm)
                } else {
                    wrhdocBarcodePopup.hide()
                }
            }

            //Отображение ошибки
            viewModel.showErrorMsg.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    // The snackbar anchors on the fragment's root view and is skipped when the
                    // view is gone.
                    this@DocNomenclatureFragment.view?.let { SnackBarUtils.showFailureSnackbar(it, message) }
                }
            }
            // True disables swipe refresh while the progress bar shows, false re-enables it and
            // hides the bar, and null leaves both unchanged.
            viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
                if (isProgress == true) {
                    wrhdocSwipeRefresh.isEnabled = false
                    wrhdocProgress.show()
                } else if (isProgress == false) {
                    wrhdocSwipeRefresh.isEnabled = true
                    wrhdocProgress.hide()
                }
            }
            viewModel.swipeRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
                wrhdocSwipeRefresh.isRefreshing = isRefreshing!!
            }
            // The button's title and visibility both follow actionStringId, so a selection without
            // an action, or no selection, hides it.
            viewModel.currentSelectedSerialNumber.observe(viewLifecycleOwner) { sn ->
                val actionStringId = sn?.actionStringId
                wrhdocFabSerialNumberAction.setTitle(actionStringId?.let { getString(it) })
                wrhdocFabSerialNumberAction.visible(actionStringId != null)
            }

            viewModel.additionalActions.observe(viewLifecycleOwner) { updateToolbarActions() }
            // A null value counts as false and hides the scan button; the add button below works
            // the same way.
            viewModel.manualScanAvailable.observe(viewLifecycleOwner) {
                wrhdocFabNomenclatureScan.isVisible = it ?: false
            }
            viewModel.manualAddAvailable.observe(viewLifecycleOwner) {
                wrhdocFabNomenclatureAdd.isVisible = it ?: false
            }
            // The selected pack from the shared packs dialog goes straight to the view model; a
            // null value fails the assertion.
            packsSharedViewModel.selectedPacks.observe(viewLifecycleOwner) { pack ->
                viewModel.selectedPack(pack!!)
            }
            // Popup buttons are forwarded to the view model; onClickCancel does not pass on its
            // kAllWarn flag.
            wrhdocBarcodePopup.clickListener = object : BarcodePopUpView.BarcodePopUpClickListener {
                override fun onClickOk(serialNumber: Int) {
                    viewModel.onClickOkSerialNumberPopUp(serialNumber)
                }

                override fun onClickCancel(kAllWarn: Boolean) {
                    viewModel.onClickCancelSerialNumberPopUp()
                }

                override fun onClickContinue() {
                    viewModel.onClickPopupContinue()
                }

                override fun onClickStop() {
                    viewModel.onClickPopupStop()
                }

                override fun onClickTitleNom(docNom: DocNomenclature) {
                    // do nothing
                }

                override fun onClickTitleDoc(doc: Document) {
                    viewModel.onClickDocument(doc)
                }

                override fun onConfirmQuantityChange(docNomUUID: UUID, newQuantity: Double) {
                    viewModel.onConfirmQuantityChange(docNomUUID, newQuantity)
                }
            }
        }
    }

    /** @SelfDocumented */
    @Suppress("RedundantVisibilityModifier")
    public override fun injectDi() {
        // Read here rather than in onViewCreated because the params and display mode must exist
        // before the component is built and injected.
        val initParams = requireArguments().getParcelable<DocNomenclatureContract.InitParams>(INIT_PARAMS_KEY)!!

        // columnData is lateinit and is also read in setupContent, so it must be set here, before
        // the view is created.
        columnData = SerialNumberGridColumnCalculatorImpl(
            context = requireContext(),
            headerWidthRes = R.dimen.wrhdoc_item_serial_number_block_min_group_column_width,
            columnWidthRes = R.dimen.wrhdoc_item_serial_number_block_min_without_group_column_width,
            horizontalPaddingRes = RStorekeeperCommon.dimen.strcommon_margin_huge
        ).calculateColumnCount()
        // One grouping column or fewer gives a flat list; for example, groupingColumnCount 1 gives
        // FLAT_LIST and 3 gives TILE.
        val displayMode =
            if (columnData.groupingColumnCount <= 1) DisplayMode.FLAT_LIST
            else DisplayMode.TILE
        // The display mode is fixed into the DI component, so it cannot change without injecting
        // again.
        WrhDocumentsComponent.get(requireContext()).docNomenclatureComponentBuilder()
            .with(this)
            .initParams(initParams)
            .displayMode(displayMode = displayMode)
            .build()
            .inject(this)
    }

    /** @SelfDocumented */
    override fun onBackPressed(): Boolean {
        // After state is saved no child transaction may run, so returning false leaves the back
        // press to the caller.
        if (childFragmentManager.isStateSaved) return false
        // The catalog choice gets first refusal; if it does not consume the press, it is closed,
        // and either way the press counts as handled.
        childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG)?.also {
            if (it !is FragmentBackPress || !it.onBackPressed()) {
                closeCatalogChoice()
            }
            return true
        }
        // Next, the fragment in the body container may consume the press itself.
        childFragmentManager.findFragmentById(R.id.wrhdoc_body)?.also {
            if (it is FragmentBackPress && it.onBackPressed())
                return true
        }
        // Otherwise one child back stack entry is popped; only with an empty child back stack does
        // the press return false to the activity.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /** @SelfDocumented */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Without a delegate (no view), it reports true, the same as the close method below.
        return keyboardDelegate?.onKeyboardOpenMeasure(keyboardHeight) ?: true
    }

    /** @SelfDocumented */
    override fun onKeyboardCloseMeasure(keyboardBottom: Int): Boolean {
        return keyboardDelegate?.onKeyboardCloseMeasure(keyboardBottom) ?: true
    }

    /**
     * Слушатель перехода к другим экранам из данного модуля
     */
    private fun handleNavigationEvent(navigationEvent: DocNomenclatureContract.ModuleNavigationEvent) {
        // Each event type maps to one UI action; event data is passed through unchanged.
        when (navigationEvent) {
            is DocNomenclatureContract.ModuleNavigationEvent.Finish -> this@DocNomenclatureFragment.finish()
            is DocNomenclatureContract.ModuleNavigationEvent.ConfirmSaveBeforeScan -> showConfirmSaveBeforeScan()
            is DocNomenclatureContract.ModuleNavigationEvent.ShowPopupPacks -> showPacksDialog()
            is DocNomenclatureContract.ModuleNavigationEvent.ShowDiscountInfo -> {
                showDiscountInfo(
                    anchorId = navigationEvent.anchorId,
                    discountData = navigationEvent.discountData
                )
            }
            is DocNomenclatureContract.ModuleNavigationEvent.ShowVatInfo -> {
                showVatInfo(
                    anchorId = navigationEvent.anchorId,
                    inputParams = navigationEvent.inputParams
                )
            }
            is DocNomenclatureContract.ModuleNavigationEvent.ShowWarningNomenclatureMatchMessage -> showWarningNomenclatureMatchMessage(
                navigationEvent.message
            )
            is DocNomenclatureContract.ModuleNavigationEvent.ShowCatalogNomenclatureChoice -> {
                showCatalogChoice(navigationEvent)
            }
            is DocNomenclatureContract.ModuleNavigationEvent.ResolveScanConflict -> {
                launchChoiceActivity(navigationEvent.initParams)
            }
            is DocNomenclatureContract.ModuleNavigationEvent.ShowErrorDialog -> {
                showErrorDialog(navigationEvent.message)
            }

        }
    }

    /**
     * Hides the keyboard, then leaves closing to the activity's back press.
     */
    private fun finish() {
        view?.also(KeyboardUtils::hideKeyboard)
        activity?.onBackPressed()
    }

    private fun launchChoiceActivity(params: ChoiceDocNomenclatureInitParams) {
        // The result arrives in onChoiceActivityResult through the launcher registered at
        // construction.
        val intent = ChoiceDocNomenclatureActivity.createIntent(requireContext(), params)
        activityResultLauncher.launch(intent)
    }

    private fun showCatalogChoice(choice: DocNomenclatureContract.ModuleNavigationEvent.ShowCatalogNomenclatureChoice) {
        // Does nothing while a catalog choice fragment is already attached, so repeated events
        // open only one.
        if (childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG) != null) return
        val isCardHidden = !choice.multiSelection
        val isListScrolledWithCard = choice.multiSelection
        // The catalog feature builds the fragment from the event's data params with a default list
        // view config.
        val choiceFragment = catalogFeature.createCatalogSelectHostFragment(
            choice.dataParams,
            true,
            false,
            CatalogFeature.CatalogListViewConfig()
        )
        // With multi-selection, the choice is added beside the document in the right container,
        // with no back stack entry, and the toolbar switches to its close icon.
        if (choice.multiSelection) {
            childFragmentManager.beginTransaction()
                .add(R.id.wrhdoc_document_right_container, choiceFragment, CATALOG_CHOICE_FRAGMENT_TAG)
                .commit()
            binding?.wrhdocDocumentRightContainer?.visibility = View.VISIBLE
            updateToolbarActions()
        } else {
            // With single selection, the choice replaces the body and is put on the back stack, so
            // back or closeCatalogChoice can restore the body.
            childFragmentManager.beginTransaction()
                .replace(R.id.wrhdoc_body, choiceFragment, CATALOG_CHOICE_FRAGMENT_TAG)
                .addToBackStack(DOC_NOMENCLATURE_FRAGMENT_BACK_STACK_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The scanned barcode goes unchanged to the view model.
     */
    override fun setBarcode(barcode: String) {
        viewModel.setBarcode(barcode)
    }

    /**
     * Forwards the pack UUID, which may be null, to the view model.
     */
    override fun setLastScannedSerialNumber(packUUID: UUID?) {
        viewModel.onSetLatestScannedSerialNumber(packUUID)
    }

    /**
     * The chosen serial number filter option goes straight to the view model.
     */
    override fun onClickOption(option: SerialNumberFilterOption) {
        viewModel.onApplySerialNumberFilterOption(option)
    }

    /**
     * Both creation callbacks, this and the next, only forward to the view model.
     */
    override fun createPack() {
        viewModel.onCreatePack()
    }

    override fun createSerialNumber() {
        viewModel.onCreateSerialNumber()
    }

    /**
     * Обработчик события о закрытии popup для Обычного сканирования
     */
    fun onClosedScan(isOpenedCreatePack: Boolean) {
        viewModel.onClosedScan(isOpenedCreatePack)
    }

    /**
     * Grey while the serial number block is expanded, white otherwise; runs after setup, on every
     * expand change, and when updateItems finds the list empty.
     */
    private fun updateRecyclerBackground() {
        recyclerView.setBackgroundColor(
            requireContext().resources.getColor(
                if (viewModel.serialNumberBlockViewState.expand.get()) {
                    RDesign.color.palette_color_gray3
                } else {
                    RDesign.color.palette_color_white1
                }
            )
        )
    }

    /**
     * Показать диалог подтверждения сохранения изменений перед сканированием
     */
    private fun showConfirmSaveBeforeScan() {
        // Answers come back through this fragment's onYes and onNo with
        // PRE_SAVE_ON_SCAN_ALERT_REQ_CODE.
        PopupConfirmation
            .newMessageInstance(
                requestCode = PRE_SAVE_ON_SCAN_ALERT_REQ_CODE,
                message = getString(R.string.wrhdoc_nomenclature_pre_save_on_scan_alert_message)
            )
            .setEventProcessingRequired(true)
            .requestPositiveButton(getString(R.string.wrhdoc_nomenclature_save_count))
            .requestNegativeButton(getString(R.string.wrhdoc_nomenclature_cancel_save))
            .showFragment()
    }

    /**
     * Showing a dialog after state is saved throws, so the dialog is skipped then.
     */
    private fun BaseAlertDialogFragment.showFragment() {
        this@DocNomenclatureFragment.childFragmentManager.takeUnless { it.isStateSaved }?.let {
            show(it, PopupConfirmation::class.java.simpleName)
        }
    }

    /** @SelfDocumented */
    override fun onYes(requestCode: Int, additionalData: String?) {
        // Only the pre-save-on-scan dialog is handled; positive confirms saving before the scan.
        if (requestCode == PRE_SAVE_ON_SCAN_ALERT_REQ_CODE) {
            viewModel.onConfirmSaveBeforeScan()
        }
    }

    /** @SelfDocumented */
    override fun onNo(requestCode: Int, additionalData: String?) {
        // Negative on the pre-save dialog cancels the save before scanning.
        if (requestCode == PRE_SAVE_ON_SCAN_ALERT_REQ_CODE) {
            viewModel.onCancelSaveBeforeScan()
        }
    }

    /**
     * Показать окно с сообщением об ошибке
     */
    private fun showErrorDialog(
        error: String?
    ) {
        // OK-only dialog with no tag and no state check; its request code is not handled by onYes
        // or onNo.
        PopupConfirmation.newMessageInstance(
            requestCode = ERROR_SITE_MESSAGE,
            message = error
        )
            .requestPositiveButton(getString(RSbisCommon.string.dialog_button_ok))
            .show(childFragmentManager, null)
    }

    /**
     * The anchor ID and discount data come from the navigation event and are passed on unchanged.
     */
    private fun showDiscountInfo(
        @IdRes anchorId: Int,
        discountData: DocNomDiscountInfoInputContract.DiscountInfo
    ) {
        val fm = childFragmentManager
        // Checked by tag, so a popup already attached blocks a second one.
        if (fm.findFragmentByTag(DOC_NOM_DISCOUNT_INFO_DIALOG_KEY) == null) {
            docNomDiscountInfoModule.createFragment(
                anchorId = anchorId,
                discountInfo = discountData
            ).show(
                fm,
                DOC_NOM_DISCOUNT_INFO_DIALOG_KEY
            )
        }
    }

    /**
     * Same single-instance pattern as showDiscountInfo, using the VAT module and its own tag.
     */
    private fun showVatInfo(
        @IdRes anchorId: Int,
        inputParams: VatInfoInputModuleContract.InputParams
    ) {
        val fm = childFragmentManager
        if (fm.findFragmentByTag(DOC_NOM_VAT_INFO_DIALOG_KEY) == null) {
            vatInfoInputModule.createFragment(anchorId, inputParams).show(
                fm,
                DOC_NOM_VAT_INFO_DIALOG_KEY
            )
        }
    }

    /**
     * Настройка контента в зависимости от типа документа
     *
     * @param initParams начальные параметры документа
     */
    private fun setupContent(initParams: DocNomenclatureContract.InitParams) {
        // A blank subtitle is hidden rather than shown empty.
        binding?.wrhdocToolbar?.apply {
            setTitle(initParams.toolbarTitle)
            setSubtitle(initParams.toolbarSubtitle)
            setSubtitleVisibility(initParams.toolbarSubtitle.isNotBlank())
        }

        // Only the inventory header receives this listener; collapsing or expanding asks the view
        // model to toggle expand.
        val collapsedListener = object : ExpandableListContainer.OnCollapsedChanged {
            override fun onCollapsedChanged() {
                viewModel.changeExpand()
            }

        }

        // One packs click listener is shared by every header delegate.
        val showPacksListener = View.OnClickListener(this::onShowPacksClick)
        // The document type alone decides which header delegates the adapter gets.
        val documentType = initParams.documentIdentifier.documentType
        // The first true branch wins, so a type meeting needBlockPriceAndAmount gets the shipping
        // header even if it is also inventory or opening.
        val headerDelegate: AdapterDelegate<DocNomenclatureViewState> = when {

            documentType.needBlockPriceAndAmount() -> {
                // The last argument is a lambda that returns false for types needing divergences
                // and true for all others; the numeric arguments are passed as is.
                DocNomenclatureHeaderShippingDelegate(
                    showPacksListener, 10, 18,
                    if (documentType.needBlockPriceAndAmountWithDivergences()) { _ -> false }
                    else { _ -> true }
                )
            }

            documentType.isInventory -> {
                DocNomenclatureHeaderInventoryDelegate(collapsedListener, showPacksListener)
            }

            documentType.isOpening -> {
                DocNomenclatureHeaderOpeningDelegate(showPacksListener, 10, 18)
            }
            else -> {
                DocNomenclatureHeaderDefaultDelegate(showPacksListener)
            }
        }

        // Added only for types needing divergences, so those types get both the shipping and the
        // income header delegates.
        val headerIncomeDelegate = documentType.needBlockPriceAndAmountWithDivergences().takeIf { it }?.let {
            DocNomenclatureHeaderIncomeDelegate(
                showPacksListener,
                10, 18
            )
        }

        // Each view type the adapter shows needs a delegate registered here; the view types found
        // below come from this registry.
        adapter = DocNomenclatureAdapter().apply {

            delegatesManager.addDelegate(headerDelegate)
            if (headerIncomeDelegate != null) {
                delegatesManager.addDelegate(headerIncomeDelegate)
            }

            delegatesManager.addDelegate(DocNomenclatureAddFieldsDelegate())
            delegatesManager.addDelegate(DocNomenclatureContentHeaderDelegate())
            delegatesManager.addDelegate(DocNomenclatureContentStubDelegate())

            // Content item edits and deletions go directly to view model methods through these
            // references.
            val changeItemRef = viewModel::onChangeContentItem

            val removeItemRef = viewModel::onRemoveContentItem

            delegatesManager.addDelegate(
                DocNomenclatureContentItemDelegate(
                    swipeableViewBinderHelper = swipeBinderHelper,
                    onChangeQty = changeItemRef,
                    onDelete = removeItemRef
                )
            )

            // The flat and tile delegates get the view state through a lambda, so it is read when
            // items bind rather than at setup.
            delegatesManager.addDelegate(
                SerialNumberFlatListAdapterDelegate(
                    viewModel::clickSerialNumber,
                    viewModel::showPackage,
                    { viewModel.serialNumberBlockViewState }
                )
            )

            delegatesManager.addDelegate(
                SerialNumberTileAdapterDelegate(
                    viewModel::clickSerialNumber,
                    viewModel::showPackage,
                    { viewModel.serialNumberBlockViewState }
                )
            )
            delegatesManager.addDelegate(SerialNumberPackageGroupHeaderAdapterDelegate())
            delegatesManager.addDelegate(SerialNumberGroupHeaderAdapterDelegate())
            delegatesManager.addDelegate(SerialNumberLineBreakerAdapterDelegate())
            delegatesManager.addDelegate(SerialNumberFakeHeaderAdapterDelegate())

            delegatesManager.addDelegate(SerialNumberPageProgressDelegate())

            // Hiding the block also closes the keyboard, but only when it is showing.
            delegatesManager.addDelegate(SerialNumberHeaderDelegate { isVisible ->
                // При закрытии блока серийных номеров скрываем клавиатуру
                if (!isVisible) {
                    view?.takeIf { it.isKeyboardVisible() }?.hideKeyboard()
                }
            })
        }

        // вспомогательный класс для определения количества ячеек в спане при отображении серийных номеров сетки под группы
        val spanLookupSizeClass = SerialNumberSpanLookupSize(
            adapterSupplier = this::adapter,
            hasGroupingElements = viewModel.data.value?.serialNumberGroupData?.groupingIndices
                ?.isEmpty()?.not() ?: false
        )
        // Feeds the column counts computed in injectDi into the span lookup.
        spanLookupSizeClass.applyColumnData(columnData)

        // View types of the serial number delegates; listOfNotNull drops any type not found, and
        // the list drives both pool sizes and decoration.
        val snBlockViewTypesForVisibilityOptimization =
            listOfNotNull(
                adapter!!.getViewTypeAdapterDelegate(SerialNumberGroupHeaderAdapterDelegate::class.java),
                adapter!!.getViewTypeAdapterDelegate(SerialNumberPackageGroupHeaderAdapterDelegate::class.java),
                adapter!!.getViewTypeAdapterDelegate(SerialNumberFakeHeaderAdapterDelegate::class.java),
                adapter!!.getViewTypeAdapterDelegate(SerialNumberTileAdapterDelegate::class.java),
                adapter!!.getViewTypeAdapterDelegate(SerialNumberFlatListAdapterDelegate::class.java),
            ).toIntArray()

        recyclerView.run {
            snBlockViewTypesForVisibilityOptimization.forEach {
                // Each serial number view type may keep up to 20 recycled views in the pool.
                recycledViewPool.setMaxRecycledViews(it, 20)
            }

            // Removing the item animator means reloads apply changes with no animation.
            itemAnimator = null
            setAdapter(this@DocNomenclatureFragment.adapter)
            // Stored in the field before the layout manager takes it, so updateItems changes the
            // same object the grid uses.
            spanLookupSize = spanLookupSizeClass

            // Every row is measured in SERIAL_NUMBER_GRID_COLUMN_COUNT spans, and the lookup
            // decides how many each item takes.
            val lm = GridLayoutManager(
                context,
                SERIAL_NUMBER_GRID_COLUMN_COUNT
            ).apply {
                this.spanSizeLookup = spanLookupSize
            }

            layoutManager = lm
            // The cast works because GridLayoutManager extends LinearLayoutManager; the pagination
            // listener requests further pages through viewModel.requestPage.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            addOnScrollListener(
                PaginationScrollListener(
                    layoutManager = linearLayoutManager,
                    threshold = 100,
                    requestPage = viewModel::requestPage
                )
            )

            val itemOffset = resources.getDimensionPixelOffset(RStorekeeperCommon.dimen.strcommon_margin_huge)

            // Offsets from SerialNumberBlockOffsetProvider apply only to the serial number view
            // types found above.
            val decoration = Decoration().apply {
                setOffsets(SerialNumberBlockOffsetProvider(itemOffset))
                viewTypes(*snBlockViewTypesForVisibilityOptimization)
            }

            addItemDecoration(decoration)

            // On each expand change the background is repainted and the current data rebuilt, so
            // serial numbers are added or removed from the list.
            viewModel.serialNumberBlockViewState.expand.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    updateRecyclerBackground()
                    updateItems(viewModel.data.value)
                }
            })
        }

        // Every new data value rebuilds the adapter contents through updateItems.
        viewModel.data.observe(viewLifecycleOwner) {
            updateItems(wrapper = it)
        }
        // Paints the initial background from the current expand state.
        updateRecyclerBackground()
    }

    /**
     * Chooses how many serial numbers go in one row, tells the view model the display mode, then
     * reloads the adapter from the wrapper.
     */
    private fun updateItems(wrapper: DocNomenclatureVmWrapper?) {
        // Grouping is turned on only by havePackages; a null wrapper or missing group data counts
        // as no grouping.
        val hasGrouping =  wrapper?.serialNumberGroupData?.havePackages == true

        spanLookupSize?.hasGroupingElements = hasGrouping
        // With grouping, one column is taken from the grouping count: groupingColumnCount 4 gives
        // columnCount 3. Without grouping the count without grouping is used, and it is null when
        // the span lookup is not yet set.
        val columnCount = if (hasGrouping) {
            spanLookupSize?.groupingColumnCount?.minus(1)
        } else {
            spanLookupSize?.withoutGroupingColumnCount
        }

        val displayMode = viewModel.serialNumberDisplayMode
        // In TILE mode the row size is columnCount, or 1 if null; in FLAT_LIST it is 1. For
        // example, TILE with columnCount 3 gives snCount 3.
        val snCount = when (displayMode) {
            DisplayMode.TILE -> columnCount ?: 1
            DisplayMode.FLAT_LIST -> 1
        }
        // Empty when there is no wrapper, no group data, a null list or an empty list, since
        // isEmpty() != false is true for both null and true.
        val isSerialNumberListEmpty =
            wrapper == null || (wrapper.serialNumberGroupData?.serialNumberList?.isEmpty() != false)
        // True when either the row size or the column count is above 1: FLAT_LIST with columnCount
        // 5 gives snCount 1 but still sets isTileMode.
        val isTileMode =
            (snCount > 1) || ((columnCount ?: 1) > 1)
        // An empty list collapses the serial number block and repaints the background.
        if (isSerialNumberListEmpty) {
            viewModel.serialNumberBlockViewState.expand.set(false)
            updateRecyclerBackground()
        }
        when {
            // An empty list keeps the current mode with false; a tile layout keeps it with true;
            // anything else falls back to FLAT_LIST with false.
            isSerialNumberListEmpty -> viewModel.onSetSnDisplayMode(
                displayMode,
                false
            )
            isTileMode -> viewModel.onSetSnDisplayMode(displayMode, true)
            else -> viewModel.onSetSnDisplayMode(DisplayMode.FLAT_LIST, false)
        }

        // A null wrapper leaves the adapter as it is; the display mode is read again here, after
        // onSetSnDisplayMode, rather than reused from the local value.
        wrapper?.let {
            adapter?.reload(
                wrapper.getItemModelList(
                    page = snCount,
                    displayMode = viewModel.serialNumberDisplayMode,
                    includeSerialNumbers = viewModel.serialNumberBlockViewState.expand.get()
                )
            )
        }
    }

    /**
     * Shows the popup with the given state, then tells the barcode handler whether to keep
     * receiving barcodes.
     */
    private fun showBarcodePopup(popupVm: BarcodePopupVm) {
        binding?.wrhdocBarcodePopup?.apply {
            setState(popupVm)
            show()
        }
        val processed = popupVm.processed
        // When processed is set and isEmptyOrSingle is false, the handler is called only if
        // processed.first is 1, and then with true; otherwise it gets true unless the popup is an
        // error.
        if (processed != null && !processed.isEmptyOrSingle()) {
            if (processed.first == 1) {
                wrhBarcodeReceiveHandler.receiveBarcode(true)
            }
        } else {
            wrhBarcodeReceiveHandler.receiveBarcode(!popupVm.isError)
        }
    }

    /**
     * Builds the toolbar for one of two cases, decided by the right container's visibility; both
     * showBtnSave and additionalActions changes run it again.
     */
    private fun updateToolbarActions() = binding?.apply {
        // True only when the container is GONE; any other visibility, including INVISIBLE, takes
        // the close-icon branch.
        val isChoiceMode = wrhdocDocumentRightContainer.visibility == View.GONE
        wrhdocToolbar.run {
            if (isChoiceMode) {
                val isAlwaysVisible = viewModel.showBtnSave.value ?: false
                // The save icon's visibility follows showBtnSave, with null treated as false.
                setSecondIconVisible(isAlwaysVisible)
                setSecondIconColor(ContextCompat.getColor(context, RDesign.color.palette_color_dark_green1))
                setSecondIconClickListener(this@DocNomenclatureFragment::onSaveClick)
                val actions = viewModel.additionalActions.value.orEmpty()
                val isEmpty = actions.isEmpty()
                // No actions hides the first icon; one action shows its own icon; two or more show
                // the more icon, whose click opens the options list.
                setFirstIconVisible(!isEmpty)
                if (!isEmpty) {
                    setFirstIcon(
                        createToolbarIcon(
                            requireContext(),
                            if (actions.size == 1) actions.first().icon
                            else SbisMobileIcon.Icon.smi_navBarMore
                        ))
                    setFirstIconClickListener(this@DocNomenclatureFragment::onAdditionalOptionsClick)
                }
            } else {
                // While the catalog choice is shown beside the document, the first icon closes it
                // and the save icon is hidden.
                setFirstIcon(createToolbarIcon(requireContext(), SbisMobileIcon.Icon.smi_navBarClose))
                setFirstIconClickListener(this@DocNomenclatureFragment::onCloseClick)
                setSecondIconVisible(false)
            }

        }
    }

    /** @SelfDocumented */
    override fun onClickItem(item: DocOption) {
        // Only DocNomAdditionalAction options are handled; any other option does nothing.
        when (item) {
            is DocNomAdditionalAction -> viewModel.executeAdditionalAction(item)
        }
    }

    private fun showPacksDialog() {
        // Skipped after state is saved, because a dialog shown then would throw.
        if (isStateSaved) {
            return
        }
        val packs = viewModel.packs
        // No packs means no dialog; the packs go to the shared view model before the dialog shows,
        // so it can read them.
        if (packs.isNotEmpty()) {
            binding?.root?.also(KeyboardUtils::hideKeyboard)
            packsSharedViewModel.setPacksVm(packs)
            PacksDialogFragment().show(childFragmentManager, PACKS_DIALOG_TAG)
        }
    }

    private fun showWarningNomenclatureMatchMessage(message: String?) {
        val childFragmentManager = childFragmentManager
        val messageTag = DOC_NOM_NOMENCLATURE_MATCH_WARNING_MESSAGE_TAG
        // An attached warning with the same tag stops a second one from showing.
        val createScanException = childFragmentManager.findFragmentByTag(messageTag)

        if (createScanException == null) {
            PopupConfirmation.newMessageInstance(CREATE_QUANTITY_FROM_SCAN_EXCEPTION, message)
                .requestPositiveButton(getString(RSbisCommon.string.common_delete_dialog_positive))
                .requestNegativeButton(getString(RSbisCommon.string.common_delete_dialog_negative))
                .setEventProcessingRequired(true)
                .setListenerFactory(object : BaseAlertDialogFragment.ListenerFactory {
                    override fun invoke(dialog: BaseAlertDialogFragment): Any {
                        return object : PopupConfirmation.DialogYesNoWithTextListener {
                            override fun onYes(requestCode: Int, additionalData: String?) {
                                // Confirming removes the catalog nomenclature link through the
                                // view model.
                                viewModel.onUnlinkCatalogNomenclature()
                            }

                            override fun onNo(requestCode: Int, additionalData: String?) {
                                // The link stays as it is.
                            }
                        }
                    }
                })
                .show(
                    childFragmentManager,
                    messageTag
                )
        }
    }

    /** @SelfDocumented */
    override fun onChangeNomenclature(nomenclatureId: UUID) {
        // The chosen nomenclature ID goes straight to the view model.
        viewModel.onChangeNomenclature(nomenclatureId)
    }

    /** @SelfDocumented */
    override fun onClickRemember() {
        // Remember, return and revert callbacks each map to one view model price or VAT action.
        viewModel.onClickRememberPrice()
    }

    /** @SelfDocumented */
    override fun onClickReturn() {
        viewModel.onClickReturnPrice()
    }

    /** @SelfDocumented */
    override fun onClickRevert() {
        viewModel.onClickRevertVatAmount()
    }

    /**
     * Both helpers are used by the serial number header callback to close the keyboard only while
     * it is showing.
     */
    private fun View.hideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    private fun View.isKeyboardVisible() = KeyboardUtils.isKeyboardVisible(this)

    /**
     * Returns at once when there is no view; otherwise the right container's visibility decides
     * how the choice was shown and how to undo it.
     */
    private fun closeCatalogChoice() {
        val rightContainer = binding?.wrhdocDocumentRightContainer ?: return
        // Side-by-side case: hide the container, remove the fragment, then redraw the toolbar to
        // bring back save and actions.
        if (rightContainer.visibility == View.VISIBLE) {
            childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG)?.also {
                binding?.wrhdocDocumentRightContainer?.visibility = View.GONE
                childFragmentManager.beginTransaction().remove(it).commit()
                updateToolbarActions()
            }
        } else {
            childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG)?.also {
                // Replace case: the flag value 1 is FragmentManager's inclusive pop, so the named
                // entry is popped too and the body fragment returns.
                childFragmentManager.popBackStackImmediate(DOC_NOMENCLATURE_FRAGMENT_BACK_STACK_TAG, 1)
            }
        }
    }

    private fun onChoiceActivityResult(result: ActivityResult) {
        // A cancelled choice resumes barcode listening; result code 1 parses the result intent,
        // which must be present, and resolves the scan conflict; other codes are ignored.
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> viewModel.onContinueListeningBarcode()
            1 ->
                viewModel.resolveScanConflict(ChoiceDocNomenclatureActivity.dataFromResultIntent(result.data!!))
        }
    }

    /** @SelfDocumented */
    override fun onChoiceNomenclature(catalogItem: CatalogItemTuple) {
        // While the catalog fragment is attached, the choice goes to the view model and the entry
        // added by single-selection display is popped inclusively; otherwise the item is applied
        // directly.
        if (childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG) != null) {
            viewModel.onChoiceNomenclature(catalogItem)
            childFragmentManager.popBackStackImmediate(DOC_NOMENCLATURE_FRAGMENT_BACK_STACK_TAG, 1)
        } else {
            viewModel.onApplyCatalogNomenclature(catalogItem)
        }
    }

    /** @SelfDocumented */
    fun onClosedPack(packUUID: UUID, errorPopupVm: BarcodePopupVm?) {
        // Forwards the closed pack and an optional error popup state to the view model.
        viewModel.onClosedPack(packUUID, errorPopupVm)
    }

    /** @SelfDocumented */
    fun onClosedScanSelectedDocument(
        isOpenedCreatePack: Boolean,
        documentEvent: DocNomenclatureScanContract.ClickDocument
    ) {
        // Forwards the scan-closed flag and the chosen document event to the view model.
        viewModel.onClosedScanSelectedDocument(isOpenedCreatePack, documentEvent)
    }

    /**
     * Click handlers with the OnClickListener signature, so they can be passed as method
     * references; the view argument is not used.
     */
    private fun onShowPacksClick(v: View) {
        viewModel.onClickShowPacks()
    }

    private fun onSaveClick(v: View) {
        viewModel.onClickSave()
    }

    private fun onAdditionalOptionsClick(v: View) {
        viewModel.onClickShowAdditionalOptions()
    }

    private fun onCloseClick(v: View) {
        // The toolbar close icon shares closeCatalogChoice with the back press path.
        closeCatalogChoice()
    }
}
