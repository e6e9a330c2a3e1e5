/*
 * Shows a paged, searchable list of nomenclature categories (folders and items) under one parent
 * folder, connecting a RecyclerView, toolbar, search panel and swipe-to-refresh to a view model.
 * injectDi reads the parent folder and breadcrumb flag from the arguments built by newInstance and
 * builds a DI component with a view-model key derived from that parent. onViewCreated creates the
 * adapter, subscribes to search-panel streams into a CompositeDisposable and observes view-model
 * LiveData that feed the visual-state methods. onDestroyView clears those subscriptions and drops
 * the adapter and binding, which is why the handlers null-check the binding. Row clicks go to the
 * parent fragment as Host, while close goes to the parent fragment or the activity.
 */
package ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentNomenclatureTypeDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.contract.NomenclatureTypeListContract
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.adapter.NomenclatureTypeAdapterDelegate
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.adapter.NomenclatureTypeFolderAdapterDelegate
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel.NomenclatureTypeListViewModel
import ru.gardetra.sbis.catalog_screens.presentation.widget.breadcrumbs.BreadcrumbsProvider
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import timber.log.Timber

/**
 * Фрагмент экрана выбора категории номенклатуры, реализация по умолчанию.
 *
 * @property binding основная вью фрагмента, разметка которой содержит весь UI
 */
