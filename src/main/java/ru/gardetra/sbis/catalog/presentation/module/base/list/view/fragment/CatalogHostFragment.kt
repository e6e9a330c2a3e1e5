/*
 * Hosts a two-pane catalog screen: a body container holds the folder list, and a right container
 * holds nomenclature cards, creation forms and folder screens. Child fragments report navigation
 * events to this host, which chooses the pane to replace, opens dialogs or the barcode reader, or
 * updates LiveData flags. Those flags, combined with the right pane's visibility, show or hide
 * floating action buttons owned by the parent. The visibility is refreshed on child back stack
 * changes while the view is started. Back presses, keyboard measurements, barcodes and filter
 * results are forwarded to the children, the right pane first where both are asked.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.CatalogFeatureImpl
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogFragmentHostBinding
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModule
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModuleContract
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract
import ru.gardetra.sbis.catalog.presentation.module.list.view.SelectionOptionCatalogFragment
import ru.gardetra.sbis.catalog.presentation.module.list.view.SelectionOptionCatalogHostContract
import ru.gardetra.sbis.catalog.presentation.module.list.view.fragment.CatalogFragment
import ru.gardetra.sbis.catalog.presentation.module.list.view.fragment.CatalogFragmentBottomBarProviderObserver
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

import timber.log.Timber

internal class CatalogHostFragment : Fragment(), SelectionOptionCatalogHostContract, CatalogFragment.Host,
    RouterNavigationEvent.Listener, FragmentBackPress, BarcodeEvent, KeyboardDetector.Delegate,
    CatalogFilterModuleContract.CatalogFilterResult {

    /**
     * Click signals exposed through the host contracts. The floating action button callbacks set
     * onClickAdd and onClickScan, and onClickOptionMenu sets onClickOption.
     */
    override val onClickAdd = SingleLiveEvent<Unit>()
    override val onClickScan = SingleLiveEvent<Unit>()
    override val onClickOption = SingleLiveEvent<BottomSheetOption>()

    private val catalogFeature = CatalogFeatureImpl()
    private val filterModule = CatalogFilterModule()
    private val catalogCardFeature: CatalogCardFeature = CatalogCardFeatureImpl()
    /**
     * The three flags start as false rather than null, so each combineLatest below emits as soon
     * as it is observed and the buttons begin hidden.
     */
    private val availableCreation = MutableLiveData(false)
    private val availableScan = MutableLiveData(false)
    private val rightContainerVisible = MutableLiveData(false)

    /**
     * These are assigned in onCreate from the component provider. Reading them before onCreate
     * throws.
     */
    private lateinit var catalogScreensFeature: CatalogScreensFeature
    private lateinit var routerCatalogNavigationEvent: RouterNavigationEvent
    private lateinit var scrollHelper: ScrollHelper

    /**
     * Read from the arguments in onCreate and passed to every catalog, nomenclature and filter
     * screen this host creates.
     */
    private var displayReports = false
    private var editModeActive = false
    private lateinit var catalogListViewConfig: CatalogFeature.CatalogListViewConfig

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CatalogFragmentHostBinding? = null
    private var barcodeFeature: BarcodeFeature? = null

    /**
     * Registered only while the view lifecycle is started; see onViewCreated.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateRightContainerVisibility()
    }

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is created. A barcode is forwarded only for RESULT_OK with non-null data and a
     * "BARCODE_KEY" string. A result that arrives while there is no view is dropped.
     */
    private val barcodeScannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK && data != null) {
            val barcode = data.extras?.getString("BARCODE_KEY")
            if (barcode != null && view != null) {
                setBarcode(barcode)
            }
        }
    }

    companion object {

        /**
         * Only an exact true shows the button, so a null value hides it. A null button is ignored.
         */
        private fun updateMainFab(fab: CatalogFragmentBottomBarProviderObserver.FloatingActionButton?,
                                  isAvailableCreation: Boolean?) {
            fab?.setVisibility(isAvailableCreation == true)
        }

        private fun updateExtraFab(fab: CatalogFragmentBottomBarProviderObserver.FloatingActionButton?,
                                   isAvailableScan: Boolean) {
            fab?.setVisibility(isAvailableScan)
        }

        /**
         * Returns null for fragments that do not implement the delegate, which makes the keyboard
         * calls below answer false for that pane.
         */
        private fun Fragment.asKeyboardDelegate(): KeyboardDetector.Delegate? {
            return this as? KeyboardDetector.Delegate
        }

        /**
         * Emits the combined value once both sources have delivered a non-null value.
         */
        private inline fun <A, B, C> combineLatest(
            first: LiveData<A>,
            second: LiveData<B>,
            crossinline combiner: (A, B) -> C
        ): LiveData<C> = MediatorLiveData<C>().apply {
            // The latest values live in this closure. A null from either source is stored too and
            // blocks emission until that source delivers a non-null value again.
            var lastFirst: A? = null
            var lastSecond: B? = null
            val notifier = {
                val actualFirst = lastFirst
                val actualSecond = lastSecond
                if (actualFirst != null && actualSecond != null) {
                    // This runs on every update once both values are known, even if the combined
                    // result is unchanged. For example, first = false then second = true gives
                    // combiner(false, true).
                    value = combiner(actualFirst, actualSecond)
                }
            }
            addSource(first) {
                lastFirst = it
                notifier()
            }
            addSource(second) {
                lastSecond = it
                notifier()
            }
        }

        /**
         * The argument keys written here must match the ones onCreate reads back.
         */
        fun newInstance(displayReports: Boolean, editModeActive: Boolean,
                        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
        ): Fragment {
            val fragment = CatalogHostFragment()
            val arguments = Bundle().apply {
                putBoolean("DISPLAY_REPORTS_KEY", displayReports)
                putBoolean("EDIT_MODE_ACTIVE", editModeActive)
                putParcelable("VIEW_PARAMS_KEY", catalogListViewConfig)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are bound per view, because their observers are tied to viewLifecycleOwner.
        bindFloatingActionButtons()
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer detaches itself when the view is destroyed, so a later view
                // registers a fresh one.
                owner.lifecycle.removeObserver(this)
            }

            override fun onStart(owner: LifecycleOwner) {
                // Calling the listener directly syncs pane visibility with back stack changes made
                // while it was not registered.
                backStackListener.onBackStackChanged()
                childFragmentManager.addOnBackStackChangedListener(backStackListener)
            }

            override fun onStop(owner: LifecycleOwner) {
                backStackListener.onBackStackChanged()
                childFragmentManager.removeOnBackStackChangedListener(backStackListener)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This host is the router's listener only between onStart and onStop.
        routerCatalogNavigationEvent.setListener(this)
    }

    override fun onStop() {
        super.onStop()
        routerCatalogNavigationEvent.setListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The initial catalog fragment is added only when the body holds none. After recreation,
        // the restored child is kept instead of being added a second time.
        if (childFragmentManager.findFragmentById(R.id.catalog_body) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.catalog_body, catalogFeature.createCatalogFragment(
                    null, editModeActive = editModeActive, catalogListViewConfig = catalogListViewConfig), null)
                .commit()
        }
        binding = CatalogFragmentHostBinding.inflate(inflater, container, false)
        // Not null here, because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not built through newInstance, and the !!
        // throws when the view config is absent.
        requireArguments().run {
            displayReports = getBoolean("DISPLAY_REPORTS_KEY")
            editModeActive = getBoolean("EDIT_MODE_ACTIVE")
            catalogListViewConfig = getParcelable("VIEW_PARAMS_KEY")!!
        }

        // barcodeFeature may stay null. The other three fill the lateinit fields.
        CatalogComponentProvider.get(requireContext()).run {
            barcodeFeature = barcodeFeature()
            catalogScreensFeature = catalogScreensFeature()
            routerCatalogNavigationEvent = routerNavigationEvent()
            scrollHelper = scrollHelper()
        }
    }

    private fun bindFloatingActionButtons() {
        // A parent fragment that provides the bottom bar takes precedence over the activity.
        val provider = (parentFragment as? BottomBarProvider) ?: (activity as? BottomBarProvider)
        if (provider != null) {
            // The add button stays null outside edit mode, and the update helper ignores a null
            // button. The scan button is taken in both designs: the main screen shows it for the
            // catalog of the default design too.
            val mainFab = with(CatalogFragmentBottomBarProviderObserver) { provider.mainFab }.takeIf { editModeActive }
            val extraFab = with(CatalogFragmentBottomBarProviderObserver) { provider.extraFab2 }
            // The observer gets both buttons with their click callbacks. The trailing lambda is
            // the scan callback.
            viewLifecycleOwner.lifecycle.addObserver(
                CatalogFragmentBottomBarProviderObserver(mainFab, extraFab, { onClickAdd.value = Unit }
            ) { onClickScan.value = Unit })

            if (editModeActive) {
                // The add button is shown only when the right pane is hidden and creation is
                // allowed. For example, rightVisible = false and available = true gives true.
                // Opening a card makes rightVisible true, which hides the button.
                combineLatest(rightContainerVisible, availableCreation) { rightVisible, isAvailableCreation ->
                    !rightVisible && isAvailableCreation
                }.observe(viewLifecycleOwner) { isAvailableCreation ->
                    updateMainFab(mainFab, isAvailableCreation)
                }
            }

            // Only the new design ties the scan button to availableScan and the right pane.
            // Otherwise nothing in this class changes its visibility.
            if (catalogListViewConfig.newDesign) {
                combineLatest(rightContainerVisible, availableScan) { rightVisible, isAvailableScan ->
                    !rightVisible && isAvailableScan
                }.observe(viewLifecycleOwner) { isAvailableScan ->
                    updateExtraFab(extraFab, isAvailableScan)
                }
            }
            return
        }
        // When neither the parent nor the activity provides a bottom bar, no button is bound, and
        // this host never sets onClickAdd or onClickScan.
        Timber.w("could not bind floating action buttons, please check your parent activity/fragment on " +
            "implementation of interface BottomBarProvider")
    }

    // region implements SelectionOptionCatalogHostContract
    override fun onClickOptionMenu(option: BottomSheetOption) {
        // The selected option is relayed to the observers of onClickOption.
        onClickOption.value = option
    }
    // endregion implements SelectionOptionCatalogHostContract

    // region implements KeyboardDetector.Delegate
    override fun onKeyboardOpenMeasure(verticalOffset: Int): Boolean {
        // Both panes are asked before the results are combined, so the body still measures when
        // the right pane has already handled the offset.
        val rightHandled = (childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right)
            ?.asKeyboardDelegate()?.onKeyboardOpenMeasure(verticalOffset)) ?: false
        val bodyHandled = (childFragmentManager.findFragmentById(R.id.catalog_body)?.asKeyboardDelegate()?.onKeyboardOpenMeasure(verticalOffset)) ?: false
        return rightHandled || bodyHandled
    }

    override fun onKeyboardCloseMeasure(verticalOffset: Int): Boolean {
        val rightHandled = (childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right)
            ?.asKeyboardDelegate()?.onKeyboardCloseMeasure(verticalOffset)) ?: false
        val bodyHandled = (childFragmentManager.findFragmentById(R.id.catalog_body)?.asKeyboardDelegate()?.onKeyboardCloseMeasure(verticalOffset)) ?: false
        return rightHandled || bodyHandled
    }
    // endregion implements KeyboardDetector.Delegate

    // region implements CatalogFragment.Host
    override fun onNavigationEvent(navigationEvent: NavigationEvent) {
        // The when has no else branch, so event types not listed here are ignored.
        when (navigationEvent) {
            is CatalogFeature.ClickFolder -> {
                // Each folder pushes a new body fragment onto the back stack, so back returns to
                // the parent folder.
                showBodyFragment(catalogFeature.createCatalogFragment(
                    navigationEvent.catalogFolder, sort = navigationEvent.sort, editModeActive = editModeActive,
                    catalogListViewConfig = catalogListViewConfig))
            }
            is CatalogFeature.ClickNomenclature -> {
                val nomenclatureFragment = catalogFeature.createNomenclatureFragment(
                    navigationEvent.catalogNomenclature.uuid, displayReports, editModeActive = editModeActive)

                // The keyboard is hidden and focus is dropped before the right pane opens. The two
                // other right-pane branches below do the same.
                view?.let {
                    KeyboardUtils.hideKeyboard(it)
                    it.clearFocus()
                }

                showRightFragment(nomenclatureFragment)
            }
            is CatalogModuleContract.ClickCreateNomenclature -> {
                val fragment = catalogCardFeature.getCreateNomenclatureFragment(navigationEvent.parentUUID)

                view?.let {
                    KeyboardUtils.hideKeyboard(it)
                    it.clearFocus()
                }

                showRightFragment(fragment)
            }

            is CatalogModuleContract.ChangeAvailableCreation -> {
                // This feeds the add button combination in bindFloatingActionButtons.
                availableCreation.value = navigationEvent.availableCreation
            }
            is CatalogModuleContract.ChangeAvailableScan -> {
                // This feeds the scan button combination, which is used only in the new design.
                availableScan.value = navigationEvent.availableScan
            }

            is CatalogModuleContract.ShowBarcodeReader -> {
                openBarcodeReader()
            }
            is CatalogModuleContract.ClickAddOptions -> showAddOptions(navigationEvent.options)
            is CatalogFeature.ClickAddFolder -> {
                val fragment = catalogScreensFeature.folderFragment(navigationEvent.parentUuid)
                view?.let {
                    KeyboardUtils.hideKeyboard(it)
                    it.clearFocus()
                }
                showRightFragment(fragment)
            }
            is CatalogFeature.ResetScrollState -> {
                // A synthetic scroll event is sent through the helper. No view is scrolled here.
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
            }
            is CatalogModuleContract.ClickFilter -> {
                // The tag guard stops repeated taps from stacking a second filter dialog.
                if (childFragmentManager.findFragmentByTag("FILTER_TAG") != null) {
                    return
                }
                val dialog =
                    filterModule.createCatalogFilterDialog(false, navigationEvent.filterModel,
                        navigationEvent.showSorting, navigationEvent.showFilter)

                dialog.show(childFragmentManager, "FILTER_TAG")
            }
        }
    }
    // endregion implements CatalogFragment.Host

    // region implements CatalogFilterModuleContract.CatalogFilterResult
    override fun onReturnFilter(filter: CatalogFilterModel) {
        // The filter is passed on only when the body fragment accepts filter results; otherwise it
        // is dropped.
        val fragment = childFragmentManager.findFragmentById(R.id.catalog_body)
        if (fragment is CatalogFilterModuleContract.CatalogFilterResult) {
            fragment.onReturnFilter(filter)
        }
    }
    // endregion implements CatalogFilterModuleContract.CatalogFilterResult

    private fun openBarcodeReader() {
        // Nothing happens when the barcode feature, its reader feature or the intent is null. A
        // scanned code comes back through barcodeScannerLauncher.
        barcodeFeature?.barcodeReaderFeature?.let { feature ->
            val requireContext = requireContext()
            val params = BarcodeReaderParams(ManualInputStrategy.NONE, singleScan = true)
            val intent: Intent? = feature.createIntentBarcodeCaptureActivity(requireContext, params)
            if (intent != null) {
                barcodeScannerLauncher.launch(intent)
            }
        }
    }

    private fun showBodyFragment(fragment: Fragment) {
        // Body entries have no name, so isRightPaneOnTop never mistakes them for right-pane
        // entries.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.catalog_body, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showRightFragment(fragment: Fragment) {
        // Popping the right-pane entry when it is on top before adding a new one keeps repeated
        // opens from piling up, and one back press closes the pane. Folder entries above an older
        // right-pane entry are kept.
        if (isRightPaneOnTop()) {
            // The pop and the following transaction are both queued and run in order. For example,
            // [folder, RIGHT] becomes [folder, RIGHT], while [RIGHT, folder] becomes [RIGHT,
            // folder, RIGHT].
            childFragmentManager.popBackStack()
        }
        childFragmentManager
            .beginTransaction()
            .replace(R.id.catalog_fragment_container_right, fragment)
            .addToBackStack("RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG")
            .commit()
    }

    private fun isRightPaneOnTop(): Boolean {
        // Only the topmost entry's name is checked, so a right-pane entry below a folder entry
        // counts as not on top.
        val count = childFragmentManager.backStackEntryCount
        return count > 0 &&
            childFragmentManager.getBackStackEntryAt(count - 1).name == "RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG"
    }

    private fun showAddOptions(options: List<BottomSheetOption>) {
        // The tag guard keeps a second options sheet from opening while one is shown.
        if (childFragmentManager.findFragmentByTag("CATALOG_ADD_OPTION_TAG") == null) {
            val catalogFragmentBranchOption =
                SelectionOptionCatalogFragment.newInstance(ArrayList(options))
            catalogFragmentBranchOption.show(childFragmentManager, "CATALOG_ADD_OPTION_TAG")
        }
    }

    private fun updateRightContainerVisibility() {
        binding?.catalogFragmentContainerRight?.run {
            // A container without an id cannot be looked up, so the state is left unchanged.
            if (id == View.NO_ID) return
            val present = childFragmentManager.findFragmentById(id) != null
            visibility = if (present) View.VISIBLE else View.GONE
            // This feeds both button combinations, so opening or closing the right pane hides or
            // restores the buttons.
            rightContainerVisible.value = present
        }
    }

    /**
     * Back handling runs in this order: the right child, then the body child, then closing the
     * right pane if no folder was opened after it, then popping the body history. It returns false
     * only when none of these applies.
     */
    override fun onBackPressed(): Boolean {
        val rightFragment = childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right)
        if (rightFragment != null
            && rightFragment is FragmentBackPress
            && rightFragment.onBackPressed()
        ) {
            return true
        }

        val catalogBodyFragment = childFragmentManager.findFragmentById(R.id.catalog_body)
        if (catalogBodyFragment != null
            && catalogBodyFragment is FragmentBackPress
            && catalogBodyFragment.onBackPressed()
        ) {
            return true
        }

        // The inclusive pop removes the newest entry with the right-pane tag and everything above
        // it. Since that entry is on top, only it is removed.
        if (childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right) != null && isRightPaneOnTop()) {
            childFragmentManager.popBackStack("RIGHT_FRAGMENT_CONTAINER_BACK_STACK_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }

        // No pop is tried once state is saved, because FragmentManager rejects such transactions
        // then. The press is reported as unhandled instead.
        if (!childFragmentManager.isStateSaved) {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                return true
            }
        }

        return false
    }

    override fun setBarcode(barcode: String) {
        val rightFragment = childFragmentManager.findFragmentById(R.id.catalog_fragment_container_right)
        // The right pane takes the barcode when it accepts barcodes. Otherwise the body gets it,
        // even when the right pane holds another fragment. If neither accepts it, the barcode is
        // dropped.
        if (rightFragment is BarcodeEvent) {
            rightFragment.setBarcode(barcode)
        } else {
            val catalogBodyFragment = childFragmentManager.findFragmentById(R.id.catalog_body)
            if (catalogBodyFragment != null && catalogBodyFragment is BarcodeEvent) {
                catalogBodyFragment.setBarcode(barcode)
            }
        }
    }
}
