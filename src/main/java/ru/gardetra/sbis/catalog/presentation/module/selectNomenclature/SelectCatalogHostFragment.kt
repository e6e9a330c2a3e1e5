/*
 * Hosts catalog browsing inside a child container. Each opened folder stacks one more catalog list
 * fragment on the child back stack, and the breadcrumbs list mirrors that stack for the header
 * title. Navigation events reach this host only between onStart and onStop. Folder clicks push a
 * new list, and nomenclature clicks go to the external module. A filter click opens a dialog whose
 * result goes to the current body fragment, and a scan request launches a capture activity whose
 * barcode is forwarded the same way. Arguments come from newInstance and are read lazily.
 */
package ru.gardetra.sbis.catalog.presentation.module.selectNomenclature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogFragmentSelectHostBinding
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModule
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModuleContract.CatalogFilterResult
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModule
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ChangeAvailableScan
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ClickFilter
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract.ShowBarcodeReader
import ru.gardetra.sbis.catalog.presentation.module.list.view.fragment.CatalogFragmentBottomBarProviderObserver
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.visible

import timber.log.Timber

/**
 * Хост для модуля подбора товаров через каталог.
 *
 * @property breadcrumbs список крошек
 */
internal class SelectCatalogHostFragment : Fragment(), RouterNavigationEvent.Listener, FragmentBackPress,
    CatalogFilterResult, BarcodeEvent {

    /** Отправка событий навигации во внешний модуль. */
    private lateinit var externalNavigationEvents: ExternalNavigationEvents

    /** Колбэк событий навигации между фрагментами. */
    private lateinit var routerModule: RouterNavigationEvent

    /** Binding фрагмента. */
    private var binding: CatalogFragmentSelectHostBinding? = null

    /** Фича сканирования штрихкодов. */
    private var barcodeFeature: BarcodeFeature? = null

    /**
     * Mirrors the child back stack: each folder replace adds one entry and each pop removes one.
     * The last entry is the folder shown in the breadcrumbs. It is saved in onSaveInstanceState
     * and restored in onViewCreated.
     */
    private val breadcrumbs = arrayListOf<CatalogItemData>()

    /** Параметры данных для отображения иерархии. */
    private val dataParams: CatalogFeature.CatalogListDataParams by lazy(LazyThreadSafetyMode.NONE) {
        // The non-null assertion requires creation through newInstance, or an equivalent Bundle
        // with the same key; a missing parcelable throws on first access.
        requireArguments().getParcelable(DATA_PARAMS_KEY)!!
    }

    /** Настройки отображения каталога списка. */
    private val viewConfig: CatalogFeature.CatalogListViewConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable(VIEW_PARAMS_KEY)!!
    }

    /** Тип реализации контейнера тулбара. */
    val toolbarContainerSideImplementation: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // getBoolean yields false when the key is absent.
        requireArguments().getBoolean(TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION)
    }

    /** Отображать ли кнопку назад в шапке или нет. */
    private val forceShowBackButton: Boolean? by lazy(LazyThreadSafetyMode.NONE) {
        // Three states: containsKey separates an absent key, giving null, from a stored false.
        // newInstance omits the key when it is given null. The value is passed as localRoot to
        // every list fragment this host creates.
        val bundle = requireArguments()
        if (bundle.containsKey(FORCE_SHOW_BACK_BTN_KEY)) {
            bundle.getBoolean(FORCE_SHOW_BACK_BTN_KEY)
        } else {
            null
        }
    }

    private val catalogModule = CatalogModule()
    private val catalogFilterModule = CatalogFilterModule()

    /**
     * Starts false and is changed only by ChangeAvailableScan events. FloatingButtonsObserver
     * reads it on start, and initFloatingActionsButtons observes it for live changes.
     */
    internal val availableScan = MutableLiveData(false)

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val scannerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val resultData = result.data
            if (resultCode == Activity.RESULT_OK && resultData != null) {
                val barcodeData: String? = resultData.extras?.getString(BARCODE_KEY)
                // A result arriving while the fragment has no view is dropped rather than
                // forwarded to the body fragment.
                if (barcodeData != null && view != null) {
                    setBarcode(barcodeData)
                }
            }
        }

    /** Обновление хлебных крошек. */
    private fun updateBreadcrumbs(isContainerSide: Boolean, item: CatalogItemData?) {
        // At the root the breadcrumbs list is empty, so item is null: the title becomes empty and
        // the view is hidden. It is shown only for the container-side implementation with a
        // current folder.
        binding!!.catalogBreadcrumbs.setTitle(item?.name ?: "")
        binding!!.catalogBreadcrumbs.visible(isContainerSide && item != null)
    }

    /**
     * Инициализация нижних кнопок.
     */
    private fun initFloatingActionsButtons() {
        // Both flags must be true; otherwise no button is wired and no warning is logged.
        if (viewConfig.newDesign && viewConfig.needToolbar) {
            var fabListener: BottomBarProvider? = null

            // A parent fragment that provides the bottom bar takes precedence over the activity.
            val parentFr = parentFragment
            if (parentFr is BottomBarProvider) fabListener = parentFr
            if (fabListener == null && activity is BottomBarProvider) fabListener = activity as? BottomBarProvider

            if (fabListener != null) {
                fabListener.let {
                    // Receives the provider's extraFab2 button and onClickBtnScan as the scan
                    // action. It is attached to the view lifecycle, so it lives only as long as
                    // this view.
                    val bottomBarObserver = CatalogFragmentBottomBarProviderObserver(
                        null,
                        with(CatalogFragmentBottomBarProviderObserver) { fabListener.extraFab2 },
                        {},
                        this@SelectCatalogHostFragment::onClickBtnScan
                    )

                    viewLifecycleOwner.lifecycle.addObserver(bottomBarObserver)

                    // Shows extraFab2 on start according to the current availableScan value and
                    // hides it on stop.
                    val extraFabVisibilityObserver = FloatingButtonsObserver(
                        fabListener,
                        this@SelectCatalogHostFragment
                    )

                    viewLifecycleOwner.lifecycle.addObserver(extraFabVisibilityObserver)

                    // Applies later changes of availableScan while the view lifecycle is active.
                    availableScan.observe(viewLifecycleOwner) {
                        updateFabVisibility(fabListener, it)
                    }
                }
            }

            // newDesign is already true inside this branch, so the warning is logged whenever no
            // provider was found.
            if (fabListener == null && viewConfig.newDesign) {
                Timber.w("could not bind floating action buttons, please check your parent activity/fragment on implementation of interface BottomBarProvider")
            }
        }
    }

    private fun updateFabVisibility(bottomBarProvider: BottomBarProvider, isVisible: Boolean) {
        with(CatalogFragmentBottomBarProviderObserver) { bottomBarProvider.extraFab2 }.setVisibility(isVisible)
    }

    /**
     * Открыть сканнер штрихкодов.
     */
    internal fun onClickBtnScan() {
        // Nothing happens when barcodeFeature, its reader feature or the created intent is null.
        barcodeFeature?.run {
            barcodeReaderFeature
                ?.createIntentBarcodeCaptureActivity(
                    requireContext(),
                    BarcodeReaderParams(ManualInputStrategy.NONE, false, null, null, 0L, true)
                )
                ?.let {
                    scannerLauncher.launch(it)
                }
        }
    }

    /** Замена нижнего фрагмента. */
    private fun replaceBodyFragment(fragment: Fragment, fragTag: String) {
        // Each replace is pushed on the back stack under the folder tag so onBackPressed can pop
        // it. Every call is paired with one breadcrumbs add in onNavigationEvent.
        childFragmentManager.beginTransaction()
            .replace(R.id.catalog_body, fragment)
            .addToBackStack(fragTag)
            .commit()
    }

    /** Клик на хлебные крошки. */
    private fun onBreadcrumbsClick(view: View) {
        // Going back from the breadcrumbs moves up one folder, through the same path as a back
        // press.
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Pops only when the child state is not saved, since popBackStackImmediate is not allowed
        // then, and only when there is an entry to pop. The root list was added without a back
        // stack entry, so it is never popped and false lets the caller handle back. Example: two
        // folders deep, the count is 2 and breadcrumbs are [A, B]; one pop leaves [A] with title
        // A.
        return if (!childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            if (breadcrumbs.isNotEmpty()) breadcrumbs.removeAt(breadcrumbs.lastIndex)
            updateBreadcrumbs(toolbarContainerSideImplementation, breadcrumbs.lastOrNull())
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are fetched here, before onStart uses routerModule and before any scan can
        // be launched.
        CatalogComponentProvider.get(requireContext()).let {
            externalNavigationEvents = it.externalNavigationEvents()
            barcodeFeature = it.barcodeFeature()
            routerModule = it.routerNavigationEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout and its children are inflated with the catalog theme.
        val configContext = ContextThemeWrapper(context, R.style.CatalogDefaultTheme)
        val configInflater = inflater.cloneInContext(configContext)

        // The root list is added only when the container is empty. After recreation the child
        // fragments restored by the manager are kept, not duplicated. This add has no back stack
        // entry.
        if (childFragmentManager.findFragmentById(R.id.catalog_body) == null) {
            val fragment = catalogModule.createFragment(
                dataParams = dataParams,
                localRoot = forceShowBackButton,
                toolbarSideImplementation = toolbarContainerSideImplementation,
                viewConfig = viewConfig,
            )
            childFragmentManager.beginTransaction()
                .add(R.id.catalog_body, fragment)
                .commit()
        }

        binding = CatalogFragmentSelectHostBinding.inflate(configInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clears the binding. The non-null assertions elsewhere rely on running only between
        // onCreateView and onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is CatalogFeature.ClickFolder -> {
                // Keeps the host's data params but takes the folder, the warehouse and
                // organization filters and the sort from the event.
                val fragment = catalogModule.createFragment(
                    dataParams = dataParams.copy(
                        parentFolder = event.catalogFolder,
                        byWarehouse = event.filterByWarehouse,
                        byOrganization = event.filterByOrganization,
                        sort = event.sort
                    ),
                    localRoot = forceShowBackButton,
                    toolbarSideImplementation = toolbarContainerSideImplementation,
                    viewConfig = viewConfig,
                )
                // The folder uuid names the back stack entry.
                replaceBodyFragment(fragment, event.catalogFolder.uuid.toString())
                breadcrumbs.add(event.catalogFolder)

                updateBreadcrumbs(toolbarContainerSideImplementation, event.catalogFolder)
            }
            is CatalogFeature.ClickNomenclature -> {
                // Passed outward as a new ClickNomenclature carrying the same nomenclature.
                externalNavigationEvents.sendNavigationEvent(CatalogFeature.ClickNomenclature(event.catalogNomenclature))
            }
            is ClickFilter -> catalogFilterModule.createCatalogFilterDialog(
                supportSearch = false,
                event.filterModel,
                event.showSorting,
                event.showFilter,
            ).show(childFragmentManager, FILTER_TAG)
            is ShowBarcodeReader -> onClickBtnScan()
            is ChangeAvailableScan -> availableScan.value = event.availableScan
        }
    }

    /**
     * Delivered only when the current body fragment implements CatalogFilterResult; otherwise the
     * filter is dropped.
     */
    override fun onReturnFilter(filter: CatalogFilterModel) {
        with(childFragmentManager.findFragmentById(R.id.catalog_body)) {
            if (this is CatalogFilterResult) this.onReturnFilter(filter)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(BREADCRUMBS_KEY, breadcrumbs)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set only while started, so events sent while stopped do not reach this
        // host.
        routerModule.setListener(this)
    }

    override fun onStop() {
        super.onStop()
        routerModule.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before breadcrumbs are restored, because wiring the buttons does not depend on
        // them.
        initFloatingActionsButtons()

        // On first creation the bundle is null and the list is left as is; otherwise the saved
        // list replaces the in-memory one.
        savedInstanceState?.getParcelableArrayList<CatalogItemData>(BREADCRUMBS_KEY)
            ?.let {
                breadcrumbs.clear()
                breadcrumbs.addAll(it)
            }

        // Restores the header to the deepest folder, or hides it at the root.
        updateBreadcrumbs(toolbarContainerSideImplementation, breadcrumbs.lastOrNull())
        binding!!.catalogBreadcrumbs.setOnClickListener { onBreadcrumbsClick(it) }
    }

    override fun setBarcode(barcode: String) {
        with(childFragmentManager.findFragmentById(R.id.catalog_body)) {
            // Delivered only when the current body fragment implements BarcodeEvent.
            if (this is BarcodeEvent) this.setBarcode(barcode)
        }
    }

    companion object {
        private const val DATA_PARAMS_KEY = "DATA_PARAMS_KEY"
        private const val VIEW_PARAMS_KEY = "VIEW_PARAMS_KEY"
        private const val TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION = "TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION"
        private const val FORCE_SHOW_BACK_BTN_KEY = "FORCE_SHOW_BACK_BTN_KEY"
        private const val BREADCRUMBS_KEY = "BREADCRUMBS_KEY"
        private const val FILTER_TAG = "FILTER_TAG"
        private const val BARCODE_KEY = "BARCODE_KEY"

        /** Создать новый экземпляр фрагмента. */
        fun newInstance(
            dataParams: CatalogFeature.CatalogListDataParams,
            forceShowBackButton: Boolean?,
            toolbarContainerImplementSide: Boolean,
            catalogListViewConfig: CatalogFeature.CatalogListViewConfig,
        ): Fragment = SelectCatalogHostFragment().apply {
            // These keys are read back by the lazy properties. forceShowBackButton is stored only
            // when non-null, so the property can return null.
            arguments = Bundle().apply {
                putParcelable(DATA_PARAMS_KEY, dataParams)
                putParcelable(VIEW_PARAMS_KEY, catalogListViewConfig)
                if (forceShowBackButton != null) {
                    putBoolean(FORCE_SHOW_BACK_BTN_KEY, forceShowBackButton)
                }
                putBoolean(TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION, toolbarContainerImplementSide)
            }
        }
    }
}
