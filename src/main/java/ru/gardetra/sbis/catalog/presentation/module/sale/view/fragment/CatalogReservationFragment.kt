/*
 * Shows a paged, searchable catalog list in reservation mode. newInstance stores the data
 * parameters and view config in the arguments, and injectDi reads them back to build the sale
 * component with newCart set to false and inject the view model. onViewCreated wires the adapter,
 * the scroll listeners, the parent-folder header, the LiveData observers and the search-panel
 * streams. View model outputs reach the adapter and the stub views through these observers, while
 * clicks, page requests and searches go back to the view model. The binding, the adapter and the
 * Rx subscriptions live only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.databinding.CatalogReservationFragmentBinding
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter.NomenclatureSaleAdapterDelegate
import ru.gardetra.sbis.catalog.presentation.module.sale.view.adapter.NomenclatureSaleFolderAdapterDelegate
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PaginationScrollListener
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.visibleOrInvisible
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.utils.ThemeUtil

/** Фрагмент - каталог товаров в режиме "резервирование" */
internal class CatalogReservationFragment : AbstractFragment<CatalogSaleContract.ViewModel>() {

    /**
     * Holds the search-panel subscriptions. onDestroyView calls clear rather than dispose, so the
     * same container can take new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private var _binding: CatalogReservationFragmentBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: CatalogReservationFragmentBinding
        get() = _binding!!

    /**
     * Nullable so that updates arriving with no view, such as in updateNomenclature or
     * showPageProgress, do nothing.
     */
    private var adapter: PagingBindableAdapter? = null