internal open class NomenclatureTypeListFragmentDefault :
    AbstractFragment<NomenclatureTypeListContract.ViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions in
     * onCreateView and onViewCreated rely on that window.
     */
    private var binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding? = null
    /**
     * Recreated in every onViewCreated and released in onDestroyView, so a recreated view never
     * reuses the old adapter.
     */
    private var adapter: PagingBindableAdapter? = null
    /**
     * Overwritten from arguments in injectDi; it chooses between close and back behaviour for the
     * toolbar button and gates the current-folder breadcrumb.
     */
    private var needShowBreadcrumbs = true

    /**
     * Holds the search-panel subscriptions; it is cleared rather than disposed in onDestroyView,
     * so it can accept new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun injectDi() {

        // These argument keys must match the ones written in newInstance, or the parent reads as
        // null and the flag as false.
        val parent = requireArguments().getParcelable<NomenclatureTypeModel>("PARENT_FOLDER")
        needShowBreadcrumbs = requireArguments().getBoolean("NEED_SHOW_BREADCRUMBS_KEY")
        // Kotlin renders a null parent as "null", so the root list gets the key "null:" followed
        // by the view model's canonical class name, while a non-null parent contributes its
        // toString.
        val viewModelKey =
            "${parent?.toString()}:${NomenclatureTypeListViewModel::class.java.canonicalName}"
        CatalogScreenSingletonComponent.get(requireContext()).nomenclatureTypeComponent().fragment(this).parentFolder(parent)
            .viewModelKey(viewModelKey).build().inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned into a theme wrapper of the context before inflating;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = CatalogScreensFragmentNomenclatureTypeDefaultBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()), container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the binding is nulled, so no search event can reach a
        // handler after the view is gone.
        disposables.clear()
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the recycler view is configured below, because it is
        // assigned directly to the view.
        adapter = createAdapter()

        binding!!.apply binding@{
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(false)
            recyclerView.adapter = adapter
            val decoration = SimpleDividerItemDecoration(
                recyclerView.context,
                ru.gardetra.sbis.catalog_common.R.drawable.catalog_nom_item_divider
            ).apply {
                setEndInset(1)
            }
            recyclerView.addItemDecoration(decoration)

            val closeClickListener: View.OnClickListener
            val closeIcon: SbisMobileIcon.Icon
            // With breadcrumbs enabled, the button closes the whole host through onCloseClick;
            // otherwise it acts as a back arrow that goes through the activity's back handling.
            if (needShowBreadcrumbs) {
                closeClickListener = View.OnClickListener(::onCloseClick)
                closeIcon = SbisMobileIcon.Icon.smi_navBarClose
            } else {
                closeClickListener = View.OnClickListener(::onToolbarBackClick)
                closeIcon = SbisMobileIcon.Icon.smi_arrowBack
            }

            toolbar.apply {
                setCloseIcon(closeIcon)
                setCloseClickListener(closeClickListener)
            }
            swipeRefresh.apply {
                setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
                setOnRefreshListener(::onRefresh)
            }
            searchPanel.apply {
                cancelSearchObservable()
                    .subscribe(::clearSearch)
                    .add(disposables)
                // Every change of the query text goes through onSearchQueryChanged, which decides
                // between searching and resetting.
                searchQueryChangedObservable().subscribe(::onSearchQueryChanged)
                    .add(disposables)
                // Only the IME search action passes the filter; the action code is then swapped
                // for the panel's current text, and stream errors are logged through Timber
                // instead of reaching the subscriber.
                searchFieldEditorActionsObservable()
                    .filter(::isSearchActionDone)
                    .map { getSearchTextOnAction(this@binding, it) }
                    .subscribe(::onSearchSubmit, Timber::e)
                    .add(disposables)
            }
            // Tapping the current-folder breadcrumb goes back through the activity, the same as
            // the back arrow.
            currentFolder.setOnClickListener(::onCurrentFolderClick)
        }

        with(viewModel) {
            // The observers are bound to viewLifecycleOwner, so they stop with the view; each call
            // reads the binding field at that moment.
            items.observe(viewLifecycleOwner) { showItems(binding, it) }
            emptyProgress.observe(viewLifecycleOwner) { showEmptyProgress(binding, it) }
            swipeRefreshing.observe(viewLifecycleOwner) { showSwipeRefreshing(binding, it) }
            showPageProgress.observe(viewLifecycleOwner, this@NomenclatureTypeListFragmentDefault::showPageProgress)
            toastMsg.observe(viewLifecycleOwner, ::showToast)
            emptyData.observe(viewLifecycleOwner) { showEmptyData(binding, it) }

            // Title
            val parent = parentFolder
            // With no parent, the list is treated as the root, and the default category title from
            // resources is used for both the toolbar and the breadcrumb.
            val title = parent?.name
                ?: getString(R.string.catalog_screens_nom_default_nom_type_title)

            binding?.currentFolder?.apply {
                // The breadcrumb shows only for a nested folder and only when breadcrumbs are
                // enabled; for example, a root list with the flag set still hides it.
                visibility = if (parent != null && needShowBreadcrumbs) View.VISIBLE else View.GONE
                setTitle(title)
            }

            binding?.toolbar?.setTitle(title)
        }
    }

    private fun createAdapter(): PagingBindableAdapter {
        // The adapter calls this lambda to request more rows; the page size of 15 is passed to it
        // alongside.
        val nextPageRequester = { viewModel.loadNextPage() }
        val pageSize = 15L

        return PagingBindableAdapter(nextPageRequester, pageSize).apply {
            delegatesManager.apply {
                addDelegate(
                    NomenclatureTypeFolderAdapterDelegate(
                        onClick = { (parentFragment as Host).clickFolder(it) },
                        actions = viewModel::onFolderSelected
                    )
                )

                addDelegate(
                    NomenclatureTypeAdapterDelegate(
                        onClick = { (parentFragment as Host).clickNomenclature(it) },
                        actions = viewModel::onNomenclatureSelected
                    )
                )
            }
        }
    }

    //region EventHandlers
    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        viewModel.refreshAllPage()
    }

    /**
     * The emitted value is ignored; cancelling only empties the search text.
     */
    private fun clearSearch(unit: Any) {
        binding?.searchPanel?.setSearchText("")
    }

    private fun onSearchQueryChanged(query: String) {
        // A blank or whitespace-only query resets the search instead of sending a search for
        // spaces.
        if (query.isBlank()) {
            viewModel.onResetSearch()
        } else {
            viewModel.onSearch(query)
        }
    }

    private fun isSearchActionDone(searchAction: Int) = searchAction == EditorInfo.IME_ACTION_SEARCH

    private fun getSearchTextOnAction(binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding, searchAction: Int): String {
        return binding.searchPanel.searchText
    }

    private fun onSearchSubmit(text: String?) {
        // Null or blank submitted text is ignored here, unlike onSearchQueryChanged, which resets
        // the search on blank input.
        if (text != null && !text.isBlank()) {
            viewModel.onSearch(text.toString())
        }
    }

    private fun onCurrentFolderClick(view: View) {
        activity?.onBackPressed()
    }
    //endregion EventHandlers

    //region Visual States
    private fun showItems(
        binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding?,
        data: ViewModelArch.State.ShowData<*>?
    ) {
        if (data == null) return

        // Rows are appended only when a new page arrived and the adapter already holds rows. For
        // example, a first page that arrives while the adapter is empty (count 0) replaces the
        // list through setData instead.
        if (data.newPageData != null && adapter?.itemCount != 0) {
            adapter?.addNewPage(data.newPageData as List<Any>? ?: emptyList())
        } else {
            adapter?.setData(data.data as List<Any>)
            // The list jumps back to the top only when the data comes from a refresh, not when a
            // page is appended.
            if (data.refreshState) binding?.recyclerView?.scrollToPosition(0)
        }
    }

    private fun showEmptyProgress(
        binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding?,
        show: Boolean?
    ) {
        // A null value leaves the progress bar as it is.
        if (show != null) {
            if (show) binding?.progressBar?.show() else binding?.progressBar?.hide()
        }
    }

    private fun showSwipeRefreshing(
        binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding?,
        active: Boolean?
    ) {
        if (active != null) binding?.swipeRefresh?.isRefreshing = active
    }

    private fun showPageProgress(show: Boolean?) {
        if (show != null) adapter?.showProgress(show)
    }

    private fun showToast(message: String?) {
        if (message != null)
            Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_LONG)
                .show()
    }

    private fun showEmptyData(
        binding: CatalogScreensFragmentNomenclatureTypeDefaultBinding?,
        data: ViewModelArch.EmptyData?
    ) {
        // Any empty-state update also stops the swipe indicator, so a refresh that ends with no
        // data does not keep spinning.
        binding?.swipeRefresh?.isRefreshing = false
        binding?.emptyView?.apply {
            // A null empty state gives a null stub case, which hides the empty view; otherwise the
            // override supplies this module's template message and details resources.
            val stubCase = data?.toStorekeeperStubCase(
                context,
                StorekeeperOverrideStubCaseData(
                    messageRes = ru.gardetra.sbis.catalog_common.R.string.catalog_common_template_title,
                    detailsRes = ru.gardetra.sbis.catalog_common.R.string.catalog_common_template_description
                )
            )
            stubCase?.let { setContent(it) }
            visible(stubCase != null)
        }
    }
    //endregion Visual States

    interface Host : NomenclatureTypeHost, BreadcrumbsProvider

    //region Navigation Items Click Listener
    private fun onCloseClick(view: View) {
        // The parent fragment is checked first, then the activity; if neither implements Host, the
        // close click throws IllegalStateException.
        if (parentFragment is Host) {
            (parentFragment as Host).clickClose()
        } else if (activity is Host) {
            (activity as Host).clickClose()
        } else {
            throw IllegalStateException("Parent fragment or activity should implement ${Host::class.java.canonicalName}.")
        }
    }
    //endregion Navigation Items Click Listener

    companion object {

        /**
         * Создать новый экземпляр фрагмента для отображения списка категорий номенклатуры
         * [parent].
         *
         * @param parent родительская категория, список детей которой следует отобразить.
         * @param showBreadcrumbs флаг необходимости отображения хлебных крошек.
         */
        fun newInstance(parent: NomenclatureTypeModel?, showBreadcrumbs: Boolean) =
            NomenclatureTypeListFragmentDefault().apply {
                // These keys are read back in injectDi; the parent may be null, which stands for
                // the root list.
                arguments = Bundle().apply {
                    putParcelable("PARENT_FOLDER", parent)
                    putBoolean("NEED_SHOW_BREADCRUMBS_KEY", showBreadcrumbs)
                }
            }

    }
}
