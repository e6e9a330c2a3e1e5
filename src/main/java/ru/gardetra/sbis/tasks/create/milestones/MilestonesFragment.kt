/*
 * Hosts a milestone picker screen: it builds a Dagger component from its arguments in onCreate,
 * wires the toolbar, search input, swipe refresh and list in onViewCreated, and forwards user
 * input to the component's view model. The view model's LiveData streams drive rendering of the
 * list or a stub, the folder header and the apply button's visibility. Apply posts an action that
 * returns through ApplyActionHandler, which sends the accumulated selection to the parent fragment
 * manager under REQUEST. Cancel sends an empty bundle under the same key, and a filter result
 * arriving in onContentAction updates both the search label and the view model.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterFragment
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel

/**
 * Фрагмент экрана списка вех.
 */
class MilestonesFragment : BaseFragment(), ContentActionHandler {

    /**
     * Set only between onCreateView and onDestroyView; every access is null-safe, so callbacks
     * arriving while no view exists do nothing.
     */
    private var binding: TasksCreateFragmentMilestonesBinding? = null
    /**
     * Created in code and placed in the toolbar; kept here only so its visibility can be toggled
     * from the view model stream.
     */
    private var applyButton: ImageButton? = null

    /**
     * Created in onCreate and cleared in onDestroy, so it outlives individual views of the same
     * fragment instance.
     */
    private var component: MilestonesComponent? = null

    /** Адаптер списка вех */
    private val milestonesAdapter: MilestonesAdapter? get() = binding?.tasksCreateMilestonesList?.adapter as? MilestonesAdapter

    /**
     * Holds the search input subscriptions; clear() disposes them but leaves the container
     * reusable when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are expected from newInstance; requireArguments throws without a bundle
        // and the !! calls throw if a key is missing.
        requireArguments().apply {
            component = DaggerMilestonesComponent.factory().create(
                getString(ARG_UNIQUE_MASTER_KEY)!!,
                getParcelableArrayList(ARG_SELECTED_MILESTONES)!!,
                TasksCreatePlugin.diComponent,
                this@MilestonesFragment
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the root is returned, so onViewCreated can reach it.
        return TasksCreateFragmentMilestonesBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Subscriptions are dropped first so no search event reaches a view that is being torn
        // down.
        disposables.clear()
        // Detaching the adapter and refresh listener before nulling the binding releases the
        // references the views hold.
        binding?.tasksCreateMilestonesList?.adapter = null
        binding?.tasksCreateMilestonesSwipeRefresh?.setOnRefreshListener(null)
        applyButton = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.tasksCreateMilestonesToolbar?.run {
            leftPanel.setOnClickListener(::onCancelClick)
            applyButton = ImageButton(requireContext()).apply {
                setImageResource(ru.gardetra.sbis.design.R.drawable.button_done_green)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // Only horizontal padding, equal on both sides; vertical size comes from
                // MATCH_PARENT.
                resources.getDimensionPixelOffset(R.dimen.tasks_create_accept_button_padding).let {
                    setPadding(it, 0, it, 0)
                }
                setBackgroundResource(android.R.color.transparent)
                setOnClickListener(::onApplyClick)
                (rightPanel2 as? ViewGroup)?.addView(this)
            }
        }
        binding?.tasksCreateMilestonesFolder?.setOnClickListener(::onFolderBackClick)
        binding?.tasksCreateMilestonesSearch?.run {
            // Shows the ACTIVE filter label until a filter result replaces it in onContentAction.
            setSelectedFilters(listOf(context.getString(MilestoneFilterItem.ACTIVE.title)))
            disposables.add(searchQueryChangedObservable().subscribe(::onSearchQueryChanged))
            disposables.add(filterClickObservable().subscribe(::onFilterClick))
            disposables.add(cancelSearchObservable().subscribe(::onSearchCancelled))
        }
        binding?.tasksCreateMilestonesSwipeRefresh?.run {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            setOnRefreshListener(::onSwipeRefresh)
        }
        binding?.tasksCreateMilestonesList?.run {
            setHasFixedSize(true)
            adapter = MilestonesAdapter()
            addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )
            // Zero add duration makes reloaded rows appear without an animation; the !! throws if
            // the list has no item animator.
            itemAnimator!!.addDuration = 0L
        }

        component?.apply {
            milestonesViewModel?.apply {
                // Observers are bound to viewLifecycleOwner, so they stop with the view and are
                // registered again on the next onViewCreated.
                result?.observe(viewLifecycleOwner, ::renderResult)
                currentFolder?.observe(viewLifecycleOwner, ::renderFolderSelection)
                acceptButtonAccessibility?.observe(viewLifecycleOwner, ::updateAcceptButtonVisibility)
            }
        }

        // Replaced on every onViewCreated, so actions are handled by the fragment instance that
        // owns the current view.
        component?.milestonesViewModel?.action?.apply {
            handler = ApplyActionHandler()
        }
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            "REQUEST_FILTER" -> {
                // A result without data is ignored; with data, RESULT_FILTER must be present or
                // the !! throws.
                if (data == null) return
                val filter = data.getParcelable<MilestoneFilterItem>("RESULT_FILTER")!!
                binding?.tasksCreateMilestonesSearch?.apply {
                    setSelectedFilters(listOf(context.getString(filter.title)))
                }
                component?.milestonesViewModel?.filter = filter
            }
        }
    }

    /** По нажатию «Применить» передаёт выбранные вехи в родительский менеджер фрагментов. */
    private inner class ApplyActionHandler : Function1<MilestonesViewModelAction, Unit> {
        override fun invoke(action: MilestonesViewModelAction) {
            when (action) {
                is MilestonesViewModelAction.ApplyClicked -> {
                    // Null after onDestroy; in that case nothing is sent to the parent.
                    val component = this@MilestonesFragment.component ?: return
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type.
                    val selectedMilestones = component.milestonesViewModel.milestonesSelectionAccumulation
                        .toCollection(ArrayList<MilestoneShort>())

                    parentFragmentManager.run {
                        setFragmentResult(
                            REQUEST,
                            Bundle().apply { putParcelableArrayList(RESULT, selectedMilestones) }
                        )
                    }
                }
            }
        }
    }

