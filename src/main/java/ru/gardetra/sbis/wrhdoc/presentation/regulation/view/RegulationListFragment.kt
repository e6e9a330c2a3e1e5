/*
 * Shows a list of regulation documents and folders for one document type, with pull-to-refresh, a
 * progress bar, toasts and an empty-state stub. A host fragment or activity creates it through
 * createRegulationListFragment, which stores the selection, parent folder, document type, visual
 * representations and folder title in the arguments bundle. injectDi reads these arguments back to
 * build the dependency component. Once the view exists, the view model's live data drive the
 * adapter and widgets. Item and folder clicks go to the view model, come back as navigation
 * events, and are forwarded to the host, which is looked up on each call.
 */
package ru.gardetra.sbis.wrhdoc.presentation.regulation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch.EmptyData.Hidden
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BaseListFragment
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentRegulationListBinding
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract.ModuleNavigationEvent
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract.ModuleNavigationEvent.ClickFolder
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract.ModuleNavigationEvent.ClickItem
import ru.gardetra.sbis.wrhdoc.presentation.regulation.contract.RegulationListContract.ModuleNavigationEvent.UpdateTitle
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter.RegulationFolderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter.RegulationItemAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter.RegulationListAdapter

/**
 * Bundle keys written by createRegulationListFragment and read in injectDi and onViewCreated. Both
 * sides use these constants, so only their string values matter, and they must not collide.
 */
const val CURRENT_FOLDER_TITLE = "CURRENT_FOLDER_TITLE"
const val REGULATION_SELECTED_UUID = "REGLAMENT_SELECTED_UUID"
const val REGULATION_PARENT = "REGULATION_PARENT"
const val REGULATION_DOCUMENT_TYPE = "REGULATION_DOCUMENT_TYPE"
const val REGULATION_VISUAL_REPRESENTATION = "REGULATION_VISUAL_REPRESENTATION"

/**
 * Создает фрагмент списка регламентов
 * @param uuid идентификатор выбранного документа
 * @param parent текущая папка
 * @param documentType тип документа
 * @param visualRepresentation визуальные представления
 * @param currentFolderTitle заголовок текущей папки
 *
 * @return фрагмент списка регламентов
 */
fun <T> T.createRegulationListFragment(
    uuid: UUID?,
    parent: Regulation?,
    documentType: String,
    visualRepresentation: Set<UUID>?,
    currentFolderTitle: String? = null,
): Fragment where T : Fragment, T : RegulationListHost = RegulationListFragment().apply {
    // A null uuid or parent is not written, so the reader gets null for it. The title is written
    // even when null. The set is copied into a HashSet because putSerializable needs a
    // Serializable, and a null set is stored as a null entry.
    arguments = Bundle().apply {
        uuid?.let { putSerializable(REGULATION_SELECTED_UUID, it) }
        parent?.let { putParcelable(REGULATION_PARENT, it) }
        putString(REGULATION_DOCUMENT_TYPE, documentType)
        putString(CURRENT_FOLDER_TITLE, currentFolderTitle)
        putSerializable(REGULATION_VISUAL_REPRESENTATION, visualRepresentation?.let { HashSet(it) })
    }
}

/**
 * Экран списка регламентных документов.
 */
internal class RegulationListFragment : BaseListFragment<RegulationListContract.ViewModel>() {

    /**
     * Valid only between onCreateView and onDestroyView; at any other time the non-null assertion
     * throws.
     */
    override val recyclerView: RecyclerView
        get() = binding!!.wrhdocRegulations

    /**
     * documentType is asserted non-null, so a fragment built without the factory's
     * REGULATION_DOCUMENT_TYPE argument fails here. The set is read back with an unchecked cast to
     * HashSet.
     */
    override fun injectDi() {
        val uuid: UUID? = requireArguments().getSerializable(REGULATION_SELECTED_UUID) as? UUID
        val parent: Regulation? = requireArguments().getParcelable(REGULATION_PARENT)
        val documentType = requireArguments().getString(REGULATION_DOCUMENT_TYPE)!!
        @Suppress("UNCHECKED_CAST")
        val visualRepresentations = requireArguments().getSerializable(REGULATION_VISUAL_REPRESENTATION) as? HashSet<UUID>

        WrhDocumentsComponent.get(requireContext())
            .regulationBuilder()
            .with(this)
            .regulationSelectedUUID(uuid)
            .parent(parent)
            .documentType(documentType)
            .visualRepresentations(visualRepresentations)
            .build()
            .inject(this)
    }

