/*
 * Shows a searchable list of regulation phases, regulations and regulation folders. Arguments are
 * read and dependencies injected, the view is inflated into a binding, and onViewCreated builds an
 * adapter with one delegate per item kind, sets up the toolbar, list and refresh gesture, and then
 * observes the view model. Search panel callbacks and back presses go to the view model. Its
 * navigation events are passed to a PhaseListHost, which is the parent fragment if it implements
 * the interface and otherwise the activity. The binding and adapter exist only between
 * onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view

import java.util.UUID
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.RecyclerViewWidgetImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.SearchPanelOwner
import ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper.createSearchPanelWidgetObserver
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentPhaseListBinding
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListHostContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter.OperationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter.OperationDividerAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter.OperationPhaseAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter.OperationRegulationAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter.OperationRegulationFolderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.OperationPhaseDivider

/**
 * Фрагмент списка фаз регламентов
 */
class PhaseListFragment : AbstractFragment<OperationListContract.ViewModel>(),
                          OperationListHostContract.ActionHandler,
                          SearchPanelOwner,
                          FragmentBackPress {

    /**
     * View binding объект фрагмента
     */
    private var binding: WrhdocFragmentPhaseListBinding? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView, so it lives only as long as the view
     * does.
     */
    private var adapter: OperationAdapter? = null

    /**
     * Строка поиска.
     */
    val filterSearchPanel: FilterSearchPanel
        get() = binding!!.wrhdocFilterSearchPanel

    /**
     * Список фаз и регламентов.
     */
    val recyclerView: RecyclerView
        get() = binding!!.wrhdocRegulations

    /**
     * @see [PhaseListHost]
     */
    fun dispatchNavigationEvent(event: OperationListContract.ModuleNavigationEvent) {
        // Each branch looks up the host again. If neither the parent fragment nor the activity is
        // a PhaseListHost, the event is dropped without an error.
        when (event) {
            is OperationListContract.ModuleNavigationEvent.ClickPhase -> {
                val resolver = parentFragment as? PhaseListHost
                               ?: activity as? PhaseListHost

                resolver?.onClickPhase(event.phase)
            }

            is OperationListContract.ModuleNavigationEvent.ClickRegulation -> {
                val resolver = parentFragment as? PhaseListHost
                               ?: activity as? PhaseListHost

                resolver?.onClickRegulation(event.regulation)
            }

            is OperationListContract.ModuleNavigationEvent.ClickRegulationFolder -> {
                val resolver = parentFragment as? PhaseListHost
                               ?: activity as? PhaseListHost

                resolver?.onClickRegulationFolder(event.regulation)
            }

            is OperationListContract.ModuleNavigationEvent.ChangeFolderTitle -> {
                val resolver = parentFragment as? PhaseListHost
                               ?: activity as? PhaseListHost

                resolver?.onChangeFolderTitle(event.title)
            }

            is OperationListContract.ModuleNavigationEvent.OnBackPressed -> {
                val resolver = parentFragment as? PhaseListHost
                               ?: activity as? PhaseListHost

                resolver?.onReturnData(event.result)
            }
        }
    }

    @set:Inject
    var scrollHelper: ScrollHelper? = null

    /**
     * Runs before the view model is used, because the injected component supplies it and
     * scrollHelper.
     */
    override fun injectDi() {
        val arguments = requireArguments()
        val itemParent = arguments.getParcelable<RegulationTuple>("PHASE_REGULATION_PARENT_KEY")
        // The doc type argument is required. If it is missing, the non-null assertion throws.
        val docType = arguments.getString("PHASE_REGULATION_DOC_TYPES_KEY")!!
        // The visual representations may be absent, and then null is passed to the builder.
        @Suppress("UNCHECKED_CAST")
        val visualRepresentations =
            arguments.getSerializable("PHASE_REGULATION_VISUAL_REPRESENTATION_KEY") as HashSet<UUID>?

        val store = (parentFragment as? PhaseListHost ?: activity as? PhaseListHost)!!.store
        // The store comes from the same host lookup as navigation, but here a missing host throws
        // instead of being ignored.
        val component = WrhDocumentsComponent.get(requireContext())
        component.operationListComponentBuilder()
            .with(this)
            .docType(docType)
            .visualRepresentations(visualRepresentations)
            .store(store)
            .regulationParent(itemParent)
            .build()
            .inject(this)
    }

    /**
     * Tells the search panel helper whether the panel should hide on scroll, and decides the
     * toolbar scroll flags in onViewCreated.
     */
    override fun needHidePanel(): Boolean = requireArguments().getBoolean("NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY")

    override fun onApply() {
        viewModel.onApply()
    }

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            WrhdocFragmentPhaseListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onClickFilterOption() {
        super.onClickFilterOption()
    }

    override fun onDestroyView() {
        // Both references are cleared before super so that neither the destroyed view nor its
        // adapter is kept. After this point the filterSearchPanel and recyclerView getters throw.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onReset() {
        viewModel.onReset()
    }

    override fun onResetSearch() {
        viewModel.resetSearch()
    }

    override fun onSearch(query: String) {
        viewModel.search(query)
    }

    override fun onStop() {
        // Hides the soft keyboard that search input may have opened, before the fragment leaves
        // the screen.
        view?.also { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OperationAdapter()

        // Каждый делегат регистрируется под первым свободным ключом
        val phaseDelegate: AdapterDelegate<Phase> = OperationPhaseAdapterDelegate(
            { viewLifecycleOwner },
            viewModel::markedPhase,
            viewModel::searchText,
            viewModel::clickPhase
        )
        // Each delegate is stored under the first free integer key at or above the current count.
        // For example, with keys 0 and 2 taken the count is 2, key 2 is occupied, so the delegate
        // gets key 3.
        val phaseManager = adapter.delegatesManager
        var phaseKey = phaseManager.delegates.size()
        while (phaseManager.delegates.get(phaseKey) != null) phaseKey++
        phaseManager.delegates.put(phaseKey, phaseDelegate)
        // The delegate is told which item class it handles after it has been registered.
        phaseDelegate.typeClazz = Phase::class.java

        val regulationDelegate: AdapterDelegate<Regulation> = OperationRegulationAdapterDelegate(
            { viewLifecycleOwner },
            viewModel::markedRegulations,
            viewModel::searchText,
            viewModel::clickRegulation
        )
        val regulationManager = adapter.delegatesManager
        var regulationKey = regulationManager.delegates.size()
        while (regulationManager.delegates.get(regulationKey) != null) regulationKey++
        regulationManager.delegates.put(regulationKey, regulationDelegate)
        // Both this delegate and the folder delegate declare Regulation as their type, so class
        // alone does not tell them apart.
        regulationDelegate.typeClazz = Regulation::class.java

        val folderDelegate: AdapterDelegate<Regulation> = OperationRegulationFolderAdapterDelegate(
            { viewLifecycleOwner },
            viewModel::searchText,
            viewModel::clickRegulationFolder
        )
        val folderManager = adapter.delegatesManager
        var folderKey = folderManager.delegates.size()
        while (folderManager.delegates.get(folderKey) != null) folderKey++
        folderManager.delegates.put(folderKey, folderDelegate)
        folderDelegate.typeClazz = Regulation::class.java

        // The divider delegate is registered in the same way as the other three.
        val dividerDelegate: AdapterDelegate<OperationPhaseDivider> = OperationDividerAdapterDelegate()
        val dividerManager = adapter.delegatesManager
        var dividerKey = dividerManager.delegates.size()
        while (dividerManager.delegates.get(dividerKey) != null) dividerKey++
        dividerManager.delegates.put(dividerKey, dividerDelegate)
        dividerDelegate.typeClazz = OperationPhaseDivider::class.java
        // Stored on the fragment so that the list, the item observer and the view type lookup
        // below all use the same adapter.
        this.adapter = adapter

        // Collects the view types of the phase, regulation and folder delegates so that dividers
        // are drawn only under those rows, not under divider items. Types that are not found are
        // dropped by listOfNotNull.
        val dividerViewTypes = listOfNotNull(
            this.adapter!!.getViewTypeAdapterDelegate(OperationPhaseAdapterDelegate::class.java),
            this.adapter!!.getViewTypeAdapterDelegate(OperationRegulationAdapterDelegate::class.java),
            this.adapter!!.getViewTypeAdapterDelegate(OperationRegulationFolderAdapterDelegate::class.java)
        ).toIntArray()

        binding!!.apply {
            collapsingToolbar.updateLayoutParams<AppBarLayout.LayoutParams> {
                // When the panel should hide, the toolbar scrolls away with the list, comes back
                // on any scroll towards the top, and snaps to fully shown or hidden. Flag 0 keeps
                // it pinned.
                if (needHidePanel()) {
                    scrollFlags = SCROLL_FLAG_SCROLL or
                                  SCROLL_FLAG_ENTER_ALWAYS or
                                  SCROLL_FLAG_SNAP
                } else {
                    scrollFlags = 0
                }
            }

            // Links the list to the injected scroll helper for the lifetime of the view.
            RecyclerViewWidgetImpl(viewLifecycleOwner, recyclerView, scrollHelper)

            // Connects the search panel to this fragment, which acts as the SearchPanelOwner that
            // receives onSearch, onReset and the other callbacks.
            this@PhaseListFragment.createSearchPanelWidgetObserver(viewLifecycleOwner, filterSearchPanel)

            wrhdocRegulations.apply {
                layoutManager = LinearLayoutManager(context)
                // Uses the fragment's adapter field, not the list's own adapter property, which
                // the apply block would otherwise resolve to.
                this.adapter = this@PhaseListFragment.adapter
                // Item heights vary between phase, regulation and divider rows.
                setHasFixedSize(false)
                addItemDecoration(Decoration().apply {
                    drawer = SolidDividerDrawer(
                        color = ContextCompat.getColor(
                            context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1
                        ),
                        height = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size)
                    )
                    predicate = OffsetPredicate(startOffset = 0, endOffset = 1)
                    // Limits the solid separator to the view types collected above.
                    viewTypes(*dividerViewTypes)
                })
            }
            wrhdocSwipeRefreshLayout.apply {
                setOnRefreshListener {
                    // Pull-to-refresh only asks the view model to refresh. The spinner stops when
                    // refreshState emits false.
                    viewModel.refresh()
                }
                setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent_3)
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            items ?: return@observe

            // A null list is ignored and the current content stays. Otherwise the adapter reloads
            // everything with the new items.
            this.adapter!!.reload(items)
        }
        viewModel.toastMsg.observe(viewLifecycleOwner) { msg ->
            msg ?: return@observe

            showMsg(msg)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            event ?: return@observe

            // Passes the event to the host through dispatchNavigationEvent.
            dispatchNavigationEvent(event)
        }
        viewModel.empty.observe(viewLifecycleOwner) { event ->
            binding!!.apply {
                // The search panel is shown only for the Search and Hidden states, so a plain
                // empty result also hides search.
                filterSearchPanel.visible(
                        event == ViewModelArch.EmptyData.Search || event == ViewModelArch.EmptyData.Hidden)

                // The stub is hidden only for Hidden. A null state counts as not Hidden, so it
                // shows the stub view but returns below before any content is set.
                wrhdocEmptyView.visible(event != ViewModelArch.EmptyData.Hidden)
                // Converts the state into stub content and replaces the default message with the
                // phase-list empty title. A null state or a null conversion leaves the previous
                // content in place.
                val stubContent = event?.toStorekeeperStubCase(
                    requireContext(),
                    StorekeeperOverrideStubCaseData(
                        messageRes = R.string.wrhdoc_regulation_phase_empty_title
                    )
                ) ?: return@observe

                wrhdocEmptyView.setContent(stubContent)
            }
        }
        viewModel.refreshState.observe(viewLifecycleOwner) { state ->
            binding!!.apply {
                // Keeps the swipe spinner in step with the view model, whether the refresh started
                // from the gesture or elsewhere.
                wrhdocSwipeRefreshLayout.isRefreshing = state
            }
        }
        // Only explicit true or false changes the progress bar. A null value leaves it as it is.
        viewModel.progress.observe(viewLifecycleOwner) { isShow ->
            if (isShow == true) {
                binding!!.wrhdocPhaseListProgressBar.show()
            } else if (isShow == false) {
                binding!!.wrhdocPhaseListProgressBar.hide()
            }

        }
    }
}
