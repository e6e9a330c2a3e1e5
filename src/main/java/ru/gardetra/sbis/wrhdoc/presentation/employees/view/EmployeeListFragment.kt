/*
 * Shows one level of the employee hierarchy as a paged list of employees and folders, with a
 * search panel, swipe refresh, progress and empty-state views. injectDi finds the host, takes its
 * shared store and builds the DI component for this folder, which injects this fragment.
 * onViewCreated builds the adapter, configures toolbar scrolling and the RecyclerView, then
 * observes view-model LiveData to feed pages, progress, empty states, toasts and navigation
 * events. Item clicks go to the view model, which answers with navigation events that are
 * forwarded to the parent fragment or activity implementing EmployeeListHost. Apply, reset, search
 * and back are passed straight to the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.RecyclerViewWidgetImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchPanelWidgetObserver
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentEmployeeListBinding
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeeListContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesHostContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.adapter.EmployeeAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.adapter.EmployeeFolderAdapterDelegate

/**
 * Фабрика построения фрагмента отображения списка сотрудников.
 */
internal fun <T> T.createEmployeeListFragment(
    parentFolderData: EmployeeData?,
    needHideOnScrollSearchPanel: Boolean
): Fragment
    where T : EmployeeListHost {
    // The argument keys written here must match the string literals read in injectDi and
    // needHidePanel.
    return EmployeeListFragment().also { fragment ->
        val bundle = Bundle().apply {
            // With no folder the key is absent, so injectDi reads a null parent.
            parentFolderData?.let {
                putParcelable("EMPLOYEE_LIST_PARENT_UUID_KEY", parentFolderData)
            }
            putBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY", needHideOnScrollSearchPanel)
        }
        fragment.arguments = bundle
    }
}