    /**
     * Both exist only while the view does. onDestroyView clears them so a fragment kept on the
     * back stack holds no destroyed views.
     */
    private var binding: WrhdocFragmentRegulationListBinding? = null
    private var adapter: RegulationListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WrhdocFragmentRegulationListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * References are dropped before the base class tears the view down.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is pushed to the host on every view creation, so returning to this fragment
        // from the back stack restores its folder title.
        val currentFolderTitle = requireArguments().getString(CURRENT_FOLDER_TITLE)
        regulationListHost()?.onUpdateTitle(currentFolderTitle)

        // Both delegates register with the same typeClazz, Regulation. They receive property and
        // function references, so they read viewState when they run, not when they are built.
        adapter = RegulationListAdapter().apply {
            with(RegulationItemAdapterDelegate(viewModel::viewState, viewModel::clickItem)) {
                delegatesManager.addDelegate(this)
                typeClazz = Regulation::class.java
            }
            with(RegulationFolderAdapterDelegate(viewModel::viewState, viewModel::clickFolder)) {
                delegatesManager.addDelegate(this)
                typeClazz = Regulation::class.java
            }
        }

        binding!!.run {
            wrhdocRegulations.let {
                it.adapter = adapter!!
                it.layoutManager = LinearLayoutManager(it.context)
                // Fixed size is off because reloads change the item count.
                it.setHasFixedSize(false)
            }

            wrhdocSwipeRefreshLayout.run {
                // The spinner started by the gesture is stopped through the swipeRefreshing
                // observer, not here.
                setOnRefreshListener { viewModel.refresh() }
                setColorSchemeResources(DesignR.color.color_accent_3)
            }
        }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // which matches the nulling of binding and adapter.
        viewModel.items.observe(viewLifecycleOwner, ::updateItems)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::observeNavigationEvent)
        viewModel.progress.observe(viewLifecycleOwner, ::setProgressVisible)
        viewModel.swipeRefreshing.observe(viewLifecycleOwner, ::setSwipeRefreshing)
        viewModel.toastMsg.observe(viewLifecycleOwner, ::showToast)
        viewModel.empty.observe(viewLifecycleOwner, ::showEmptyState)
    }

    /**
     * Each event is forwarded to the host. With no host, the event is dropped.
     */
    private fun ModuleNavigationEvent.dispatch() {
        when (this) {
            is ClickFolder -> regulationListHost()?.onClickFolder(regulation)

            is ClickItem -> regulationListHost()?.onClickItem(regulation)

            is UpdateTitle -> regulationListHost()?.onUpdateTitle(title)
        }
    }

    /**
     * A null list skips the reload, but the host is still told that content loaded.
     */
    private fun updateItems(list: List<Regulation>?) {
        list?.let { adapter!!.reload(list) }
        regulationListHost()?.onLoadContent()
    }

    private fun observeNavigationEvent(event: ModuleNavigationEvent?) {
        event?.dispatch()
    }

    /**
     * A null value leaves the progress bar in its current state.
     */
    private fun setProgressVisible(show: Boolean?) {
        when (show) {
            true -> binding!!.wrhdocRegulationsListProgressBar.show()
            false -> binding!!.wrhdocRegulationsListProgressBar.hide()
            null -> Unit
        }
    }

    private fun setSwipeRefreshing(refresh: Boolean?) {
        refresh?.let { binding!!.wrhdocSwipeRefreshLayout.isRefreshing = it }
    }

    private fun showToast(toast: String?) {
        toast?.let { showMsg(it) }
    }

    /**
     * Any state except Hidden shows the stub. If the conversion returns null, the stub keeps its
     * earlier content. The host gets onLoadContent even for Hidden.
     */
    private fun showEmptyState(empty: ViewModelArch.EmptyData?) {
        empty?.let { emptyData ->
            val content = emptyData.toStorekeeperStubCase(
                requireContext(),
                StorekeeperOverrideStubCaseData(
                    messageRes = R.string.wrhdoc_reglament_empty_title,
                )
            )
            binding?.wrhdocEmptyView?.let { emptyView ->
                emptyView.visible(emptyData !is Hidden)
                content?.let { emptyView.setContent(it) }
            }
            regulationListHost()?.onLoadContent()
        }
    }

    /**
     * The parent fragment is checked before the activity. If neither implements
     * RegulationListHost, this returns null and every host callback is skipped.
     */
    private fun regulationListHost(): RegulationListHost? =
        parentFragment as? RegulationListHost ?: activity as? RegulationListHost
}
