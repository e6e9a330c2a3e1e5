/*
 * Hosts the client filter selection window. It builds the presenter from the selection passed in
 * arguments and seeds the shared FiltersViewModel with that selection. It then places a root
 * filter fragment in a child container. Child screens talk back through LiveData in the view
 * model, and the observers here react by opening the client-type or tags list on the child back
 * stack, starting employee selection, or refreshing the header. Header state depends on child back
 * stack depth, so back stack changes and tag, employee or responsible-type changes all call
 * updateHeader. The final choice leaves through onSelected to the nearest ContentActionHandler
 * ancestor.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.di.ClientsFiltersPlugin
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

/**
 * Обертка над фильтрами клиентов
 */
@ClientsFilterViewModelStoreOwner
class ClientsFilterContent : SelectionWindowContent<ClientSelectionWindowContractView, ClientSelectionWindowContractPresenter>(),
    ClientSelectionWindowContractView {

    companion object {
        const val USER_ID = "USER_ID"
        const val USER_DEPARTMENT = "USER_DEPARTMENT"
        const val CLIENT_TAGS_FRAGMENT_TAG = "CLIENT_TAGS_FRAGMENT_TAG"
        const val CLIENT_TYPE_LIST_FRAGMENT_TAG = "CLIENT_TYPE_LIST_FRAGMENT_TAG"
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    internal val viewModel: FiltersViewModel by lazy { ViewModelProvider(this)[FiltersViewModel::class.java] }

    /**
     * Stays null until the search panel is inflated, so every use goes through a safe call.
     */
    private var searchInput: SearchInput? = null

    /**
     * Holds the search input subscriptions. clear() in onDestroyView disposes them and keeps the
     * container usable if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept in a field so that onDestroyView removes the same instance that onViewCreated added.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    @set:Inject
    @set:JvmName("setEmployeesSelectionProvider\$clients_filters_release")
    internal var employeesSelectionProvider: EmployeesSelectionProvider? = null

    /**
     * Set by component.inject in inject(). Reading it before that throws, because it is lateinit.
     */
    @set:Inject
    @set:JvmName("setPresenterFactory\$clients_filters_release")
    internal lateinit var presenterFactory: ClientSelectionPresenterFactory

    private val component by lazy { ClientsFiltersPlugin.clientsComponent }

    override fun getContentViewId(): Int = R.id.clients_filters_list

    override fun getSearchViewLayoutRes(): Int = R.layout.filter_selection_search_panel

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    override fun getPresenterView(): ClientSelectionWindowContractView = this

    /**
     * The accept button starts visible. onSearchPanelVisibilityChanged hides it while the search
     * input is shown.
     */
    init {
        acceptButtonVisible = true
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        inflater.inflate(R.layout.clients_filters_content, container, true)
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): ClientSelectionWindowContractPresenter {
        // A missing arguments bundle or key falls back to FilterSelectedItems.EMPTY. The view
        // model is seeded before the factory call, so the presenter gets a model that already
        // holds the incoming selection.
        val items = arguments?.getParcelable<FilterSelectedItems>("SELECTED_ITEMS") ?: FilterSelectedItems.EMPTY
        viewModel.selectedClientType.value = items.clientType
        viewModel.selectedResponsibleType.value = items.responsibleType
        // Only the employee's UUID is kept. A null employee stores null.
        viewModel.selectedEmployee.value = items.selectedEmployee?.uuid

        // Each UUID is null when the bundle or its key is absent, and it is passed to the factory
        // unchanged.
        val userUuid = arguments?.getParcelable<ParcelUuid>(USER_ID)?.uuid
        val departmentUuid = arguments?.getParcelable<ParcelUuid>(USER_DEPARTMENT)?.uuid

        return presenterFactory.create(userUuid, departmentUuid, items, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs only on first creation. After a restore, the child FragmentManager brings back its
        // own fragments, and adding the root again would place a second copy in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.clients_filters_fragment, ClientsFilterRootFragment())
                .commit()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        disposables.clear()
    }

    override fun onSearchViewInflated(searchPanelView: View) {
        super.onSearchViewInflated(searchPanelView)

        searchInput = searchPanelView.findViewById(R.id.search_filter_panel)
        searchInput?.let { searchInput ->
            disposables.add(searchInput.searchQueryChangedObservable().subscribe {
                onSearchQueryChanged(it)
            })
            disposables.add(searchInput.cancelSearchObservable().subscribe {
                onSearchCancelled(it)
            })
            searchInput.visibility = View.GONE
        }
    }

    override fun onSelected(filterSelectedItems: FilterSelectedItems) {
        findContentActionHandler(this)?.onContentAction("ON_SELECTED", Bundle().apply {
            putParcelable("SELECTED_ITEMS", filterSelectedItems)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listener and observers are registered, so the header is correct from the
        // start.
        updateHeader()

        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Observers are tied to viewLifecycleOwner and stop with the view. The Unit-valued streams
        // act as plain request events.
        viewModel.selectEmployees.observe(viewLifecycleOwner) { onEmployeesSelectRequested(it) }
        viewModel.selectClientType.observe(viewLifecycleOwner) { onClientTypeSelectRequested(it) }
        viewModel.selectTags.observe(viewLifecycleOwner) { onTagsSelectRequested(it) }
        viewModel.selectedTag.observe(viewLifecycleOwner) { onSelectedTagChanged(it) }
        viewModel.selectedEmployee.observe(viewLifecycleOwner) { onSelectedEmployeeChanged(it) }
        viewModel.selectedResponsibleType.observe(viewLifecycleOwner) { onResponsibleTypeChanged(it) }
        viewModel.searchPanelTextShow.observe(viewLifecycleOwner) { onSearchPanelVisibilityChanged(it) }
    }

    override fun showFiltersContent() {
        val progress = view?.findViewById<ProgressBar>(R.id.clients_filters_progress)
        progress?.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        // For example, with the client types list open the count is 1. The press pops back to the
        // root and returns true, which consumes it. At 0, the parent class handles the press.
        return if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            super.onBackPressed()
        }
    }

    fun startEmployeesSelection() {
        val intent = employeesSelectionProvider?.getEmployeesRecipientSelectionActivityIntent(
            EmployeesSelectionFilter(true, false, true, true),
            requireContext()
        )
        startActivity(intent)
    }

    fun updateHeader() {
        // With the client types list open (count 1), the back arrow shows and reset is hidden. At
        // the root (count 0), reset shows only when the model's selection is not empty.
        updateHeaderViewModel { header ->
            val isDeepened = childFragmentManager.backStackEntryCount > 0
            header.copy(
                resetBtnVisible = childFragmentManager.backStackEntryCount == 0 &&
                    !viewModel.getFilterSelectedItemsFromModel().isEmpty(),
                onResetClickListener = { presenter.resetSelectedFilters() },
                hasBackArrow = isDeepened,
                onBackClick = {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        // Pops the child screen first, and closes the window only from the root.
                        childFragmentManager.popBackStack()
                    } else {
                        closeWindow()
                    }
                }
            )
        }
    }

    private fun onSearchQueryChanged(query: String?) {
        viewModel.searchPanelTextChanged.value = query
    }

    /**
     * Clears the visible text and publishes null, unlike onSearchQueryChanged, which forwards the
     * typed query.
     */
    private fun onSearchCancelled(unit: Any?) {
        searchInput?.setSearchText("")
        viewModel.searchPanelTextChanged.value = null
    }

    private fun onBackStackChanged() = updateHeader()

    private fun onEmployeesSelectRequested(unit: Unit) = startEmployeesSelection()

    private fun onClientTypeSelectRequested(unit: Unit) {
        // replace plus addToBackStack means a back press restores the root fragment. The back
        // stack listener then refreshes the header.
        childFragmentManager.beginTransaction()
            .replace(R.id.clients_filters_fragment, ClientTypesListFragment())
            .addToBackStack(CLIENT_TYPE_LIST_FRAGMENT_TAG)
            .commit()
    }

    private fun onTagsSelectRequested(unit: Unit) {
        childFragmentManager.beginTransaction()
            .replace(R.id.clients_filters_fragment, TagsFilterFragment())
            .addToBackStack(CLIENT_TAGS_FRAGMENT_TAG)
            .commit()
    }

    private fun onSelectedTagChanged(selectedTag: Tag?) {
        updateHeader()
        // A tag picked on the tags screen returns to the root screen. A tag set while already at
        // the root (count 0) causes no navigation.
        if (selectedTag != null && childFragmentManager.backStackEntryCount > 0) {
            onBackPressed()
        }
    }

    private fun onSelectedEmployeeChanged(selectedEmployee: UUID?) = updateHeader()

    private fun onResponsibleTypeChanged(responsibleType: FilterItemType?) = updateHeader()

    private fun onSearchPanelVisibilityChanged(isVisible: Boolean) {
        searchInput?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The accept button is shown only while the search input is hidden.
        acceptButtonVisible = !isVisible
    }

    /**
     * Walks up the parentFragment chain, starting with the given fragment. It returns null at the
     * top, and in that case onSelected delivers nothing.
     */
    private fun findContentActionHandler(fragment: Fragment?): ContentActionHandler? {
        return when {
            fragment == null -> null
            fragment is ContentActionHandler -> fragment
            else -> findContentActionHandler(fragment.parentFragment)
        }
    }
}