class EmployeeListFragment : AbstractFragment<EmployeeListContract.ViewModel>(),
    SearchPanelOwner,
    EmployeesHostContract.ActionHandler,
    FragmentBackPress {

    /**
     * Nulled in onDestroyView. Every binding!! below assumes the code runs only between
     * onCreateView and onDestroyView.
     */
    private var binding: WrhdocFragmentEmployeeListBinding? = null
    /**
     * Recreated in each onViewCreated and dropped together with the view.
     */
    private var adapter: PagingBindableAdapter? = null

    /**
     * Set by the inject(this) call in injectDi. The value is passed to RecyclerViewWidgetImpl as
     * it is, including when it is null.
     */
    @set:Inject
    var scrollHelper: ScrollHelper? = null

    override fun injectDi() {
        val parentUUID: EmployeeData? = requireArguments().getParcelable("EMPLOYEE_LIST_PARENT_UUID_KEY")
        // The parent fragment is checked before the activity. The !! below throws if neither
        // implements EmployeeListHost, and the host's store must already be assigned.
        val host: EmployeesStoreProvider? = parentFragment as? EmployeeListHost ?: activity as? EmployeeListHost
        val store = host!!.store
        WrhDocumentsComponent.get(requireContext()).employeeListBuilder()
            .with(this)
            .store(store)
            .parent(parentUUID)
            .build()
            .inject(this)
    }

    /**
     * Valid only while the view exists, because binding is null outside that window.
     */
    fun getFilterSearchPanel(): FilterSearchPanel = binding!!.wrhdocSearchFilterPanel

    override fun onApply() {
        viewModel.onApply()
    }

    val recyclerView: RecyclerView
        get() = binding!!.wrhdocEmployees

    /**
     * Read from the arguments written by createEmployeeListFragment; a missing key gives false.
     */
    override fun needHidePanel(): Boolean =
        requireArguments().getBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WrhdocFragmentEmployeeListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view while on the back stack, so clearing these references
        // lets the destroyed view tree be released.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter requests further pages through viewModel::loadNextPage. Both delegates read
        // selection state from the store's observableMap.
        adapter = PagingBindableAdapter(
            viewModel::loadNextPage,
            15L
        ).apply {
            addDelegate(
                EmployeeAdapterDelegate(
                    { viewModel.store.observableMap }
                ) {
                    // A click on an item whose wrappedItem is null is ignored.
                    it.wrappedItem?.let(viewModel::checkEmployee)
                }
            )
            addDelegate(
                EmployeeFolderAdapterDelegate(
                    { viewModel.store.observableMap }
                ) { employeeFolderModel ->
                    employeeFolderModel.wrappedFolder
                        ?.let(viewModel::clickEmployeeFolder)
                }
            )
        }
        // listOfNotNull drops any delegate whose view type is not found, so the divider decoration
        // below applies only to employee and folder rows.
        val viewTypes: IntArray = listOfNotNull(
            adapter!!.getViewTypeAdapterDelegate(EmployeeAdapterDelegate::class.java),
            adapter!!.getViewTypeAdapterDelegate(EmployeeFolderAdapterDelegate::class.java),
        ).toIntArray()
        with(binding!!) {
            val appBarLayout = collapsingToolbar
            val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
            // With the flag set, the toolbar scrolls away with the list, comes back on any upward
            // scroll and snaps fully open or closed. Flags of 0 keep it fixed.
            if (needHidePanel()) {
                layoutParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                layoutParams.scrollFlags = 0
            }
            // The params are assigned back so that the changed scroll flags take effect.
            appBarLayout.layoutParams = layoutParams

            // Binds the RecyclerView and scroll helper to the view lifecycle; no reference to the
            // widget is kept here.
            RecyclerViewWidgetImpl(viewLifecycleOwner, recyclerView, scrollHelper)

            this@EmployeeListFragment.createSearchPanelWidgetObserver(viewLifecycleOwner, getFilterSearchPanel())

            wrhdocEmployees.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@EmployeeListFragment.adapter
                setHasFixedSize(false)
                // Dividers are drawn only for the employee and folder view types collected above.
                addItemDecoration(
                    Decoration().apply {
                        drawer = SolidDividerDrawer(
                            color = ContextCompat.getColor(context, RDesign.color.palette_alpha_color_black1),
                            height = resources.getDimensionPixelSize(RDesign.dimen.small_delimiter_height)
                        )
                        predicate = OffsetPredicate(startOffset = 0, endOffset = 2)
                        viewTypes(*viewTypes)
                    }
                )
            }

            wrhdocSwipeRefresh.run {
                setColorSchemeResources(RDesign.color.color_accent_3)
                setOnRefreshListener { viewModel.refresh() }
                // Null values are skipped, so the refresh indicator keeps its current state.
                viewModel.swipeRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
                    isRefreshing ?: return@observe
                    binding!!.wrhdocSwipeRefresh.isRefreshing = isRefreshing
                }
            }

            viewModel.showPageProgress.observe(viewLifecycleOwner) { showProgress ->
                showProgress ?: return@observe
                // Shows or hides the adapter's paging progress as the view model reports it.
                adapter!!.showProgress(showProgress)
            }
            viewModel.items.observe(viewLifecycleOwner) { data ->
                data ?: return@observe
                // Example: if newPageData arrives while the adapter holds 30 rows, the page is
                // appended. On an empty adapter, or without newPageData, the whole data list
                // replaces the contents, and refreshState also scrolls back to the top.
                if (data.newPageData != null && adapter!!.itemCount != 0) {
                    adapter!!.addNewPage(data.newPageData!!)
                } else {
                    adapter!!.setData(data.data)
                    if (data.refreshState) {
                        recyclerView.scrollToPosition(0)
                    }
                }
            }

            viewModel.emptyProgress.observe(viewLifecycleOwner) { show ->
                val progressBar = binding!!.wrhdocEmployeeListProgressBar
                // A null value matches neither branch and leaves the progress bar as it is.
                when {
                    show == true -> progressBar.show()
                    show == false -> progressBar.hide()
                }
            }

            viewModel.emptyData.observe(viewLifecycleOwner) { emptyData ->
                emptyData ?: return@observe

                // The stub content is set only when the conversion returns non-null, but
                // visibility is still updated below in every case.
                emptyData.toStorekeeperStubCase(
                    requireContext(),
                    StorekeeperOverrideStubCaseData(
                        messageRes = R.string.wrhdoc_employee_empty_title
                    )
                )?.let {
                    binding!!.wrhdocEmptyView.setContent(it)
                }
                val currentBinding = binding!!
                // The search panel is shown when the empty view is hidden or when the empty result
                // comes from a search, so the query can still be edited. Any other empty state
                // hides it.
                currentBinding.wrhdocSearchFilterPanel.visible(
                    emptyData is ViewModelArch.EmptyData.Hidden || emptyData is ViewModelArch.EmptyData.Search
                )
                currentBinding.wrhdocEmptyView.visible(emptyData !is ViewModelArch.EmptyData.Hidden)
                // Any empty-data update ends a running swipe refresh.
                currentBinding.wrhdocSwipeRefresh.isRefreshing = false
            }

            viewModel.toastMsg.observe(viewLifecycleOwner) { message ->
                message ?: return@observe
                showMsg(message)
            }

            viewModel.navigationEvents.observe(viewLifecycleOwner) { events ->
                events ?: return@observe
                handleNavigationEvent(events)
            }
        }
    }

    override fun onClickFilterOption() {
        // Uses the SearchPanelOwner default implementation.
        super<SearchPanelOwner>.onClickFilterOption()
    }

    override fun onResetSearch() {
        viewModel.resetSearch()
    }

    override fun onSearch(query: String) {
        viewModel.search(query)
    }

    override fun onReset() {
        viewModel.onReset()
    }

    /**
     * Each event goes to the parent fragment if it implements EmployeeListHost, otherwise to the
     * activity. With neither, the event is dropped.
     */
    private fun handleNavigationEvent(event: EmployeeListContract.ModuleNavigationEvent) {
        when (event) {
            is EmployeeListContract.ModuleNavigationEvent.ClickEmployee -> {
                (parentFragment as? EmployeeListHost ?: activity as? EmployeeListHost)
                    ?.onClickEmployee(event.employeeItem)
            }
            is EmployeeListContract.ModuleNavigationEvent.ClickEmployeeFolder -> {
                (parentFragment as? EmployeeListHost ?: activity as? EmployeeListHost)
                    ?.onClickEmployeeFolder(event.employeeFolder)
            }
            is EmployeeListContract.ModuleNavigationEvent.ChangeFolderName -> {
                (parentFragment as? EmployeeListHost ?: activity as? EmployeeListHost)
                    ?.onChangeFolderName(event.title)
            }
            is EmployeeListContract.ModuleNavigationEvent.OnBackPressed -> {
                (parentFragment as? EmployeeListHost ?: activity as? EmployeeListHost)
                    ?.onBackPressed(event.employees)
            }
        }
    }

    override fun onStop() {
        // Hides the soft keyboard for this view whenever the fragment stops, for example when
        // another folder's list replaces it.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }

    /**
     * At the first list the host returns this result, so the view model decides whether back is
     * consumed.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()
}