    private fun onSwipeRefresh() {
        component?.milestonesViewModel?.refreshBySwipe()
    }

    private fun renderResult(model: ResultOfViewModel) {
        // Any result stops the refresh spinner, including results that fall into the else branch.
        binding?.tasksCreateMilestonesSwipeRefresh?.isRefreshing = false
        when (model) {
            is NonEmptyMilestonesUpdate -> {
                milestonesAdapter?.reload(model.items)
                binding?.tasksCreateMilestonesList?.isVisible = true
                // Invisible rather than gone, so the stub keeps its place in the layout.
                binding?.tasksCreateMilestonesStub?.isInvisible = true
            }
            is EmptyMilestonesUpdate -> {
                milestonesAdapter?.reload(emptyList())
                binding?.tasksCreateMilestonesList?.isInvisible = true
                binding?.tasksCreateMilestonesStub?.apply {
                    setContent(
                        when {
                            model.wasSearch -> StubViewCase.NO_SEARCH_RESULTS.content
                            model.wasFolderSelected -> ResourceImageStubContent(
                                StubViewCase.NO_TASKS.iconRes,
                                R.string.tasks_create_milestones_stub_no_milestones_in_folder,
                                0
                            )
                            else -> StubViewCase.NO_FILTER_RESULTS.content
                        }
                    )
                }
                binding?.tasksCreateMilestonesStub?.isVisible = true
            }
            else -> Unit
        }
    }

    private fun renderFolderSelection(selection: MilestoneFolderSelection) {
        when (selection) {
            is FolderSelected -> {
                binding?.tasksCreateMilestonesFolder?.apply {
                    setTitle(selection.title)
                    isVisible = true
                }
            }
            is NoFolderSelected -> {
                binding?.tasksCreateMilestonesFolder?.apply {
                    setTitle("")
                    isVisible = false
                }
            }
        }
    }

    private fun updateAcceptButtonVisibility(isAccessible: Boolean) {
        // GONE rather than invisible, so the toolbar reserves no space for the hidden button.
        applyButton?.visibility = if (isAccessible) View.VISIBLE else View.GONE
    }

    private fun onCancelClick(view: View) {
        // The empty bundle has no RESULT key, while apply always puts one, even with an empty
        // list; the receiver can tell the two apart by that key.
        parentFragmentManager.setFragmentResult(REQUEST, bundleOf())
    }

    private fun onApplyClick(view: View) {
        // The click only posts an action; the result is sent when the view model passes it to
        // ApplyActionHandler.
        component?.milestonesViewModel?.action?.post(MilestonesViewModelAction.ApplyClicked)
    }

    private fun onFolderBackClick(view: View) {
        component?.milestonesViewModel?.onFolderBackClick()
    }

    private fun onSearchQueryChanged(query: String) {
        // Every emitted query is assigned as is, including an empty one.
        component?.milestonesViewModel?.search = query
    }

    private fun onFilterClick(any: Any?) {
        val milestonesViewModel = component?.milestonesViewModel ?: return
        // No filter dialog is shown when the view model has no current filter.
        val filter = milestonesViewModel.filter ?: return
        MilestoneFilterFragment.newInstance(filter).show(
            childFragmentManager,
            MilestoneFilterFragment::class.java.canonicalName!!
        )
    }

    private fun onSearchCancelled(any: Any?) {
        binding?.tasksCreateMilestonesSearch?.setSearchText("")
    }

    companion object {

        /** Имя аргумента фрагмента с ключом мастера приложения */
        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        /** Имя аргумента фрагмента с выбранными вехами */
        private const val ARG_SELECTED_MILESTONES = "ARG_SELECTED_MILESTONES"
        /** Имя для запроса селектора вех */
        const val REQUEST = "REQUEST_MILESTONES"
        /** Имя для результата селектора вех */
        const val RESULT = "RESULT_MILESTONES"

        /** Возвращает новый экземпляр [MilestonesFragment] с заданными параметрами. */
        fun newInstance(uniqueMasterKey: String, selectedMilestones: List<MilestoneShort>): MilestonesFragment {
            // The selection is copied into a new ArrayList, so later changes to the caller's list
            // do not reach the arguments.
            return MilestonesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
                    putParcelableArrayList(ARG_SELECTED_MILESTONES, ArrayList(selectedMilestones))
                }
            }
        }
    }

}