    /**
     * Assigned in injectDi from the arguments; reading either property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataParams: CatalogFeature.CatalogListDataParams
    private lateinit var viewConfig: CatalogFeature.CatalogListViewConfig

    companion object {
        /**
         * Создание нового экземпляра фрагмента
         * @param dataParams - параметры данных каталога, с которыми поступает фрагмент
         * @param viewConfig конфигурация экрана каталога, с которыми поступает фрагмент
         */
        fun newInstance(
            dataParams: CatalogFeature.CatalogListDataParams,
            viewConfig: CatalogFeature.CatalogListViewConfig
        ): CatalogReservationFragment =
            CatalogReservationFragment().apply {
                // These keys must match the ones read in injectDi.
                arguments = Bundle().apply {
                    putParcelable("DATA_PARAMS", dataParams)
                    putParcelable("VIEW_CONFIG", viewConfig)
                }
            }
    }

    /**
     * Функция для внедрения зависимостей
     */
    override fun injectDi() {
        val argument = requireArguments()
        // The non-null assertions make a fragment created without newInstance fail here with a
        // NullPointerException.
        dataParams = argument.getParcelable<CatalogFeature.CatalogListDataParams>("DATA_PARAMS")!!
        viewConfig = argument.getParcelable<CatalogFeature.CatalogListViewConfig>("VIEW_CONFIG")!!

        CatalogComponentProvider.get(requireContext())
            .presentationCatalogSaleComponentBuilder()
            .with(this)
            .dataParams(dataParams)
            .viewConfig(viewConfig)
            .newCart(false)
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the catalogTheme attribute from the host context, and falls back to
        // CatalogDefaultTheme when there is no context or the attribute is not set.
        val catalogTheme = context?.let {
            ThemeUtil.getDataFromAttrOrNull(it, ru.gardetra.sbis.catalog.R.attr.catalogTheme, false)
        } ?: ru.gardetra.sbis.catalog.R.style.CatalogDefaultTheme

        // Cloning the inflater applies the catalog theme to this layout only, leaving the activity
        // theme unchanged.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, catalogTheme))
        val view = themedInflater.inflate(ru.gardetra.sbis.catalog.R.layout.catalog_reservation_fragment, container, false)
        _binding = CatalogReservationFragmentBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
        // Cleared after the binding is released; the container stays usable for the next
        // onViewCreated.
        disposables.clear()
    }

    private fun initAdapter() {
        adapter = PagingBindableAdapter().apply {
            // The item delegate gets the view state getter plus the click, plus and minus
            // callbacks. The folder delegate gets only the folder click.
            addDelegate(NomenclatureSaleAdapterDelegate(
                viewModel::viewState,
                viewModel::onNomenclatureClick,
                viewModel::onNomenclaturePlusClick,
                viewModel::onNomenclatureMinusClick
            ))
            addDelegate(NomenclatureSaleFolderAdapterDelegate(viewModel::clickFolder))
        }
    }

    /**
     * Функция, вызываемая после создания основного представления фрагмента
     * Здесь необходимо прописывать код, обеспечивающий корректную работу переданного разметкой макета
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()

        // Kept in a local, so the observers and Rx lambdas below reuse one binding instance
        // instead of going through the asserting getter.
        val fragmentBinding = binding
        val recyclerView = fragmentBinding.catalogRecyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager

        recyclerView.addItemDecoration(Decoration().apply {
            drawer = SolidDividerDrawer(
                color = recyclerView.context.getCompatColor(ru.gardetra.sbis.design.R.color.calendar_usual_day_selected_background),
                height = recyclerView.resources.getDimensionPixelSize(ru.gardetra.sbis.storekeepercommon.R.dimen.strcommon_margin_small)
            )
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The shadow appears only after the list has scrolled away from the top, when the
                // offset is above 0, and turns invisible again at offset 0.
                fragmentBinding.catalogItemListShadow.visibleOrInvisible(recyclerView.computeVerticalScrollOffset() > 0)
            }
        })

        // Asks the view model for further pages through requestPage as the list scrolls; 30 is
        // passed unchanged to PaginationScrollListener.
        recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, 30,
            viewModel::requestPage))

        // The header title prefers viewConfig.previousCategory and otherwise uses the parent
        // folder's name. If both are null, the header is not made visible here and gets no click
        // handler.
        val previousCategory = viewConfig.previousCategory ?: dataParams.parentFolder?.name
        if (previousCategory != null) {
            val navigationFolder = fragmentBinding.catalogNavigationFolder
            navigationFolder.setTitle(previousCategory)
            navigationFolder.visible(true)
            navigationFolder.setOnClickListener { onBackClicked(it) }
        }

        viewModel.run {
            // Every observer is bound to viewLifecycleOwner, so it detaches when the view is
            // destroyed, not when the fragment is.
            updateNomenclature.observe(viewLifecycleOwner, this@CatalogReservationFragment::updateNomenclature)
            items.observe(viewLifecycleOwner) { showData ->
                showItems(fragmentBinding, showData)
            }
            showPageProgress.observe(viewLifecycleOwner, this@CatalogReservationFragment::showPageProgress)
            emptyProgress.observe(viewLifecycleOwner) {
                updateEmptyProgress(fragmentBinding, it)
            }
            emptyData.observe(viewLifecycleOwner) { data ->
                updateEmptyView(fragmentBinding, data)
            }
            toastMsg.observe(viewLifecycleOwner, this@CatalogReservationFragment::showToastMsg)

        }

        fragmentBinding.catalogFilterSearchPanel
            .cancelSearchObservable()
            .subscribe { fragmentBinding.catalogFilterSearchPanel.searchText = "" }
            .add(disposables)

        fragmentBinding.catalogFilterSearchPanel
            .searchQueryChangedObservable()
            .subscribe { query ->
                when {
                    // A blank query resets the search. A non-blank query searches only when it has
                    // more than two characters after trimming: " ab " trims to 2 and is ignored,
                    // "abc" searches. Queries of 1 or 2 characters leave the current results as
                    // they are.
                    query.isBlank() -> {
                        onResetSearch()
                    }
                    query.trim().length > 2 -> {
                        onSearch(query)
                    }
                }
            }.add(disposables)

        // Pressing the keyboard's search action submits the current text whatever its length,
        // unlike typing, and skips only blank text.
        fragmentBinding.catalogFilterSearchPanel
            .searchFieldEditorActionsObservable()
            .filter { it == EditorInfo.IME_ACTION_SEARCH }
            .map { fragmentBinding.catalogFilterSearchPanel.searchText }
            .subscribe { query ->
                fragmentBinding.catalogFilterSearchPanel.hideKeyboard()
                if (!query.isBlank()) {
                    onSearch(query)
                }
            }
            .add(disposables)
    }

    /**
     * The pair holds the adapter position and the new item. A null item throws here, and Unit is
     * passed as the payload.
     */
    private fun updateNomenclature(nomenclature: Pair<Int, Any?>) {
        adapter?.updateItem(
            position = nomenclature.first,
            item = nomenclature.second!!,
            payload = Unit
        )
    }

    private fun updateEmptyView(fragmentBinding: CatalogReservationFragmentBinding, emptyData: ViewModelArch.EmptyData?) {
        // The search panel is visible only for the Search and Hidden states; null and any other
        // state hide it.
        fragmentBinding.catalogFilterSearchPanel.visible(
            emptyData == ViewModelArch.EmptyData.Search || emptyData == ViewModelArch.EmptyData.Hidden
        )

        val emptyView = fragmentBinding.catalogEmptyView

        // Turns the empty state into stub content, with the catalog template title and description
        // strings passed as overrides. When emptyData is null, content stays null and the stub is
        // hidden.
        val content = emptyData
            ?.toStorekeeperStubCase(
                emptyView.context, StorekeeperOverrideStubCaseData(
                    messageRes = R.string.catalog_common_template_title,
                    detailsRes = R.string.catalog_common_template_description
                )
            )
            ?.also {
                fragmentBinding.catalogEmptyView.setContent(it)
            }

        emptyView.visible(content != null)
    }

    private fun updateEmptyProgress(fragmentBinding: CatalogReservationFragmentBinding, isShowing: Boolean?) {
        // A null value counts as false and hides the progress bar.
        if (isShowing == true) {
            fragmentBinding.catalogCatListReservationProgressBar.show()
        } else {
            fragmentBinding.catalogCatListReservationProgressBar.hide()
        }
    }

    /**
     * The unchecked casts assume the view model's lists hold adapter items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showItems(fragmentBinding: CatalogReservationFragmentBinding, data: ViewModelArch.State.ShowData<*>) {
        val adapter = adapter ?: return
        // Appends only when a new page is present and the adapter already has items. Otherwise the
        // whole list is replaced with data.data; for example, a new page arriving while the
        // adapter is empty goes through setData. The list scrolls to the top only when
        // refreshState is set.
        if (data.newPageData != null && adapter.itemCount != 0) {
            adapter.addNewPage(data.newPageData as List<Any>)
        } else {
            adapter.setData(data.data as List<Any>)
            if (data.refreshState) {
                fragmentBinding.catalogRecyclerView.scrollToPosition(0)
            }
        }
    }

    private fun showPageProgress(isShowing: Boolean) {
        adapter?.showProgress(isShowing)
    }

    private fun showToastMsg(message: String?) {
        // Null messages are dropped without showing anything.
        message?.let(::showMsg)
    }


    private fun onBackClicked(view: View) {
        // Header clicks go through the activity's back handling.
        activity?.onBackPressed()
    }

    /**
     * Forwards to the view model; also called by the search-panel streams.
     */
    fun onSearch(query: String) {
        viewModel.onSearch(query)
    }

    fun onResetSearch() {
        viewModel.onResetSearch()
    }
}
