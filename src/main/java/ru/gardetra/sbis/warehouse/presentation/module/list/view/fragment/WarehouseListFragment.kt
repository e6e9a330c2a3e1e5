/*
 * Shows a paged list of warehouses and folders in a fragment and passes user actions to a view
 * model. Construction parameters travel through the arguments bundle written by newInstance and
 * read back in injectDi, which also takes the shared store from the nearest
 * WarehouseStoreProvider. Once the view exists, onViewCreated sets the toolbar scroll behaviour,
 * swipe refresh, adapter and LiveData observers, and each observer forwards to a helper in the
 * companion object that updates the binding or adapter. Navigation events and the title go to an
 * optional WarehouseListHost, looked up on the parent fragment first and then the activity.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.RecyclerViewWidgetImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchPanelWidgetObserver
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.init
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.warehouse.R
import ru.gardetra.sbis.warehouse.WarehouseSingletonComponentProvider
import ru.gardetra.sbis.warehouse.databinding.WrhFragmentListBinding
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider
import ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter.WarehouseListAdapter

/**
 * Представление модуля для работы со списокм складов/папок.
 */
internal class WarehouseListFragment : AbstractFragment<WarehouseListContract.ViewModel>(),
    WarehousesSelectionHostContract.ActionHandler,
    SearchPanelOwner, FragmentBackPress {

    /**
     * Filled through its setter by the injector; the JvmName annotation fixes the setter's JVM
     * name, which Kotlin would otherwise mangle for an internal member. onViewCreated uses it to
     * attach item delegates to each new adapter.
     */
    @set:Inject
    @set:JvmName("setDelegatesFactory\$warehouse_release")
    internal lateinit var delegatesFactory: WarehouseListAdapterDelegateFactory

    /**
     * May stay null; it is passed to RecyclerViewWidgetImpl as is.
     */
    @set:Inject
    var scrollHelper: ScrollHelper? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so the recyclerView getter throws
     * outside that window.
     */
    private var binding: WrhFragmentListBinding? = null
    /**
     * Created in onViewCreated and cleared in onDestroyView; updateItems and updatePageProgress do
     * nothing while it is null.
     */
    private var adapter: WarehouseListAdapter? = null
    private val disposables = CompositeDisposable()
    val recyclerView: RecyclerView get() = binding!!.recyclerView

    /**
     * requireArguments throws unless arguments were set, as newInstance does, and every boolean
     * missing from the bundle reads as false.
     */
    override fun injectDi() {
        with(requireArguments()) {
            val parentFolder = getParcelable<WarehouseData?>(PARENT_FOLDER_KEY)
            val choiceAll = getBoolean(CHOICE_ALL_KEY)
            val ourOrg = getParcelable<WarehouseFeature.OurOrganisation?>(BY_OUR_ORG_KEY)
            val withOnlyUsed = getBoolean(WITH_ONLY_USED_KEY, false)
            val toSideIsLast = getBoolean(TO_SIDE_IS_LAST_KEY, false)
            val displayFilterByOurOrganisation = getBoolean(DISPLAY_FILTER_BY_OUR_ORGANISATION, false)
            val isMultiSelection = getBoolean(IS_MULTI_SELECTION_KEY, false)
            val needHideOnScrollSearchPanel = getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, false)
            // When both the parent fragment and the activity implement the provider, the parent
            // fragment wins; when neither does, the non-null assertion throws.
            val warehouseStoreProvider = (parentFragment as? WarehouseStoreProvider
                ?: activity as? WarehouseStoreProvider)!!
            val store = warehouseStoreProvider.store
            // Every value read from the arguments goes into the component builder before this
            // fragment is injected, which fills the fields marked with set:Inject.
            WarehouseSingletonComponentProvider.get(requireContext())
                .warehouseListComponentBuilder()
                .with(this@WarehouseListFragment)
                .parentFolder(parentFolder)
                .choiceAll(choiceAll)
                .isMultiSelection(isMultiSelection)
                .byOurOrgId(ourOrg)
                .withOnlyUsed(withOnlyUsed)
                .toSideIsLast(toSideIsLast)
                .displayFilterByOurOrganisation(displayFilterByOurOrganisation)
                .store(store)
                .needHideOnScrollSearchPanel(needHideOnScrollSearchPanel)
                .build()
                .inject(this@WarehouseListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // root view itself.
        binding = WrhFragmentListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding and adapter keeps view objects from outliving the view, since the
     * fragment instance can live on after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val collapsingToolbar = binding.collapsingToolbar
        val params = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // With hiding enabled the toolbar scrolls away with the list, returns on any downward
        // scroll and snaps fully open or closed; 0 keeps it fixed. Reassigning layoutParams below
        // applies the new flags.
        params.scrollFlags = if (needHidePanel()) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            0
        }
        collapsingToolbar.layoutParams = params

        // Both widgets are created for their effect and bound to the view lifecycle; no reference
        // to them is kept.
        RecyclerViewWidgetImpl(viewLifecycleOwner, binding.recyclerView, scrollHelper)
        createSearchPanelWidgetObserver(viewLifecycleOwner, binding.searchFilterPanel)
        with(binding.swipeRefresh) {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent_3)
            // The refresh indicator is placed by the search padding dimension rather than the
            // default offset.
            setProgressViewOffset(
                false,
                0,
                resources.getDimensionPixelSize(
                    ru.gardetra.sbis.design.view.input.R.dimen.input_view_search_padding_top
                )
            )
            setOnRefreshListener { onRefresh(this@WarehouseListFragment) }
        }
        // Organisation changes from the host reach the view model through applyOurOrganisation;
        // without a host nothing is observed.
        val hostFilter = (parentFragment as? WarehouseListHost) ?: activity as? WarehouseListHost
        hostFilter?.ourOrganisation?.observe(viewLifecycleOwner) {
            applyOurOrganisation(this@WarehouseListFragment, it)
        }

        with(viewModel) {
            // items, swipeRefreshing and toastMsg assert non-null, so a null emission on them
            // throws; the other streams accept null.
            items.observe(viewLifecycleOwner) { updateItems(this@WarehouseListFragment, binding, it!!) }
            swipeRefreshing.observe(viewLifecycleOwner) { updateSwipeRefreshing(binding, it!!) }
            showPageProgress.observe(viewLifecycleOwner) { updatePageProgress(this@WarehouseListFragment, it) }
            emptyProgress.observe(viewLifecycleOwner) { updateEmptyProgress(binding, it) }
            emptyData.observe(viewLifecycleOwner) { updateEmptyView(binding, it) }
            filterStringOptions.observe(viewLifecycleOwner) { applyFilterOptions(binding, it) }
            supportFilter.observe(viewLifecycleOwner) { updateFilterFlag(binding, it) }
            toastMsg.observe(viewLifecycleOwner) { showToastMessage(this@WarehouseListFragment, it!!) }
            navigationEvent.observe(viewLifecycleOwner) { onNavigationEvent(this@WarehouseListFragment, it) }
        }
        val hostTitle = (parentFragment as? WarehouseListHost) ?: activity as? WarehouseListHost
        // The title is the parent folder's name, or null when no parent folder was given.
        hostTitle?.onChangeWarehouseTitle(viewModel.parentFolder?.name)

        // loadNextPage is handed to the adapter as its callback for loading further pages.
        adapter = WarehouseListAdapter(viewModel::loadNextPage).also {
            delegatesFactory.attachDelegates(it, viewModel)
        }
        recyclerView.init(adapter!!, 2)
    }

    /**
     * Each event looks the host up again; if neither the parent fragment nor the activity is a
     * WarehouseListHost, the event is dropped.
     */
    private fun navigateByEvent(event: WarehouseListContract.ModuleNavigationEvent) {
        when (event) {
            is WarehouseListContract.ModuleNavigationEvent.ClickWarehousesFolder -> {
                val host = (parentFragment as? WarehouseListHost) ?: activity as? WarehouseListHost
                host?.onClickFolder(event.warehouse, event.ourOrgId)
            }
            is WarehouseListContract.ModuleNavigationEvent.ShowOrganisationFilter -> {
                val host = (parentFragment as? WarehouseListHost) ?: activity as? WarehouseListHost
                host?.onShowOrganisationFilter(event.ourOrgId)
            }
            is WarehouseListContract.ModuleNavigationEvent.ApplyingWarehouses -> {
                val host = (parentFragment as? WarehouseListHost) ?: activity as? WarehouseListHost
                host?.onReturnWarehouses(event.warehouses)
            }
        }
    }

    /**
     * Reads the same argument as injectDi, so the scroll flags and the injected component agree.
     */
    override fun needHidePanel(): Boolean = requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)


    /**
     * The search panel callbacks below are forwarded unchanged to the view model.
     */
    override fun onReset() = viewModel.onReset()

    override fun onApply() = viewModel.onApply()

    override fun onSearch(query: String) = viewModel.search(query)

    override fun onResetSearch() = viewModel.resetSearch()

    override fun onClickFilterOption() = viewModel.onShowOrganisationFilter()

    /**
     * The view model's answer tells the caller whether the back press was consumed here.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    override fun onStop() {
        // The keyboard is hidden while the view is still attached, before the fragment stops.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }

    /**
     * Several key strings differ from their constant names; only the constants are used, so
     * newInstance and injectDi always agree on them.
     */
    companion object {
        private const val PARENT_FOLDER_KEY = "PARENT_FOLDER_KEY"
        private const val CHOICE_ALL_KEY = "CHOICE_ALL_KEY"
        private const val BY_OUR_ORG_KEY = "BY_OUR_ORG"
        private const val WITH_ONLY_USED_KEY = "WITH_ONLY_USED"
        private const val TO_SIDE_IS_LAST_KEY = "TO_SIDE_IS_LAST"
        private const val DISPLAY_FILTER_BY_OUR_ORGANISATION = "DISPLAY_FILTER_BY_OUR_ORGANISATION"
        private const val IS_MULTI_SELECTION_KEY = "IS_MULTI_SELECTION_KEY"
        private const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

        fun newInstance(
            parentFolder: WarehouseData?,
            choiceAll: Boolean,
            ourOrganisation: WarehouseFeature.OurOrganisation?,
            withOnlyUsed: Boolean,
            toSideIsLast: Boolean,
            displayFilterByOurOrganisation: Boolean,
            isMultiSelection: Boolean,
            needHideOnScrollSearchPanel: Boolean
        ): WarehouseListFragment {
            return WarehouseListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARENT_FOLDER_KEY, parentFolder)
                    putBoolean(CHOICE_ALL_KEY, choiceAll)
                    putParcelable(BY_OUR_ORG_KEY, ourOrganisation)
                    putBoolean(WITH_ONLY_USED_KEY, withOnlyUsed)
                    putBoolean(TO_SIDE_IS_LAST_KEY, toSideIsLast)
                    putBoolean(DISPLAY_FILTER_BY_OUR_ORGANISATION, displayFilterByOurOrganisation)
                    putBoolean(IS_MULTI_SELECTION_KEY, isMultiSelection)
                    putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
                }
            }
        }

        /**
         * The empty view shows only when the state maps to stub content, and the search panel
         * shows only for the Search and Hidden states; a null state hides both.
         */
        private fun updateEmptyView(binding: WrhFragmentListBinding, data: ViewModelArch.EmptyData?) {
            val content: StubViewContent? = with(binding.emptyView) {
                data?.toStorekeeperStubCase(
                    context,
                    StorekeeperOverrideStubCaseData(
                        messageRes = R.string.wrh_no_warehouses
                    )
                )?.also { setContent(it) }
            }
            binding.emptyView.visible(content != null)
            binding.searchFilterPanel.visible(
                data == ViewModelArch.EmptyData.Search || data == ViewModelArch.EmptyData.Hidden
            )
        }

        private fun applyFilterOptions(binding: WrhFragmentListBinding, list: List<String>?) {
            // A null list keeps the filters already selected in the panel.
            list ?: return
            binding.searchFilterPanel.setSelectedFilters(list)
        }

        private fun updateFilterFlag(binding: WrhFragmentListBinding, needFilter: Boolean?) {
            // A null flag counts as no filter.
            binding.searchFilterPanel.setHasFilter(needFilter == true)
        }

        private fun showToastMessage(fragment: WarehouseListFragment, message: String) {
            fragment.showMsg(message)
        }

        private fun onNavigationEvent(
            fragment: WarehouseListFragment,
            event: WarehouseListContract.ModuleNavigationEvent?
        ) {
            // Null events are ignored.
            if (event != null) {
                fragment.navigateByEvent(event)
            }
        }

        private fun updateItems(
            fragment: WarehouseListFragment,
            binding: WrhFragmentListBinding,
            data: ViewModelArch.State.ShowData<List<Any>>
        ) {
            // Example: with 20 items shown and a 20-item newPageData, the page is appended for 40
            // rows; with an empty adapter the new page is ignored and the whole data list is set
            // instead. Only a full set with refreshState scrolls back to the top.
            when {
                fragment.adapter == null -> return
                data.newPageData != null && fragment.adapter!!.itemCount != 0 ->
                    fragment.adapter?.addNewPage(data.newPageData as List<WarehouseData>)
                else -> {
                    fragment.adapter?.setData(data.data as List<WarehouseData>)
                    if (data.refreshState) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }

        private fun updateSwipeRefreshing(binding: WrhFragmentListBinding, show: Boolean) {
            binding.swipeRefresh.isRefreshing = show
        }

        private fun updatePageProgress(fragment: WarehouseListFragment, show: Boolean?) {
            // A null value throws here.
            fragment.adapter?.showProgress(show!!)
        }

        private fun updateEmptyProgress(binding: WrhFragmentListBinding, show: Boolean?) {
            // While the full-screen progress shows, pull to refresh is disabled so both indicators
            // never run at once; a null value counts as hidden.
            if (show == true) {
                binding.swipeRefresh.isEnabled = false
                binding.wrhListProgressBar.show()
            } else {
                binding.swipeRefresh.isEnabled = true
                binding.wrhListProgressBar.hide()
            }
        }

        private fun onRefresh(fragment: WarehouseListFragment) {
            // A swipe gesture asks the view model to sync; updateSwipeRefreshing later turns the
            // indicator off.
            fragment.viewModel.sync()
        }

        private fun applyOurOrganisation(
            fragment: WarehouseListFragment,
            ourOrganisation: WarehouseFeature.OurOrganisation?
        ) {
            // A null organisation is passed through unchanged.
            fragment.viewModel.setOurOrganisation(ourOrganisation)
        }
    }
}
