/*
 * Shows a paged, searchable list of organisations and passes the user's choice back to a host.
 * createInstance packs the parameters into arguments, injectDi reads them back and builds the DI
 * component, and onViewCreated picks one of the two injected adapters by item type and connects
 * each view model LiveData to the views. Parent-fragment or activity hosts are notified when
 * content, empty or error states change, when an organisation is clicked and when apply is
 * pressed. The binding and adapter exist only between onCreateView and onDestroyView, and data
 * events are subscribed only between onStart and onStop.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.RecyclerViewWidgetImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchPanelWidgetObserver
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.our_organisations.OurOrgSingletonComponentProvider
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType
import ru.gardetra.sbis.our_organisations.databinding.OurOrgFragmentListBinding
import ru.gardetra.sbis.our_organisations.feature.OurOrgNecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryChoiceHostContract
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponent
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.ComplexOrganisationDelegate
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.SimpleOrganisationDelegate

/**
 * Компонент списка организаций
 *
 */
class OurOrgListFragment : AbstractFragment<OurOrgListContract.ViewModel>(), FragmentBackPress,
    OurOrgUnnecessaryChoiceHostContract.ActionHandler, SearchPanelOwner {

    /**
     * Argument keys are written by createInstance and read back by injectDi, so both sides must
     * use the same constants.
     */
    companion object {
        const val OUR_ORG_PARAMS_KEY = "OUR_ORG_PARAMS_KEY"
        const val OUR_ORG_ITEM_TYPE_KEY = "OUR_ORG_ITEM_TYPE_KEY"
        const val DISCARD_RESULT_AFTER_CLICK_KEY = "DISCARD_RESULT_AFTER_CLICK_KEY"

        const val COMPLEX_ORGANIZATION_DELEGATE = "COMPLEX_ORGANIZATION_DELEGATE"
        const val SIMPLE_ORGANIZATION_DELEGATE = "SIMPLE_ORGANIZATION_DELEGATE"

        /**
         * Создает фрагмент со списком контрагентов
         */
        fun createInstance(
            ourOrgParams: OurOrgParams,
            discardResultAfterClick: Boolean,
            ourOrgItemType: OurOrgItemType
        ): Fragment = OurOrgListFragment().apply {
            // The item type goes in as Serializable and is cast back in injectDi, while the params
            // go in as Parcelable.
            val bundle = Bundle().apply {
                putParcelable(OUR_ORG_PARAMS_KEY, ourOrgParams)
                putSerializable(OUR_ORG_ITEM_TYPE_KEY, ourOrgItemType)
                putBoolean(DISCARD_RESULT_AFTER_CLICK_KEY, discardResultAfterClick)
            }
            arguments = bundle
        }
    }

    /**
     * Слушатель изменения состояния фрагмента
     */
    interface Host {
        /**
         * Вызывается при отображении содержимого, статуса загрузки, статуса ошибки
         */
        fun onShowContent()
    }

    /**
     * Подключаемый компонент Di
     */
    private lateinit var diComponent: OurOrgListComponent
    /**
     * Помощник прокрутки списка
     */
    @set:Inject
    var scrollHelper: ScrollHelper? = null

    /**
     * Параметры работы
     */
    private lateinit var ourOrgParams: OurOrgParams

    /**
     * Тип отображения элемента
     */
    private lateinit var ourOrgItemType: OurOrgItemType

    /**
     * Reads through binding!!, so it throws if accessed before onCreateView or after
     * onDestroyView.
     */
    val recyclerView: RecyclerView get() = binding!!.organisations

    /**
     * Адаптер для сложного типа
     */
    @Inject
    @field:Named(value = COMPLEX_ORGANIZATION_DELEGATE)
    lateinit var complexOrgAdapter: PagingBindableAdapter

    /**
     * Адаптер для простого типа
     */
    @Inject
    @field:Named(value = SIMPLE_ORGANIZATION_DELEGATE)
    lateinit var simpleOrgAdapter: PagingBindableAdapter

    /**
     * Нужно ли скрывать панель поиска при прокрутке списка
     */
    override fun needHidePanel(): Boolean {
        // ourOrgParams is lateinit and set in injectDi, so this throws if called before injection;
        // onViewCreated uses it to choose the toolbar scroll flags.
        return ourOrgParams.needHideOnScrollSearchPanel
    }

    /**
     * Holds whichever injected adapter matches the item type, only for the lifetime of the view.
     */
    private var adapter: PagingBindableAdapter? = null
    private var binding: OurOrgFragmentListBinding? = null

    override fun injectDi() {
        // A missing params entry falls back to OurOrgParams(null), but the item type has no
        // fallback: if its key is absent the cast of null fails, and the discard flag defaults to
        // false.
        val params: OurOrgParams? = requireArguments().getParcelable(OUR_ORG_PARAMS_KEY)
        ourOrgParams = params ?: OurOrgParams(null)
        ourOrgItemType = requireArguments().getSerializable(OUR_ORG_ITEM_TYPE_KEY) as OurOrgItemType
        val discardResult = requireArguments().getBoolean(DISCARD_RESULT_AFTER_CLICK_KEY)
        // The component receives this fragment and all read arguments; inject then fills
        // scrollHelper and both adapters, which onViewCreated needs.
        val appComponent = OurOrgSingletonComponentProvider.get(requireContext())
        diComponent = appComponent
            .ourOrgListModule()
            .create(
                this,
                discardResult,
                ourOrgItemType,
                ourOrgParams,
                requireContext().applicationContext as Application
            )
        diComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OurOrgFragmentListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the view references lets the fragment instance outlive its view without holding
        // it; observers use viewLifecycleOwner, so they stop at the same moment and do not reach
        // the nulled binding.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * Основной метод установки UI компонетов, их адаптеров, подписки на события ViewModel
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //выбираем адаптер в зависисмости от типа
        adapter = when (ourOrgItemType) {
            // The when covers both enum values; adding a new OurOrgItemType needs a branch here.
            OurOrgItemType.SIMPLE -> simpleOrgAdapter
            OurOrgItemType.COMPLEX -> complexOrgAdapter
        }
        //типы элементов, между которыми рисуются разделители
        val viewTypesArray = listOfNotNull(
            adapter!!.getViewTypeAdapterDelegate(ComplexOrganisationDelegate::class.java),
            adapter!!.getViewTypeAdapterDelegate(SimpleOrganisationDelegate::class.java)
        ).toIntArray()
        //запрячет ли тулбар при прокрутке
        with(binding!!.collapsingToolbar) {
            // With hiding enabled the toolbar scrolls away with the list, comes back on any upward
            // scroll and snaps to fully shown or hidden; 0 keeps it pinned.
            val toolbarScrollFlags = if (needHidePanel()) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            } else {
                0
            }
            // The cast requires the collapsing toolbar to sit directly inside an AppBarLayout.
            layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply { scrollFlags = toolbarScrollFlags }
        }
        // The created instance is not kept; only its construction with the view lifecycle owner is
        // relied on.
        RecyclerViewWidgetImpl(viewLifecycleOwner, recyclerView, scrollHelper)

        //подписка на скрытие/закрытие панельки поиска
        createSearchPanelWidgetObserver(viewLifecycleOwner, binding!!.filterSearchPanel)

        //Здесь происходит настройка Recycler View, присвоение адаптера
        with(binding!!.organisations) {
            layoutManager = LinearLayoutManager(context)
            // Qualified with the fragment label because inside with the bare name would refer to
            // RecyclerView.adapter.
            adapter = this@OurOrgListFragment.adapter
            setHasFixedSize(false)
            // Dividers are limited to the view types of the two organisation delegates;
            // listOfNotNull drops a delegate the chosen adapter does not contain, so only present
            // types get dividers.
            val horizontalOffsetPainter = Decoration().apply {
                drawer = SolidDividerDrawer(
                    ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1),
                    false,
                    context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.small_delimiter_height)
                )
                predicate = OffsetPredicate(0, 2)
                viewTypes(*viewTypesArray)
            }
            addItemDecoration(horizontalOffsetPainter)
        }

        //слушатель для свайпа, дабы обновить данные
        with(binding!!.swipeRefresh) {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent_3)
            setOnRefreshListener {
                // Pull-to-refresh asks the view model to reload; the spinner is then driven by
                // swipeRefreshing.
                viewModel.refresh()
            }
        }

        //основной live Data для отображения контрагентов
        viewModel.items.observe(viewLifecycleOwner) {
            it?.let { data ->
                //первая страница или полная замена данных
                if (data.newPageData == null || adapter!!.itemCount == 0) {
                    adapter!!.setData(data.data)
                    //если нужно скролл на вверх
                    if (data.refreshState) {
                        // Jumps back to the first item only when the update is marked as a
                        // refresh, so normal paging keeps the scroll position.
                        recyclerView.scrollToPosition(0)
                    }
                } else {
                    // если получили ответ от промежуточной страницы
                    adapter!!.addNewPage(data.newPageData!!)
                }
            }
            // The parent fragment is checked before the activity; if neither implements Host,
            // nobody is told.
            if (parentFragment is Host) {
                (parentFragment as Host).onShowContent()
            } else if (activity is Host) {
                (activity as Host).onShowContent()
            }
        }

        //флаг и заглушка пустого списка
        viewModel.emptyData.observe(viewLifecycleOwner) { status ->
            status?.let {
                with(binding!!.emptyView) {
                    // A null stub case means there is nothing to show, which hides the empty view
                    // below.
                    val userFullInfoStubCaseContent = it.toStorekeeperStubCase(
                        context,
                        StorekeeperOverrideStubCaseData(
                            messageRes = R.string.our_org_empty_title
                        )
                    )
                    userFullInfoStubCaseContent?.let { content ->
                        this.content = content
                    }
                    // The search panel stays visible only in the Search or Hidden empty states,
                    // and swipe refresh is enabled exactly when the panel is visible.
                    this.visible(userFullInfoStubCaseContent != null)
                    //если мы скрыли или по факту действительно дата пуста, поулчаем и видим поисковую панель
                    binding!!.filterSearchPanel.visible(it == ViewModelArch.EmptyData.Search || it == ViewModelArch.EmptyData.Hidden)

                    // если довидимая панель пропадает, то и запрета на свайп не будет
                    binding!!.swipeRefresh.isEnabled = binding!!.filterSearchPanel.isVisible
                }
            }
            // Empty-state changes notify the host the same way as item updates, parent fragment
            // first.
            if (parentFragment is Host) {
                (parentFragment as Host).onShowContent()
            } else if (activity is Host) {
                (activity as Host).onShowContent()
            }
        }

        //прогресс бар верхний
        viewModel.swipeRefreshing.observe(viewLifecycleOwner) {
            it?.let {
                // Null values are ignored, so the spinner keeps its last state.
                binding!!.swipeRefresh.isRefreshing = it
            }
        }

        //загрузка следующей страницы
        viewModel.showPageProgress.observe(viewLifecycleOwner) {
            it?.let {
                // Toggles the adapter's loading indicator for the next page.
                adapter!!.showProgress(it)
            }
        }

        //большой прогресс (центральный)
        viewModel.emptyProgress.observe(viewLifecycleOwner) {
            // A null or false value counts as not loading: the central progress hides and swipe
            // refresh is re-enabled, possibly overriding the enabled state set by the empty-data
            // observer.
            binding?.apply {
                if (it == true) {
                    swipeRefresh.isEnabled = false
                    outOrgProgressBar.show()
                } else {
                    swipeRefresh.isEnabled = true
                    outOrgProgressBar.hide()
                }
            }
        }

        //отображение сообщений
        viewModel.toastMsg.observe(viewLifecycleOwner) {
            // Null messages are skipped.
            it?.let {
                showMsg(it)
            }
        }

        //передаем выбранную организацию хосту
        viewModel.clickOrganisation.observe(viewLifecycleOwner) {
            // Clicks go to an OurOrgNecessaryChoiceHostContract host, parent fragment first, then
            // activity; the apply result below uses the same order with the other contract.
            it?.let { organisation ->
                if (parentFragment is OurOrgNecessaryChoiceHostContract) {
                    (parentFragment as OurOrgNecessaryChoiceHostContract).onClickOrganisation(organisation)
                } else if (activity is OurOrgNecessaryChoiceHostContract) {
                    (activity as OurOrgNecessaryChoiceHostContract).onClickOrganisation(organisation)
                }
            }
        }

        //передаем результат хосту при нажатии кнопки применить
        viewModel.clickApply.observe(viewLifecycleOwner) { organisationList ->
            if (parentFragment is OurOrgUnnecessaryChoiceHostContract) {
                (parentFragment as OurOrgUnnecessaryChoiceHostContract).onReturnOrganisation(organisationList)
            } else if (activity is OurOrgUnnecessaryChoiceHostContract) {
                (activity as OurOrgUnnecessaryChoiceHostContract).onReturnOrganisation(organisationList)
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is OurOrgListContract.ModuleNavigationEvent.ShowFilterMenu -> {
                    // The filter menu is shown through childFragmentManager, anchored to the
                    // search panel, right aligned and without dimming the screen.
                    SbisMenu(children = it.sbisMenuItems.toList()).showMenuWithScreenAlignment( childFragmentManager,
                        binding!!.filterSearchPanel,
                        HorizontalAlignment.RIGHT,
                        dimType = DimType.NONE
                    )
                }
            }
        }
        // The panel is given a one-item list, so it shows only the latest selected filter.
        viewModel.setSelectedFilter.observe(viewLifecycleOwner) { selectedAction ->
            binding!!.filterSearchPanel.setSelectedFilters(listOf(selectedAction))
        }
    }

    /**
     * Host-side apply request is handed to the view model, which later answers through clickApply.
     */
    override fun onApply() {
        viewModel.onApply()
    }

    /**
     * The view model decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    /**
     * Opening the filter is routed through the view model, which replies with a ShowFilterMenu
     * navigation event.
     */
    override fun onClickFilterOption() {
        viewModel.onShowOrganisationFilter()
    }

    /**
     * Reset from the search panel is delegated to the view model.
     */
    override fun onReset() {
        viewModel.onReset()
    }

    /**
     * Clearing the search text is delegated to the view model.
     */
    override fun onResetSearch() {
        viewModel.resetSearch()
    }

    /**
     * Each query string is passed unchanged to the view model.
     */
    override fun onSearch(query: String) {
        viewModel.search(query)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so data events are handled only while the
        // fragment is started.
        viewModel.subscribeDataEvent()

    }

    override fun onStop() {
        viewModel.unsubscribeDataEvent()
        // The keyboard is hidden before super.onStop while the view may still exist; if there is
        // no view, nothing is done.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }
}
