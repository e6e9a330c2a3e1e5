/*
 * Lets the user pick milestones from a folder tree and hands the picked list back to the parent
 * fragment manager as a fragment result. onViewCreated builds a Dagger component with a store from
 * the arguments. For each view lifecycle it binds view events to store intents, store states to
 * the view, and store labels to a result, a filter dialog or a log line. buildMilestonesModel
 * keeps the milestones field in step with each state, reusing matched view models and releasing
 * dropped ones. Checkbox changes go through onMilestoneCheckedChanged, which reads the store's
 * current state and dispatches either an immediate save or an updated selection.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.create.milestones.MilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterFragment
import timber.log.Timber

/**
 * Фрагмент выбора этапов.
 */
class MilestoneFragment : BaseFragment(), ContentActionHandler {

    /** Вью экрана. */
    private var view: MilestonesViewImpl? = null

    /** Каталог зависимостей. */
    private var mviComponent: MilestonesMviComponent? = null

    /** Список данных. */
    private var milestones: List<MilestoneViewModel> = emptyList()

    /**
     * Only the REQUEST_FILTER action is handled; other ids are ignored. Null data returns
     * silently, but a bundle without a RESULT_FILTER parcelable throws on the !! cast.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            "REQUEST_FILTER" -> {
                val filterItem = (data ?: return).getParcelable<MilestoneFilterItem>("RESULT_FILTER")!!
                // view is null before the first ON_CREATE of a view lifecycle and after onDestroy,
                // so the filter event is dropped in those windows.
                view?.dispatch(
                    MilestonesEvent.SelectFilterType(filterItem)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.tasks_create_fragment_milestones, container, false)

    /**
     * Releases every view model still held and drops the component and view, so nothing built for
     * the store outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        view = null
        milestones.forEach { it.release() }
        milestones = emptyList()
        mviComponent = null
    }

    /**
     * Both argument keys are written by newInstance; a fragment created any other way throws here.
     * Each call builds a new component and replaces mviComponent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        val uniqueMasterKey = arguments.getString(UNIQUE_MASTER_KEY_KEY)!!
        val selectedMilestones = arguments.getParcelableArrayList<MilestoneShort>(SELECTED_MILESTONES_KEY)!!
        val component = DaggerMilestonesMviComponent
            .factory()
            .create(uniqueMasterKey, selectedMilestones, TasksCreatePlugin.diComponent, this)
        mviComponent = component
        // The fragment outlives its views, so each new view registers an observer on its own view
        // lifecycle owner. On ON_CREATE it builds a fresh binding and view, then binds them to the
        // one store held by the component.
        viewLifecycleOwner.let {
            it?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // The binding is built over the view inflated in onCreateView,
                                // which exists by the time its view lifecycle reports ON_CREATE.
                                val binding = TasksCreateFragmentMilestonesBinding.bind(requireView())
                                val viewImpl = MilestonesViewImpl(binding)
                                this@MilestoneFragment.view = viewImpl
                                val storeBinder = bind {
                                    viewImpl.events.map { event -> mapEventToIntent(event) } bindTo
                                        component.milestonesStore
                                    // Mapping a state has a side effect: buildMilestonesModel
                                    // rewrites the milestones field, so states must be mapped one
                                    // at a time and in order.
                                    component.milestonesStore.states.map { state ->
                                        buildMilestonesModel(
                                            state,
                                            component.selectedMilestones
                                        )
                                    } bindTo viewImpl
                                    component.milestonesStore.labels bindTo {
                                        when (it) {
                                            is MilestonesLabel.CloseFragment -> {
                                                // When the label carries no result, the bundle has
                                                // no RESULT key, so the receiver can tell closing
                                                // without a selection from returning one.
                                                parentFragmentManager.setFragmentResult(
                                                    REQUEST,
                                                    Bundle().apply {
                                                        if (it.result != null)
                                                            putParcelableArrayList(
                                                                RESULT,
                                                                ArrayList<MilestoneShort>().apply {
                                                                    it.result.forEach { milestone ->
                                                                        add(milestone)
                                                                    }
                                                                })
                                                    })
                                            }
                                            is MilestonesLabel.ChangeFilterType -> {
                                                // The filter dialog goes into the child fragment
                                                // manager, tagged with its class name.
                                                MilestoneFilterFragment.newInstance(it.filterType)
                                                    .show(
                                                        childFragmentManager,
                                                        MilestoneFilterFragment::class.java.canonicalName!!
                                                    )
                                            }
                                            is MilestonesLabel.Error -> {
                                                Timber.e(it.message)
                                            }
                                        }
                                    }
                                }
                                // CREATE_DESTROY ties the binder to this view lifecycle's create
                                // and destroy, so each recreated view gets its own binding to the
                                // store.
                                storeBinder.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            Lifecycle.Event.ON_DESTROY -> {
                                // Unregistering on ON_DESTROY stops the old view lifecycle from
                                // keeping this observer, and through it the fragment.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    /**
     * Удаление старой версии, если сохранилась, и возвращение ссылки на неё.
     *
     * @param milestone представление новой версии, должно совпасть по идентификатору.
     * @return Искомая модель.
     */
    private fun MutableList<MilestoneViewModel>.removeMatchingMilestone(milestone: Milestone): MilestoneViewModel? {
        // Linear scan that removes only the first match. Example: receiver [A, B, C] and milestone
        // B returns B and leaves [A, C]. With no match it returns null and the list is unchanged.
        for (i in indices) {
            val localMilestone = get(i)
            if (MilestoneViewModel.areItemsTheSame(localMilestone, milestone)) {
                return localMilestone.also {
                    removeAt(i)
                }
            }
        }
        return null
    }

