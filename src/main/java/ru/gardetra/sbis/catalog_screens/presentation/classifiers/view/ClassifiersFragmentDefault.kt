/*
 * Shows one level of a classifier tree as a paged list, with search, pull-to-refresh, empty-state
 * stubs and toolbar or breadcrumb navigation. createInstance puts the parent folder and the
 * breadcrumb flag into the arguments. injectDi reads them back and builds the DI component, using
 * a view-model key derived from the parent. onViewCreated then wires the adapter, toolbar,
 * LiveData observers and search-panel Rx streams, and onDestroyView releases them. Item and close
 * clicks are forwarded to a Host, which is either the parent fragment or the activity.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentClassifiersDefaultBinding
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.adapter.ClassifierAdapterDelegateDefault
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.adapter.ClassifierFolderAdapterDelegateDefault
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.viewModel.ClassifiersViewModel
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import timber.log.Timber

/**
 * Дефолтная реализация отображения определенного уровня классификатора.
 */
internal open class ClassifiersFragmentDefault : AbstractFragment<ClassifiersContract.ViewModel>() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated and readSearchText
     * dereference it with !! and rely on that window.
     */
    private var binding: CatalogScreensFragmentClassifiersDefaultBinding? = null
    private var adapter: PagingBindableAdapter? = null
    /**
     * Subscriptions from the search panel; it is cleared (not disposed) in onDestroyView, so the
     * same container can be reused when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * The default is overwritten from the arguments in injectDi, before onViewCreated reads it.
     */
    private var showBreadcrumbs = true

    companion object {
        private const val NEED_SHOW_BREADCRUMBS_KEY = "NEED_SHOW_BREADCRUMBS_KEY"
        private const val KEY_PARENT_FOLDER = "parent_folder"
        /**
         * Compared with the adapter's itemCount to decide whether an incoming page is appended or
         * replaces the list.
         */
        private const val NO_DATA = 0

        /**
         * A null parentFolder denotes the top level; both values are stored in the arguments so
         * they survive fragment recreation.
         */
        fun createInstance(parentFolder: Classifier?, showBreadcrumbs: Boolean): ClassifiersFragmentDefault {
            return ClassifiersFragmentDefault().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PARENT_FOLDER, parentFolder)
                    putBoolean(NEED_SHOW_BREADCRUMBS_KEY, showBreadcrumbs)
                }
            }
        }
    }

    override fun injectDi() {
        val parentFolder = requireArguments().getParcelable<Classifier>(KEY_PARENT_FOLDER)
        showBreadcrumbs = requireArguments().getBoolean(NEED_SHOW_BREADCRUMBS_KEY)
        // The parent's toString plus the view-model class name, so each level gets its own view
        // model; for the top level this starts with "null:". Two parents with equal toString
        // output would share one key.
        val viewModelKey = "${parentFolder?.toString()}:${ClassifiersViewModel::class.java.canonicalName}"
        CatalogScreenSingletonComponent.get(requireContext())
            .classifiersComponent()
            .with(this)
            .parent(parentFolder)
            .viewModelKey(viewModelKey)
            .build()
            .inject(this)
    }

    /**
     * Inflates through a theme-wrapped inflater; attachToRoot is false because the fragment
     * manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CatalogScreensFragmentClassifiersDefaultBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false
        ).also { binding = it }.root

    override fun onDestroyView() {
        // Subscriptions are cleared before binding is nulled, so no search callback can reach
        // readSearchText after the binding is gone.
        disposables.clear()
        binding = null
        adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh adapter is built for every view, because onDestroyView drops the previous one.
        adapter = createAdapter()
        val binding = binding!!

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed, since inside with(recyclerView) a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@ClassifiersFragmentDefault.adapter
            setHasFixedSize(false)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context, ru.gardetra.sbis.catalog_common.R.drawable.catalog_nom_item_divider
                ).apply {
                    setEndInset(1)
                }
            )
        }

        // The breadcrumb row acts as a back button for the current level.
        binding.currentFolder.setOnClickListener(::onBackClick)

        // In breadcrumb mode the toolbar shows a close icon and asks the host to close the whole
        // flow; otherwise it shows a back arrow that behaves like the system back action.
        val onToolbarCloseClickListener = if (showBreadcrumbs) ::onCloseClick else ::onToolbarBackClick
        val toolbarCloseIcon =
            if (showBreadcrumbs) SbisMobileIcon.Icon.smi_navBarClose else SbisMobileIcon.Icon.smi_arrowBack
        binding.toolbar.apply {
            setCloseIcon(toolbarCloseIcon)
            setCloseClickListener(onToolbarCloseClickListener)
        }

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        val defaultTitle = getString(R.string.catalog_screens_classifiers_title)

        val parent = viewModel.getParent()
        // The top level (no parent) falls back to the generic classifiers title, and the same text
        // goes to both the toolbar and the breadcrumb.
        val actualTitle = parent?.fullUnitName ?: defaultTitle
        with(binding.currentFolder) {
            // The breadcrumb is shown only when it is enabled and this is not the top level.
            visibility = if (showBreadcrumbs && parent != null) View.VISIBLE else View.GONE
        }
        binding.toolbar.setTitle(actualTitle)
        binding.currentFolder.setTitle(actualTitle)

        with(viewModel) {
            // Every observer is bound to viewLifecycleOwner, so it stops when the view is
            // destroyed even though the view model outlives it.
            swipeRefreshing.observe(viewLifecycleOwner, Observer { loading ->
                loading?.let { binding.swipeRefresh.isRefreshing = it }
            })
            showPageProgress.observe(viewLifecycleOwner, Observer { progress ->
                progress?.let { adapter?.showProgress(it) }
            })
            items.observe(viewLifecycleOwner, Observer { pageData ->
                if (pageData == null) {
                    return@Observer
                }
                adapter?.apply {
                    // A page is appended only when newPageData is present and the adapter already
                    // holds rows. For example, if newPageData arrives while itemCount is 0, the
                    // else branch loads the full pageData.data instead.
                    if (pageData.newPageData != null && itemCount != NO_DATA) {
                        addNewPage(pageData.newPageData ?: emptyList())
                    } else {
                        setData(pageData.data)
                        // After a refresh the list is reset to the top, so the user does not stay
                        // scrolled inside stale content.
                        if (pageData.refreshState) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                    }
                }
            })

            emptyProgress.observe(viewLifecycleOwner, Observer {
                if (it == true) {
                    binding.progressBar.show()
                } else {
                    binding.progressBar.hide()
                }
            })
            emptyData.observe(viewLifecycleOwner, Observer { emptyData ->
                binding.emptyView.visibility = if (emptyData == ViewModelArch.EmptyData.Hidden) View.GONE
                else View.VISIBLE
                binding.swipeRefresh.isRefreshing = false

                // Converts the empty state into stub content, overriding its texts with the
                // catalog template title and the amount description.
                val stubContent = emptyData?.toStorekeeperStubCase(
                    binding.emptyView.context,
                    StorekeeperOverrideStubCaseData(
                        null,
                        ru.gardetra.sbis.catalog_common.R.string.catalog_common_template_title,
                        R.string.catalog_screens_amount_description
                    )
                )

                with(binding.emptyView) {
                    stubContent?.let { content ->
                        setContent(content)
                    }
                    visibility = if (stubContent != null) View.VISIBLE else View.GONE
                }
            })
            toastMsg.observe(viewLifecycleOwner, Observer {
                it?.let {
                    // Uses the application context so the toast is not tied to this fragment's
                    // lifetime.
                    Toast.makeText(requireContext().applicationContext, it, Toast.LENGTH_LONG).show()
                }
            })
        }

        with(binding.searchPanel) {
            // Cancelling search empties the panel's text field.
            cancelSearchObservable().subscribe { binding.searchPanel.setSearchText("") }.add(disposables)
            searchQueryChangedObservable().subscribe(::onSearchQueryChanged).add(disposables)
            // Only the IME search action submits; the current field text is read at that moment,
            // and stream errors are logged rather than crashing.
            searchFieldEditorActionsObservable()
                .filter(::isSearchAction)
                .map(::readSearchText)
                .subscribe(::onSearchSubmitted, Timber::e)
                .add(disposables)
        }
    }


    private fun createAdapter(): PagingBindableAdapter {
        // onPageScrolled is the callback through which the adapter requests more data. Plain
        // classifiers and folders each get their own delegate, click handler and actions binder.
        return PagingBindableAdapter(::onPageScrolled, 15)
            .addDelegate(
                ClassifierAdapterDelegateDefault(::onClassifierClick, ClassifierActionsBinder(viewModel))
            )
            .addDelegate(
                ClassifierFolderAdapterDelegateDefault(::onFolderClick, FolderActionsBinder(viewModel))
            )
    }

    private fun onClassifierClick(classifier: Classifier) {
        // Leaf and folder clicks are routed separately so the host can decide how to handle each
        // kind.
        hostOf(this).clickClassifier(classifier)
    }

    private fun onFolderClick(classifier: Classifier) {
        hostOf(this).clickFolder(classifier)
    }

    private fun onPageScrolled() {
        // Page loading and refreshing are delegated entirely to the view model, which reports back
        // through the items and progress LiveData.
        viewModel.loadNextPage()
    }

    private fun onRefresh() {
        viewModel.refreshAllPage()
    }

    private fun onBackClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun onToolbarBackClick(v: View?) {
        activity?.onBackPressed()
    }

    private fun onCloseClick(v: View?) {
        hostOf(this).clickClose()
    }

    private fun onSearchQueryChanged(query: String) {
        // A blank query resets the search instead of searching for whitespace.
        if (query.isBlank()) viewModel.onResetSearch()
        else viewModel.onSearch(query)
    }

    private fun onSearchSubmitted(query: String?) {
        // Blank submissions are ignored here, unlike typed changes, which reset the search.
        if (!query.isNullOrBlank()) {
            viewModel.onSearch(query)
        }
    }

    private fun isSearchAction(actionId: Int): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEARCH
    }

    private fun readSearchText(actionId: Int): String? {
        // actionId is unused; the text always comes from the panel and needs a live binding.
        return binding!!.searchPanel.searchText
    }

    /**
     * The parent fragment is checked before the activity; if neither implements Host, an
     * IllegalStateException is thrown.
     */
    private fun hostOf(fragment: ClassifiersFragmentDefault): Host {
        fun unimplementedError(): Exception {
            return IllegalStateException("Parent fragment or activity should implement ${Host::class.java.canonicalName}.")
        }

        return when {
            fragment.parentFragment is Host -> fragment.parentFragment as Host
            fragment.activity is Host -> fragment.activity as Host
            else -> throw unimplementedError()
        }
    }

    /**
     * Обращение к вышестоящей сущности, из которой открывается или в состав которой входит данный фрагмент.<br/>
     * Например, в родительский фрагмент или в активити (из которого открывается данный фрагмент и который осуществляет инициализацию компонента).
     */
    interface Host : ClassifiersHost
}
