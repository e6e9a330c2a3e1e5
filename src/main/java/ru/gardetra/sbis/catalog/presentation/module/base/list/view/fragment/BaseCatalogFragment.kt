/*
 * Builds the catalog list screen on top of a paging list fragment, and leaves only the item
 * delegates to subclasses. onCreate reads the router event source and the side-toolbar flag.
 * onCreateView inflates a themed binding, settles newDesign and hides the unused app bar.
 * onViewCreated picks the search panel, sets up the old or new toolbar, the empty-view padding,
 * pull-to-refresh and the paging adapter, then observes the ViewModel's LiveData, whose apply*
 * methods redraw the views. View references live only between onCreateView and onDestroyView.
 * swipeRefreshAllowed links applyEnableSwipeRefresh with applyEmptyProgress, and
 * savedStatusBarColor links onStart with onStop.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import ru.gardetra.sbis.catalog.BarcodeReceiveHandler
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.databinding.CatalogFragmentBinding
import ru.gardetra.sbis.catalog.presentation.module.base.list.contract.BaseCatalogContract
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModuleContract
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PaginationScrollListener
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchScrollWidgetObserver
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Базовый фрагмент каталога.
 *
 * @param <VM> ViewModel.
 */
abstract class BaseCatalogFragment<VM : BaseCatalogContract.ViewModel> : BaseListFragment<VM>(),
    SearchPanelOwner, CatalogFilterModuleContract.CatalogFilterResult, BarcodeEvent {

    /**
     * Set in onCreateView and cleared in onDestroyView; the recyclerView getter dereferences it
     * with !!, so list access outside the view's lifetime throws.
     */
    var binding: CatalogFragmentBinding? = null
        private set

    /**
     * Адаптер списка каталога.
     */
    var adapter: PagingBindableAdapter? = null

    /**
     * Assigned in onCreate; applyEmptyData, applyItems and onScrollToTop send ResetScrollState
     * through it, and all of them run only after the view exists.
     */
    private lateinit var routerNavigationEvent: RouterNavigationEvent

    /**
     * Notified by setBarcode after a barcode has been put into the search panel; when null, only
     * the panel is updated.
     */
    var barcodeReceiveHandler: BarcodeReceiveHandler? = null

    /**
     * Factory for the info dialog; while it is null, showInfoDialog shows nothing.
     */
    var alertDialogInterface: AlertDialogInterface? = null

    /**
     * Read from arguments in onCreate and false when the key or the arguments are missing; it is
     * passed to the toolbar visibility observer and, in the old design, removes the app bar
     * outline.
     */
    private var toolbarContainerSide = false

    /** Цвет статус бара, задаваемый приложением. */
    private var savedStatusBarColor = 0

    /**
     * Объект выезжающей панели поиска/фильтров в верхней части каталога.
     */
    var filterSearchPanel: SearchInput? = null

    /**
     * Слушатель изменения позиции аппбара.
     */
    private val appBarOffsetListener = AppBarOffsetListener()

    /** Последнее значение доступности pull-to-refresh, заданное ViewModel. */
    private var swipeRefreshAllowed = true

    companion object {
        /**
         * Argument key whose text is put into the search panel once in onViewCreated and then
         * removed from the arguments, so a recreated view does not apply it again.
         */
        const val SEARCH_TEXT_KEY = "BARCODE"
        /**
         * Tag of the info dialog in childFragmentManager; showInfoDialog checks it so that only
         * one such dialog is open at a time.
         */
        const val ALERT_DIALOG_INFO = "ALERT_DIALOG_INFO_TAG"

        /**
         * Ключ для указания в аргументах необходимости реализовывать BackBtn на CatalogFragment, даже если отсутствует
         * this.viewModel.parentFolder.
         */
        const val FORCE_SHOW_BACK_BTN_KEY = "SHOW_BACK_BTN"

        const val DATA_PARAMS_KEY = "DATA_PARAMS_KEY"

        const val VIEW_PARAMS_KEY = "VIEW_PARAMS_KEY"

        /**
         * Ключ для указания в аргументах на реализацию свайпа для возврата по нажатию для CatalogFragment.
         */
        const val SWIPE_BACK_ENABLE_KEY = "SWIPE_BACK_ENABLE"

        /**
         * Ключ для указания в аргументах на необходимость реализации тулбара в отдельной плашке.
         */
        const val TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION_KEY = "TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION_KEY"
    }

    /**
     * Обработчик нажатия на кнопку назад тулбара каталога.
     */
    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Обработчик нажатия кнопки фильтра в тулбаре каталога.
     */
    private fun onFilterButtonClick(view: View) {
        // The filter button and the sort button both go through onClickFilterOption, which uses
        // SearchPanelOwner's implementation.
        onClickFilterOption()
    }

    /**
     * Обработчик нажатия на иконку навигации вернуться назад.
     */
    private fun onNavigationIconBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Обработчик нажатия на кнопку сканирования.
     */
    private fun onBarcodeScanClick(view: View) {
        // The ViewModel decides what a scan request does; the button gets this listener only when
        // the barcode reader feature exists.
        viewModel.onClickScan()
    }

    /**
     * Обработчик нажатия на кнопку сортировки.
     */
    private fun onSortButtonClick(view: View) {
        onClickFilterOption()
    }

    /**
     * Применение нового значения свойства 'прогресс-бар по центру экрана'.
     *
     * @param binding Отображение.
     * @param show    true означает, что нужно отображать его.
     */
    private fun applyEmptyProgress(binding: CatalogFragmentBinding, show: Boolean) = with(binding) {
        // The pull-to-refresh spinner is cleared in both branches, so it never shows next to the
        // centre progress bar.
        catalogListContainer.catalogSwipeRefresh.isRefreshing = false

        if (show) {
            // Pull-to-refresh is blocked while the full-screen progress is shown.
            catalogListContainer.catalogSwipeRefresh.isEnabled = false
            catalogListContainer.catalogCatListProgressBar.show()
        } else {
            // Restores the last value set by the ViewModel rather than plain true, so a refresh
            // disabled through applyEnableSwipeRefresh stays disabled after the progress bar
            // hides.
            catalogListContainer.catalogSwipeRefresh.isEnabled = swipeRefreshAllowed
            catalogListContainer.catalogCatListProgressBar.hide()
        }
    }

    /**
     * Применение нового значения свойства 'пустые данные'.
     *
     * @param binding   Отображение.
     * @param emptyData  Пустые данные или null -- если не должны отображать.
     */
    private fun applyEmptyData(binding: CatalogFragmentBinding, emptyData: ViewModelArch.EmptyData?) {
        // The header is shown only for the Hidden case; any other value, including null, hides it.
        binding.catalogHeader?.visible(emptyData == ViewModelArch.EmptyData.Hidden)

        // The search panel stays visible for Search, Hidden and Filter, where the user can still
        // change the query or filter; any other value, null included, hides it.
        filterSearchPanel?.visible(
            emptyData == ViewModelArch.EmptyData.Search || emptyData == ViewModelArch.EmptyData.Hidden
                    || emptyData == ViewModelArch.EmptyData.Filter
        )

        val emptyView = binding.catalogListContainer.catalogEmptyView
        // A stub is built only for non-null data, with catalog-specific title and description
        // resources; if toStorekeeperStubCase returns null, the view's content is left as it was
        // and the view is hidden.
        val emptyStub = emptyData?.run {
            toStorekeeperStubCase(
                emptyView.context,
                StorekeeperOverrideStubCaseData(
                    messageRes = R.string.catalog_common_template_title,
                    detailsRes = R.string.catalog_common_template_description
                )
            )?.also { emptyView.content = it }
        }
        emptyView.visible(emptyStub != null)

        val isNoAccess = emptyData is ViewModelArch.EmptyData.NoAccess
        val isEmptyData = emptyData is ViewModelArch.EmptyData.Empty

        // For NoAccess or Empty the app bar is pinned; for any other value it scrolls with the
        // list.
        setAppBarScrollFlags(!isNoAccess && !isEmptyData)

        if (isNoAccess) {
            // Only the NoAccess case also resets the shared scroll state.
            routerNavigationEvent.sendNavigationEvent(CatalogFeature.ResetScrollState)
        }
    }

    /**
     * Отображение сообщения в toast.
     *
     * @param msg Текст сообщения.
     */
    private fun showToastMsg(msg: String?) = msg?.also { showMsg(it) } ?: Unit

    /**
     * Отображение диалогового окна.
     *
     * @param info Данные для диалогового окна.
     */
    private fun showAlertDialog(info: Pair<String?, String?>?) {
        // The pair's first value is the message and its second the caption; a null pair shows
        // nothing.
        info?.also { showInfoDialog(it.first, it.second) }
    }

    /**
     * Применение нового значения свойства 'строковое представление фильтра'.
     *
     * @param filterOptions Строковое представление фильтра (если не null).
     */
    private fun applyFilterOptions(filterOptions: String?) {
        // A non-null string becomes the single selected filter, and null clears the selection with
        // an empty list.
        filterSearchPanel?.setSelectedFilters(filterOptions?.let { listOf(it) } ?: emptyList())
    }

    /**
     * Применение нового значения свойства 'доступность ручного сканирования'.
     *
     * @param binding Отображение.
     * @param available  true означает, что нужно отображать соответствующую кнопку.
     */
    private fun applyManualScanningAvailable(binding: CatalogFragmentBinding, available: Boolean) =
        with(binding.catalogToolbar) { toolbarBtn.visible(available) }

    /**
     * Применение нового значения свойства 'возможность обновлять список pull-to-refresh'.
     *
     * @param binding Отображение.
     * @param value   Новое значение.
     */
    private fun applyEnableSwipeRefresh(binding: CatalogFragmentBinding, value: Boolean) {
        // Stored so that applyEmptyProgress can restore this value after the centre progress bar
        // hides.
        swipeRefreshAllowed = value
        binding.catalogListContainer.catalogSwipeRefresh.isEnabled = value
    }

    /**
     * Применение нового значения свойства 'отображаемые данные'.
     *
     * @param showData Новое значение отображаемых данных в виде адаптерных делегатов.
     */
    private fun applyItems(showData: ViewModelArch.State.ShowData<List<Any>>) = with(adapter) {
        // The adapter is null after onDestroyView, and then the update is dropped.
        if (this == null) return@with

        // newPageData is appended only when the adapter already holds items; when it is null or
        // the adapter is empty, the whole data list replaces the contents. For example, a first
        // page that arrives as newPageData while itemCount is 0 goes through
        // setData(showData.data). The return after addNewPage also skips the prefetch check below.
        showData.newPageData?.takeUnless { itemCount == 0 }?.also {
            adapter!!.addNewPage(it)
            return@with
        } ?: run {
            adapter!!.setData(showData.data)

            // A refresh sends the list back to the top and resets the shared scroll state.
            if (showData.refreshState) {
                recyclerView.scrollToPosition(0)
                routerNavigationEvent.sendNavigationEvent(CatalogFeature.ResetScrollState)
            }
        }

        // With no laid-out children the visible positions are not known yet, so no neighbouring
        // page is requested.
        if (recyclerView.childCount == 0) return@with

        // Подгрузка соседней страницы, если видимые элементы близки к границе загруженных данных.
        when {
            // The first branch wins: a first visible position under 30 calls requestPage(false)
            // even when the end is also near. With 100 items shown at positions 50 to 75, 75 + 30
            // = 105 > 100, so requestPage(true) runs; at positions 40 to 60, 90 is not above 100
            // and nothing is requested.
            recyclerView.findFirstVisibleItemPosition() < 30 ->
                viewModel.requestPage(false)

            recyclerView.findLastVisibleItemPosition() + 30 >
                    showData.data.size ->
                viewModel.requestPage(true)
        }
    }

    /**
     * Применение нового значения свойства 'pull-to-refresh'.
     *
     * @param binding Отображение.
     * @param refreshing true означает, что нужно отображать его.
     */
    private fun applySwipeRefreshing(binding: CatalogFragmentBinding, refreshing: Boolean) {
        binding.catalogListContainer.catalogSwipeRefresh.isRefreshing = refreshing
    }

    /**
     * Применение нового значения свойства 'анимация прокручивающейся страницы данных'.
     *
     * @param show Нужно ли отображать анимацию ленивой загрузки страницы.
     */
    private fun applyShowPageProgress(show: Boolean) {
        // Ignored while the adapter is null.
        adapter?.showProgress(show)
    }

    /**
     * Обработчик события 'pull-to-refresh'.
     */
    private fun onSwipeRefresh() = viewModel.onSwipeRefresh()

    /**
     * Обработчик события 'необходимо выполнить scrolling к началу списка'.
     *
     * @param tag Тег события.
     */
    private fun onScrollToTop(tag: String?) {
        // Within the first 30 positions the list scrolls to the top by itself; further down, the
        // ViewModel reloads the first page instead. Both paths then reset the shared scroll state.
        if (recyclerView.findFirstVisibleItemPosition() < 30) {
            recyclerView.scrollToPosition(0)
        } else {
            viewModel.loadFirstPage()
        }
        routerNavigationEvent.sendNavigationEvent(CatalogFeature.ResetScrollState)
    }

    /**
     * Обработчк нажатия на "Текущая папка" в каталоге.
     */
    private fun onCurrentFolderClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Настройка тулбара старого дизайна.
     *
     * @param binding   Отображение.
     * @param arguments Аргументы фрагмента.
     */
    private fun setupLegacyToolbar(binding: CatalogFragmentBinding, arguments: Bundle) = with(binding.catalogToolbar) {
        // The old-design toolbar: back icon, visibility strategy, barcode button and sort button.
        toolbarNavigationIcon.setOnClickListener(::onNavigationIconBackClick)

        // Кнопка "назад" скрывается, если нет родительской папки и её показ не задан в аргументах.
        if (viewModel.parentFolder == null && !arguments.getBoolean(FORCE_SHOW_BACK_BTN_KEY)) {
            toolbarNavigationIcon.visible(false)
        }

        // The view lifecycle, not the fragment lifecycle, so the toolbar observer ends with the
        // view.
        val lifecycle = viewLifecycleOwner.lifecycle
        setupToolbarVisibility(binding, lifecycle, toolbarContainerSide)

        if (toolbarContainerSide) {
            // With the side container the app bar casts no outline shadow.
            binding.catalogAppBarLayout?.outlineProvider = null
        }
        // The barcode icon and click handler are set only when the barcode reader feature exists;
        // the button's visibility comes separately from the manualScanningAvailable observer.
        viewModel.barcodeFeature?.barcodeReaderFeature?.apply {
            toolbarBtn.apply {
                text = SbisMobileIcon.Icon.smi_barcode.character.toString()
                setOnClickListener(::onBarcodeScanClick)
            }
        }

        // The sort button appears only when sorting is available and filtering is not; its click
        // opens the same filter option panel.
        viewModel.viewConfig.takeIf { it.sortingAvailable && !it.filterAvailable }?.apply {
            toolbarBtnSecond.apply {
                visible(true)
                text = SbisMobileIcon.Icon.smi_sortAscendingBold.character.toString()
                setOnClickListener(::onSortButtonClick)
            }
        }
    }

    /**
     * Chooses a hide-toolbar strategy by device type and hands it to ToolbarVisibilityObserver
     * together with the lifecycle and the side flag.
     */
    private fun setupToolbarVisibility(
        binding: CatalogFragmentBinding,
        lifecycle: Lifecycle,
        toolbarContainerSide: Boolean,
    ) {
        // The title is the parent folder's name, or the default catalog title when there is no
        // parent folder.
        val updateTitle: (toolbar: View) -> Unit = {
            binding.catalogToolbar.toolbarTitle.text = viewModel.parentFolder?.name ?: resources.getString(
                ru.gardetra.sbis.catalog.R.string.catalog_title)
        }

        val strategy = if (DeviceConfigurationUtils.isTablet(requireContext())) {
            TabletHideToolbarStrategy(
                lifecycle = lifecycle,
                toolbar = binding.catalogToolbar.root,
                titleInitializer = updateTitle
            )
        } else {
            // The phone strategy needs catalogToolbarWrapper and filterSearchPanel to be non-null;
            // filterSearchPanel is assigned in onViewCreated before this runs, and this order must
            // be kept.
            PhoneHideToolbarStrategy(
                lifecycle = lifecycle,
                toolbar = binding.catalogToolbarWrapper!!,
                filterSearchPanel = filterSearchPanel!!,
                titleInitializer = updateTitle
            )
        }
        // The observer instance is not stored in this fragment.
        ToolbarVisibilityObserver(lifecycle, toolbarContainerSide, strategy)
    }

    /**
     * Установка флагов скролла для тулбара.
     *
     * @param enable признак [true] - для скролла, [false] для отключения.
     */
    private fun setAppBarScrollFlags(enable: Boolean) {
        // The safe cast makes this a no-op when the collapsing toolbar is missing or its params
        // are not AppBarLayout params.
        val appBarParams = binding?.catalogCollapsingToolbar?.layoutParams as? AppBarLayout.LayoutParams
        appBarParams?.scrollFlags = if (enable) {
            // SCROLL plus ENTER_ALWAYS lets the toolbar scroll away with the list and come back on
            // any upward scroll; NO_SCROLL keeps it fixed.
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    /**
     * Подписка на событие прокрутки к верхней части списка.
     */
    private fun observeScrollToTop() {
        // Bound to viewLifecycleOwner, so tab scroll-to-top events reach onScrollToTop only while
        // the view exists.
        ScrollToTopSubscriptionHolder.getEventLiveData().observe(viewLifecycleOwner, ::onScrollToTop)
    }

    /**
     * Отображение диалогового окна на основании полученных данных.
     *
     * @param message Сообщение диалогового окна.
     * @param caption Заголовок диалогового окна.
     */
    private fun showInfoDialog(message: String?, caption: String?) {
        // An open dialog with the same tag blocks a second one.
        if (childFragmentManager.findFragmentByTag(ALERT_DIALOG_INFO) != null) return
        alertDialogInterface?.run {
            // A null caption becomes an empty title, and there is a single OK button. If
            // newInstance returns null, nothing is shown.
            newInstance(
                type = null,
                title = caption.orEmpty(),
                message = message,
                buttons = listOf(AlertDialogInterface.Button(true, true, getString(
                    ru.gardetra.sbis.common.R.string.dialog_button_ok
                )))
            ) { createDialogListener(it) }?.show(childFragmentManager, ALERT_DIALOG_INFO)
        }
    }

    /**
     * Создание слушателя событий диалогового окна.
     *
     * @return объект, реализующий интерфейс слушателя.
     */
    private fun createDialogListener(dialog: DialogFragment) =
        AlertDialogInterface.Listener { key: String, arguments: Bundle? -> onEmptyDialogResult(key, arguments) }

    /**
     * При возврате из диалогового окна.
     */
    private fun onEmptyDialogResult(requestKey: String, arguments: Bundle?) {}

    ///////////////////////////////////////////////////////////////////////////
    // Props
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Создаёт адаптерные делегаты приложения в переданном адаптере.
     *
     * @param pagingAdapter Pагинируемый адаптер.
     */
    abstract fun createAdapterDelegates(pagingAdapter: PagingBindableAdapter)

    /**
     * Valid only between onCreateView and onDestroyView, because binding is read with !!.
     */
    override val recyclerView: RecyclerView
        get() = binding!!.catalogListContainer.catalogRecyclerView

    /**
     * Fixed to false and final, so subclasses cannot change it.
     */
    final override fun needHidePanel() = false

    /**
     * Picks SearchPanelOwner's implementation explicitly among the inherited ones.
     */
    override fun onClickFilterOption() = super<SearchPanelOwner>.onClickFilterOption()

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle methods
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the catalog plugin's singleton component.
        routerNavigationEvent = CatalogPlugin.getCatalogScreenSingletonComponent().routerNavigationEvent()
        toolbarContainerSide = arguments?.getBoolean(TOOLBAR_CONTAINER_SIDE_IMPLEMENTATION_KEY) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the host theme's catalogTheme attribute, or CatalogDefaultTheme when it is not set;
        // the cloned inflater makes the whole layout use that theme.
        val themeId = context?.let { ThemeUtil.getDataFromAttrOrNull(it, ru.gardetra.sbis.catalog.R.attr.catalogTheme, false) }
            ?: ru.gardetra.sbis.catalog.R.style.CatalogDefaultTheme

        val localInflater =
            inflater.cloneInContext(ContextThemeWrapper(context, themeId))
        val binding = CatalogFragmentBinding.inflate(localInflater, container, false)
        // A layout variant that has catalogHeader forces the old design, overriding the
        // ViewModel's value. This must happen before setupAppbarLayout and onViewCreated, which
        // both branch on newDesign.
        if (binding.catalogHeader != null) viewModel.newDesign = false
        this.binding = binding
        setupAppbarLayout(binding, viewModel.newDesign)
        // When the swipe-back argument is true, the root is wrapped and the wrapper becomes the
        // fragment's view.
        val view = if (arguments?.getBoolean(SWIPE_BACK_ENABLE_KEY) == true) {
            wrapSwipeBackView(binding.root)
        } else {
            binding.root
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The offset listener is removed while binding still exists; the fields below are then
        // dropped, because the fragment can outlive its view.
        binding?.catalogAppBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        binding = null
        adapter = null
        filterSearchPanel = null
    }

    override fun onResetSearch() = viewModel.onResetSearch()

    override fun onReturnFilter(filter: CatalogFilterModel) = viewModel.onReturnFilter(filter)

    override fun onSearch(query: String) = viewModel.onSearch(query)

    override fun onStart() {
        super.onStart()
        // The status bar is recoloured only on API 23 and above, in the new design and with
        // fullScreenStatusBar set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && viewModel.newDesign && viewModel.fullScreenStatusBar) {
            val themeId = context?.let { ThemeUtil.getDataFromAttrOrNull(it, ru.gardetra.sbis.catalog.R.attr.catalogTheme, false) }
                ?: ru.gardetra.sbis.catalog.R.style.CatalogDefaultTheme
            // Captured only while the field is still 0, so the host's colour is recorded on the
            // first start and not replaced by the catalog colour on later starts.
            if (savedStatusBarColor == 0) {
                savedStatusBarColor = requireActivity().window.statusBarColor
            }
            requireActivity().window.statusBarColor = requireContext().getColor(
                ThemeUtil.getThemeColorByThemeId(requireContext(), ru.gardetra.sbis.catalog.R.attr.catalogStatusbarColor, themeId)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && viewModel.newDesign && viewModel.fullScreenStatusBar) {
            // Gives the host's colour back under the same conditions that changed it in onStart.
            requireActivity().window.statusBarColor = savedStatusBarColor
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        val binding = binding!!
        // The new design prefers the top search panel and falls back to the regular one; the old
        // design always uses the regular one.
        filterSearchPanel = if (viewModel.newDesign) {
            binding.catalogTopSearchInputPanel ?: binding.catalogSearchInputPanel
        } else {
            binding.catalogSearchInputPanel
        }

        // The !! requires one of the two panels to exist in the layout.
        createSearchScrollWidgetObserver(viewLifecycleOwner, recyclerView, filterSearchPanel!!, scrollHelper)

        // Runs after filterSearchPanel is assigned, which the phone toolbar strategy depends on.
        if (viewModel.newDesign) setupNewDesign(binding, arguments) else setupLegacyToolbar(binding, arguments)

        with(view.resources) {
            /*
             *Высота плавающей кнопки
             */
            val floatButtonHeight =
                getDimensionPixelSize(ru.gardetra.sbis.design.view_ext.R.dimen.design_view_ext_floating_button_height)
            /*
             *Вертикальный отступ плавающей кнопки
             */
            val floatButtonMarginTop =
                getDimensionPixelSize(ru.gardetra.sbis.design.view_ext.R.dimen.design_view_ext_floating_button_margin)

            // Bottom padding is the floating button height plus its margin, twice the caption size
            // and the bottom navigation height. With 56, 16, 12 and 56 px this gives 56 + 16 + 24
            // + 56 = 152 px, so the stub stays above the button and the navigation bar.
            val stubBottomPadding =
                floatButtonHeight + floatButtonMarginTop +
                        getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOff) * 2 +
                        getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height)
            binding.catalogListContainer.catalogEmptyView.setPadding(
                binding.catalogListContainer.catalogEmptyView.paddingLeft, binding.catalogListContainer.catalogEmptyView.paddingTop,
                binding.catalogListContainer.catalogEmptyView.paddingRight, stubBottomPadding
            )
        }

        with(binding.catalogListContainer.catalogSwipeRefresh) {
            setColorSchemeColors(
                context.getDataFromAttr(ru.gardetra.sbis.catalog.R.attr.catalogColorAccentCatalogStyle)
            )
            // The qualified this calls the fragment's onSwipeRefresh, not a member of the refresh
            // layout.
            setOnRefreshListener { this@BaseCatalogFragment.onSwipeRefresh() }
        }

        // A new adapter is made for each view; the subclass adds its delegates before the adapter
        // is attached to the list.
        val adapter = PagingBindableAdapter()
        this.adapter = adapter
        createAdapterDelegates(adapter)

        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.apply {
            this.adapter = adapter
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    context.getDataFromAttr(ru.gardetra.sbis.catalog.R.attr.catalogItemDivider, false)
                ).apply {
                    setEndInset(1)
                }
            )
            // The scroll listener passes page requests straight to the ViewModel's requestPage.
            addOnScrollListener(PaginationScrollListener(layoutManager, 90, viewModel::requestPage))
        }
        // Applied once and then removed from the arguments, so a recreated view starts without
        // this text.
        arguments.getString(SEARCH_TEXT_KEY)?.also {
            filterSearchPanel?.setSearchText(it)
            arguments.remove(SEARCH_TEXT_KEY)
        }

        viewModel.apply {
            // All observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            items.observe(viewLifecycleOwner, ::applyItems)
            swipeRefreshing.observe(viewLifecycleOwner) { applySwipeRefreshing(binding, it) }
            showPageProgress.observe(viewLifecycleOwner, ::applyShowPageProgress)
            // A null value counts as false and hides the progress bar.
            emptyProgress.observe(viewLifecycleOwner) { applyEmptyProgress(binding, it == true) }
            emptyData.observe(viewLifecycleOwner) { applyEmptyData(binding, it) }
            toastMsg.observe(viewLifecycleOwner, ::showToastMsg)
            alertDialogInfo.observe(viewLifecycleOwner, ::showAlertDialog)
            filterOptionsStr.observe(viewLifecycleOwner, ::applyFilterOptions)
            // The manual scanning button and the offset listener are wired only in the old design;
            // onDestroyView removes the listener.
            if (!viewModel.newDesign) {
                manualScanningAvailable.observe(viewLifecycleOwner) { applyManualScanningAvailable(binding, it == true) }
                binding.catalogAppBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
            }
            // Keeps swipeRefreshAllowed in step with the ViewModel.
            enableSwipeRefresh.observe(viewLifecycleOwner) { applyEnableSwipeRefresh(binding, it) }
        }

        // событие от Navigation Tool Bar на табах.
        observeScrollToTop()
    }

    /**
     * Puts the barcode into the search panel, shows the panel and notifies the handler; with no
     * panel, as after onDestroyView, nothing happens.
     */
    override fun setBarcode(barcode: String) {
        filterSearchPanel?.apply {
            setSearchText(barcode)
            visible(true)
            barcodeReceiveHandler?.receiveBarcode()
        }
    }

    /**
     * Hides the app bar of the design not in use and removes its children.
     */
    private fun setupAppbarLayout(binding: CatalogFragmentBinding, newDesign: Boolean) {
        if (newDesign) {
            binding.oldAppbarLayout?.visibility = View.GONE
            binding.oldAppbarLayout?.removeAllViews()
        } else {
            binding.newAppbarLayout?.visibility = View.GONE
            binding.newAppbarLayout?.removeAllViews()
        }
    }

    private fun setupCurrentFolder(binding: CatalogFragmentBinding) {
        // Returns early when the layout has no current-folder placeholder.
        val placeholder = binding.catalogCurrentFolder ?: return
        placeholder.setOnClickListener(::onCurrentFolderClick)
        val currentFolder = viewModel.parentFolder?.name
        // The placeholder is shown only when the parent folder has a non-empty name.
        if (currentFolder.isNullOrEmpty()) {
            placeholder.visibility = View.GONE
        } else {
            placeholder.title = currentFolder
            placeholder.visibility = View.VISIBLE
        }
    }

    private fun setupNewDesign(binding: CatalogFragmentBinding, arguments: Bundle) {
        if (binding.catalogCurrentFolder != null) {
            setupCurrentFolder(binding)
        }
        // The new toolbar is built only when the ViewModel asks for one; it runs after
        // setupCurrentFolder, and its last step hides the placeholder again.
        if (viewModel.needToolbar) {
            setupNewToolbar(binding, arguments)
        }
    }

    private fun setupNewToolbar(binding: CatalogFragmentBinding, arguments: Bundle) {
        val currentFolder = viewModel.parentFolder?.name
        binding.newCatalogToolbar?.apply {
            // The back icon is hidden when there is no parent folder and the arguments do not
            // force it.
            toolbarNavigationIcon.setOnClickListener(::onToolbarBackClick)

            // Кнопка "назад" скрывается, если нет родительской папки и её показ не задан в аргументах.
            if (viewModel.parentFolder == null && !arguments.getBoolean(FORCE_SHOW_BACK_BTN_KEY)) {
                toolbarNavigationIcon.visible(false)
            }

            toolbarNavigationIcon.text = getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_narrow_left)
            // An empty or missing folder name falls back to the default catalog title.
            toolbarTitle.text = if (currentFolder.isNullOrEmpty()) {
                getString(ru.gardetra.sbis.catalog.R.string.catalog_title)
            } else {
                currentFolder
            }
            root.visible(true)

            // Same sort-button rule as in the old design, but on the first toolbar button.
            viewModel.viewConfig.takeIf { it.sortingAvailable && !it.filterAvailable }?.apply {
                toolbarBtn.apply {
                    visible(true)
                    text = SbisMobileIcon.Icon.smi_sortAscendingBold.character.toString()
                    setOnClickListener(::onFilterButtonClick)
                }
            }
        }
        // With the new toolbar shown, its title carries the folder name, so the current-folder
        // placeholder is hidden.
        binding.catalogCurrentFolder?.apply { visible(false) }
    }

    /**
     * Слушатель изменения позиции аппбара: при полном сворачивании аппбара сбрасывает фокус панели поиска.
     */
    inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        /**
         * Remembers the last state, so focus is cleared only on the change to collapsed, not on
         * every offset event.
         */
        private var collapsed = false

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Fully collapsed means |offset| equals the total scroll range: with a range of 200,
            // an offset of -200 counts as collapsed and -150 does not.
            val needsCollapse: Boolean = abs(verticalOffset) == appBarLayout.totalScrollRange
            if (collapsed != needsCollapse) {
                collapsed = needsCollapse
                if (needsCollapse) {
                    filterSearchPanel?.clearFocus()
                }
            }
        }
    }
}