    /** Создание нового дата-класса для отображения из нового представления. */
    private fun buildMilestonesModel(
        state: MilestonesState,
        initSelectedMilestones: List<MilestoneShort>
    ): MilestonesModel {
        // Requires stackOfFolders to hold at least one entry; last() throws on an empty stack.
        val currentFolder = state.stackOfFolders.last()
        // Works on a copy: each match is removed from it, so whatever is left after the mapping is
        // no longer in the state and is released below.
        val models = this.milestones.toMutableList()
        // Example: previous models [folder A, item B], state list [B, D]: B is reused and updated
        // with apply, D is created, and A stays in models and is released.
        milestones = state.list.map { milestone ->
            models.removeMatchingMilestone(milestone).let { model ->
                if (milestone.isBranch) {
                    (model?.apply(milestone) ?: FolderMilestoneViewModel(milestone).apply {
                        // Opening a folder goes back through the view as an event, so it reaches
                        // the store like any other user action.
                        clickHandler = {
                            view!!.dispatch(
                                MilestonesEvent.OpenFolder(it as FolderMilestoneViewModel)
                            )
                        }
                    })
                } else {
                    (model?.apply(milestone) ?: ItemMilestoneViewModel(
                        milestone,
                        resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size)
                    ).apply {
                        // Only newly created item models are checked here, from the accumulated
                        // selection; reused models keep whatever isChecked they already have.
                        if (state.milestonesSelectionAccumulation.any { it.uuid == this.uuid }) {
                            this.isChecked.set(true)
                        }
                        checkedChangedHandler = ::onMilestoneCheckedChanged
                    })
                }
            }
        }
        models.forEach {
            it.release()
        }
        // In the empty case the first flag is true only inside a FolderSelected with a non-null
        // uuid, and the second only while a search query is typed.
        return MilestonesModel(
            if (milestones.isNotEmpty()) {
                NonEmptyMilestonesListUpdate(milestones)
            } else {
                EmptyMilestonesListUpdate(
                    currentFolder is FolderSelected && currentFolder.uuid != null,
                    state.search.isNotEmpty()
                )
            },
            currentFolder,
            state.search,
            state.filterType,
            state.milestonesSelectionAccumulation.toSet() != initSelectedMilestones.toSet()
        )
    }

    /**
     * При нажатии на чекбокс записываем [milestone] для возврата.
     */
    private fun onMilestoneCheckedChanged(milestone: ItemMilestoneViewModel) {
        // Returns silently when there is no component yet or the store has no state.
        val componentStore = mviComponent?.milestonesStore ?: return
        val state = componentStore.state ?: return

        // True only on the first click for this state when the checkbox itself was not clicked.
        // The selection then collapses to this one milestone and is saved at once.
        val saveImmediately = state.isFirstMilestoneClick && !milestone.wasCheckboxClicked
        val milestones = state.milestonesSelectionAccumulation.toMutableList().apply {
            if (saveImmediately) {
                // не вызываем на них onMilestoneCheckedChanged в цикле ниже
                this@MilestoneFragment.milestones.forEach {
                    if (it is ItemMilestoneViewModel) {
                        it.checkedChangedHandler = ItemMilestoneViewModel.EMPTY_ON_CHECKED_CHANGED
                        it.isChecked.set(it.uuid == milestone.uuid)
                        it.checkedChangedHandler = this@MilestoneFragment::onMilestoneCheckedChanged
                    }
                }
                // Drops any selection accumulated before, so only the clicked milestone remains.
                clear()
            }
        }
        val id = milestone.uuid
        // Removes the existing entry for this uuid, then re-adds it only if checked, so it moves
        // to the end. Example: [A, B] with B unchecked gives [A]; checking C then gives [A, C].
        milestones.firstOrNull { it.uuid == id }?.let {
            milestones.remove(it)
        }
        if (milestone.isChecked.get() == true) {
            milestones.add(milestone.toMilestoneShort())
        }
        view!!.dispatch(
            if (saveImmediately) {
                MilestonesEvent.SaveMilestones(listOf(milestone.toMilestoneShort()))
            } else {
                // The isFirstMilestoneClick flag is passed as false with the updated selection.
                MilestonesEvent.UpdateSelectionMilestones(milestones, false)
            }
        )
    }

    /** Свзяка событий View с событиями Store. */
    private fun mapEventToIntent(event: MilestonesEvent): MilestonesIntent = when (event) {
        // Maps one view event to one store intent. AccessClick becomes SaveResult with an empty
        // list, not the accumulated selection.
        MilestonesEvent.ToolbarBackClicked -> MilestonesIntent.CloseFragment
        is MilestonesEvent.AccessClick -> MilestonesIntent.SaveResult(emptyList())
        MilestonesEvent.OpenFilterSelector -> MilestonesIntent.OpenFilterSelector
        is MilestonesEvent.SelectFilterType -> MilestonesIntent.UpdateFilterType(event.filterType)
        is MilestonesEvent.ChangeSearchQuery -> MilestonesIntent.UpdateSearchQuery(event.query)
        MilestonesEvent.FolderBackClick -> MilestonesIntent.FolderBack
        MilestonesEvent.RefreshBySwipe -> MilestonesIntent.UpdateData
        is MilestonesEvent.OpenFolder -> MilestonesIntent.OpenFolder(event.viewModel)
        is MilestonesEvent.SaveMilestones ->
            MilestonesIntent.SaveResult(event.result)
        is MilestonesEvent.UpdateSelectionMilestones ->
            MilestonesIntent.UpdateSelectionMilestones(
                event.milestonesSelectionAccumulation,
                event.isFirstMilestoneClick
            )
    }

    /**
     * REQUEST and RESULT are public keys for the fragment result. The argument keys stay private
     * because only newInstance writes them.
     */
    companion object {

        /** Константа запроса. */
        const val REQUEST = "REQUEST_MILESTONES"

        /** Константа результата. */
        const val RESULT = "RESULT_MILESTONES"

        private const val UNIQUE_MASTER_KEY_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val SELECTED_MILESTONES_KEY = "ARG_SELECTED_MILESTONES"

        /**  Создание [ru.gardetra.sbis.tasks.create.milestones.mvi.MilestoneFragment] для SBIS-диалога. */
        fun newInstance(uniqueMasterKey: String, selectedMilestones: List<MilestoneShort>) = MilestoneFragment().apply {
            arguments = Bundle().apply {
                putString(UNIQUE_MASTER_KEY_KEY, uniqueMasterKey)
                // The selection is copied into an ArrayList because Bundle.putParcelableArrayList
                // accepts only that type.
                putParcelableArrayList(SELECTED_MILESTONES_KEY, ArrayList(selectedMilestones))
            }
        }
    }
}
