/*
 * Lets the user pick a warehouse, an organisation and a sort order for the catalog, then hands the
 * resulting CatalogFilterModel to its grandparent fragment. Creator packs the initial filter and
 * display flags into the arguments. createPresenter reads those arguments and builds a Presenter
 * that owns the working filter and the item list shown by CatalogFilterAdapter. Opening a
 * warehouse or organisation picker puts a child fragment into the content container and onto a
 * back stack. The pickers' callbacks pop that child, update the presenter and restore the header.
 */
package ru.gardetra.sbis.catalog.presentation.module.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.databinding.CatalogFilterBinding
import ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterAdapter
import ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.catalog_decl.warehouse.WarehousesSelectionHostContract
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.VerticalDrawableDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature

/**
 * Фрагмент с фильтрацией каталога
 */
class CatalogFilterSelectionWindowFragment : SelectionWindowContent<CatalogFilterSelectionWindowFragment,
        CatalogFilterSelectionWindowFragment.Presenter>(), WarehousesSelectionHostContract, OurOrgNecessaryChoiceHostContract {

    /**
     * Held only while the view exists and cleared in onDestroyView, so any use goes through a
     * null-safe call.
     */
    private var filterAdapter: CatalogFilterAdapter? = null
    /**
     * Set in inject. When it is null, the warehouse section is left out of the presenter's options
     * and openWarehouseSelection shows no child.
     */
    private var warehouseFeature: WarehouseFeature? = null
    /**
     * Set in inject. When it is null, the organisation section is left out of the options and
     * openOrganisationSelection shows no child.
     */
    private var ourOrgFeature: OurOrgFeature? = null

    /**
     * Read lazily from the arguments that Creator writes. requireArguments throws on first access
     * if the fragment was created without arguments.
     */
    private val showSortingFlag by lazy { requireArguments().getBoolean("CATALOG_FILTER_SHOW_SORTING_KEY") }

    private val showFilterFlag by lazy { requireArguments().getBoolean("CATALOG_FILTER_SHOW_FILTER_KEY") }

    private fun isShowFilter(): Boolean = showFilterFlag

    private fun isShowSorting(): Boolean = showSortingFlag

    /**
     * The picker is popped before the header is refreshed, so updateHeaderTitle sees the reduced
     * back stack. For example, a count of 1 becomes 0, which shows the accept button and hides the
     * back arrow.
     */
    private fun onOrganisationChosen(organisation: Organisation?) {
        childFragmentManager.popBackStackImmediate()
        presenter.setOrganization(organisation)
        updateHeaderTitle()
    }

    /**
     * Открыть диалог с выбором организации
     */
    @Suppress("unused")
    private fun openOrganisationSelection() {
        // Passes the currently chosen organisation id and the tablet flag from the arguments. A
        // child is shown only when both the feature and the returned fragment are non-null.
        ourOrgFeature?.ourOrgListFragmentWithNecessaryChoiceFragment(
                OurOrgParams(
                        presenter.filter.organization?.id,
                        requireArguments().getBoolean("CATALOG_FILTER_ISTABLET_KEY"),
                        false,
                        true
                )
        )?.let { showChildFragment(it) }

        // Called after showChildFragment has run synchronously, so the back stack already holds
        // the picker: the back arrow is shown and the accept button is hidden.
        updateHeaderTitle(getString(R.string.catalog_filter_organization_title))
    }

    /**
     * Открыть диалог с выбором склада
     *
     */
    @Suppress("unused")
    fun openWarehouseSelection() {
        // The current warehouse id is passed so the list is opened with the existing choice.
        warehouseFeature?.createSingleSelectionWarehouseListFragment(
                null,
                false,
                presenter.filter.warehouse?.id
        )?.let {
            showChildFragment(it)
        }
        updateHeaderTitle(getString(R.string.catalog_filter_warehouse_title))
    }

    override fun getContentViewId(): Int = ru.gardetra.sbis.base_components.R.id.base_components_content_container

    /**
     * Each picker replaces the content and adds a back stack entry. executePendingTransactions
     * applies the commit at once, so a backStackEntryCount read right afterwards already includes
     * it.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(getContentViewId(), fragment, "CATALOG_FILTER_SECTION_TAG")
            .addToBackStack(null)
            .commit()
        childFragmentManager.executePendingTransactions()
    }

    /**
     * A null title falls back to the general filter title. The accept button is visible only when
     * no picker is on the back stack, and the back arrow only when one is.
     */
    private fun updateHeaderTitle(title: String? = null) {
        val isEmptyBackStack = childFragmentManager.backStackEntryCount == 0
        acceptButtonVisible = isEmptyBackStack
        updateHeaderViewModel {
            it.copy(
                titleText = title ?: getString(R.string.catalog_filter_title),
                hasBackArrow = !isEmptyBackStack
            )
        }
    }

    /**
     * Uses the catalog theme attribute if the context defines it, otherwise CatalogDefaultTheme,
     * and inflates the layout through a themed copy of the inflater.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Тема каталога из атрибута либо тема по умолчанию
        val theme = context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.catalogTheme, false) }
                ?: R.style.CatalogDefaultTheme
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, theme))

        // Kept in a field so that onViewCreated can load the presenter's options into it.
        val adapter = CatalogFilterAdapter().also {
            filterAdapter = it
        }

        // Dividers are drawn only before items whose view types the adapter lists as decorated.
        val decoratedViewTypes = adapter.decoratedViewTypes
        CatalogFilterBinding.inflate(themedInflater, container, true).catalogFilter.apply {
            this.adapter = filterAdapter
            setHasFixedSize(true)
            val decoration = Decoration()
            val divider = context.getDataFromAttr(R.attr.catalogItemDivider, false)
            decoration.drawer = VerticalDrawableDividerDrawer.Before(context, divider, true)
            decoration.viewTypes(*decoratedViewTypes)
            addItemDecoration(decoration)
        }
    }

    /**
     * Stores both features from the catalog component. createPresenter checks them for null to
     * decide which sections to offer.
     */
    override fun inject() {
        CatalogComponentProvider.get(requireContext()).apply {
            warehouseFeature = warehouseFeature()
            ourOrgFeature = ourOrgFeature()
            resourceProvider()
        }
    }

    /**
     * The visible picker gets the first chance to handle back. If it does not consume the event
     * and a back stack entry exists, one level is popped and the header is restored. If the
     * content is not a FragmentBackPress, including when no picker is shown, this returns false
     * and the host handles back.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(getContentViewId())
        return when (currentFragment) {
            is FragmentBackPress -> {
                when {
                    currentFragment.onBackPressed() -> true
                    childFragmentManager.backStackEntryCount > 0 -> {
                        childFragmentManager.popBackStackImmediate()
                        updateHeaderTitle()
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Only delegates to the default implementation of the contract.
     */
    override fun onChangeWarehouseBackStackEntryCount(backStackEntryCount: Int) {
        super.onChangeWarehouseBackStackEntryCount(backStackEntryCount)
    }

    /**
     * A null title from the warehouse picker falls back to the warehouse section title.
     */
    override fun onChangeWarehouseTitle(title: String?) {
        updateHeaderTitle(title ?: getString(R.string.catalog_filter_warehouse_title))
    }

    override fun onClickOrganisation(organisation: Organisation) {
        onOrganisationChosen(organisation)
    }

    /**
     * Drops the adapter reference before the base class tears down the view.
     */
    override fun onDestroyView() {
        filterAdapter = null
        super.onDestroyView()
    }

    /**
     * The picker is popped first, so the header refresh sees the list level again. setWarehouse
     * keeps only the first element of the list.
     */
    override fun onReturnWarehouses(warehouses: List<WarehouseData>) {
        childFragmentManager.popBackStackImmediate()
        presenter.setWarehouse(warehouses)
        updateHeaderTitle()
    }

    /**
     * The accept button starts visible because a freshly created window shows the list, not a
     * picker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        acceptButtonVisible = true

        // With showFilter false the window only sorts, so the header says sort instead of filter.
        val headerTitle = if (isShowFilter()) {
            getString(R.string.catalog_filter_title)
        } else {
            getString(R.string.catalog_filter_sort)
        }

        // The reset button is always visible and calls presenter.reset. The back button goes
        // through onBackPressed, so it follows the same pop logic as the hardware back key.
        setHeaderViewModel(
            FilterWindowHeaderItem(
                titleText = headerTitle,
                resetBtnVisible = true,
                onResetClickListener = presenter::reset,
                hasBackArrow = childFragmentManager.backStackEntryCount > 0,
                onBackClick = { onBackPressed() }
            )
        )

        // FOCUS_BEFORE_DESCENDANTS lets the container itself take focus before any of its
        // children.
        view.findViewById<ViewGroup?>(ru.gardetra.sbis.base_components.R.id.base_components_content_container)
            ?.apply { descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS }
        // Tells an enclosing Showable container, if there is one, to reveal the content.
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
        // Loads the options built by the presenter's constructor into the adapter.
        filterAdapter?.reload(presenter.options)
    }

    /**
     * Обработка возвращаемого фильтра
     *
     * @param filter фильтр каталога
     */
    fun returnFilter(filter: CatalogFilterModel) {
        // The result is delivered only if the grandparent implements CatalogFilterResult;
        // otherwise it is dropped. The window closes in either case.
        when (val container = parentFragment?.parentFragment) {
            is CatalogFilterModuleContract.CatalogFilterResult -> container.onReturnFilter(filter)
        }
        closeWindow()
    }

    /**
     * Обновить заголовок под выбор организации.
     */
    override fun showContent() {
        // Switches the header to the organisation title, leaving the back stack as it is.
        updateHeaderTitle(getString(R.string.catalog_filter_organization_title))
    }

    /**
     * A missing filter argument yields a default CatalogFilterModel. The availability flags are
     * true only if inject has already set the features.
     */
    override fun createPresenter(): Presenter = Presenter(
        filter = requireArguments().getParcelable<CatalogFilterModel>("CATALOG_FILTER_KEY") ?: CatalogFilterModel(),
        warehouseAvailable = warehouseFeature != null,
        organisationAvailable = ourOrgFeature != null,
        showSorting = isShowSorting(),
        showFilter = isShowFilter()
    )

    override fun getPresenterView(): CatalogFilterSelectionWindowFragment = this
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? = null

    /**
     * Создаёт фрагмент CatalogFilterSelectionWindowFragment с заданными аргументами.
     *
     * @param model                 - фильтр.
     * @param isTablet              - является ли устройство планшетом.
     * @param showSortingFlag       - флаг, определяющий отображение сортировки в фильтре.
     * @param showFilterFlag        - флаг, определяющий отображение самого фильтра.
     */
    @Parcelize
    class Creator(
            private val model: CatalogFilterModel?,
            private val isTablet: Boolean,
            private val showSortingFlag: Boolean,
            private val showFilterFlag: Boolean
    ) : ContentCreatorParcelable {
        /**
         * These keys must match the ones read by the lazy flags, openOrganisationSelection and
         * createPresenter. A null model is stored as is, and createPresenter then substitutes a
         * default.
         */
        override fun createFragment(): CatalogFilterSelectionWindowFragment = CatalogFilterSelectionWindowFragment().apply {
            arguments = Bundle().apply {
                putParcelable("CATALOG_FILTER_KEY", model)
                putBoolean("CATALOG_FILTER_ISTABLET_KEY", isTablet)
                putBoolean("CATALOG_FILTER_SHOW_SORTING_KEY", this@Creator.showSortingFlag)
                putBoolean("CATALOG_FILTER_SHOW_FILTER_KEY", this@Creator.showFilterFlag)
            }
        }
    }

    /**
     * Презентер окна фильтра каталога.
     */
    class Presenter(
            var filter: CatalogFilterModel,
            warehouseAvailable:  Boolean = true,
            organisationAvailable: Boolean = true,
            showSorting: Boolean = true,
            showFilter: Boolean = true
    ) : SelectionWindowPresenter<CatalogFilterSelectionWindowFragment>(),
            SelectionWindowContract.OnApplyClickListener {

        /**
         * Both sections are built once from the initial filter. Afterwards only their value fields
         * change, through setWarehouse, setOrganization and reset. Clicks go through view and do
         * nothing while no view is attached.
         */
        private val warehouseSection = CatalogFilterItem.Section(
                R.string.catalog_filter_warehouse_title,
                filter.warehouse?.name
        ) { view?.openWarehouseSelection() }
        private val organisationSection = CatalogFilterItem.Section(
                R.string.catalog_filter_organization_title,
                filter.organization?.name
        ) { view?.openOrganisationSelection() }
        /**
         * Built once, in this order: sections (only when filtering is shown and the feature is
         * available), a sort header (only when both filtering and sorting are shown), then two
         * Sorting items. For example, showFilter=false and showSorting=true gives just the two
         * Sorting items. The list must be declared above init, because initialisers and init
         * blocks run in declaration order and setSorting walks this list.
         */
        internal val options: List<CatalogFilterItem> = buildList {
            if (showFilter)  {
                if (warehouseAvailable) add(warehouseSection)
                if (organisationAvailable) add(organisationSection)
            }

            if (showSorting) {
                if (showFilter) add(CatalogFilterItem.Header(R.string.catalog_filter_sort))

                addAll(
                    listOf(
                        CatalogFilterItem.Sorting(
                            R.string.catalog_filter_sort_user,
                            CatalogSortType.USER to CatalogSortType.USER_DESC,
                            ::setSorting
                        ),
                        CatalogFilterItem.Sorting(
                            R.string.catalog_filter_sort_alphabetically,
                            CatalogSortType.ALPHABET to CatalogSortType.ALPHABET_DESC,
                            ::setSorting
                        )
                    )
                )
            }
        }

        /**
         * Marks the initial sort on the Sorting items. Without sorting the items are absent, so
         * nothing is marked.
         */
        init {
            if (showSorting) setSorting(filter.sort)
        }

        /**
         * The filter keeps the given type even if it is null, while every Sorting item is told
         * DEFAULT_SORT_TYPE in that case. For example, null stays null in the filter, but USER is
         * shown as current.
         */
        private fun setSorting(type: CatalogSortType?) {
            filter = filter.copy(sort = type)
            options.asSequence()
                .filterIsInstance<CatalogFilterItem.Sorting>()
                .forEach { item -> item.setCurrent(type ?: DEFAULT_SORT_TYPE) }
        }

        override fun onDestroy() {}
        /**
         * Sends the working filter, with all edits made since opening, back through the view.
         */
        override fun onApplyClick() {
            view?.returnFilter(filter)
        }

        /**
         * Сбросить значения к значениям по умолчанию.
         */
        fun reset() {
            // Replaces the whole filter with defaults and clears both section labels. The sort
            // becomes whatever the default model holds, while the Sorting items are marked with
            // DEFAULT_SORT_TYPE.
            filter = CatalogFilterModel()
            warehouseSection.value.set(null)
            organisationSection.value.set(null)
            options.asSequence()
                .filterIsInstance<CatalogFilterItem.Sorting>()
                .forEach { item ->
                    item.reset()
                    item.setCurrent(DEFAULT_SORT_TYPE)
                }
        }

        /**
         * Установить организацию
         * @param organisation организация
         */
        fun setOrganization(organisation: Organisation?) {
            // A null organisation clears the choice. A missing name becomes an empty string, and
            // the stored id is originalId.
            filter = filter.copy(
                    organization = organisation?.run {
                        CatalogFilterModel.Organization(originalId, name ?: "")
                    }
            )
            organisationSection.value.set(filter.organization?.name)
        }

        /**
         * Установить склад
         * @param warehouses список выбранных складов
         */
        fun setWarehouse(warehouses: List<WarehouseData>) {
            // Only the first warehouse is used, so an empty list clears the warehouse from the
            // filter and its label.
            val warehouse = warehouses.firstOrNull()
            filter = filter.copy(
                    warehouse = warehouse?.run {
                        CatalogFilterModel.Warehouse(id, name ?: "")
                    }
            )
            warehouseSection.value.set(filter.warehouse?.name)
        }

    }

    companion object {
        /**
         * Shown as the current sort whenever the filter's sort is null, and after a reset.
         */
        val DEFAULT_SORT_TYPE = CatalogSortType.USER
    }
}
