/*
 * Shows every MilestoneFilterItem value as a single-choice list inside a bottom sheet and reports
 * the tapped value back. newInstance wraps a Creator that holds the current choice. The Creator
 * stores that choice as the ARG_SELECTED argument, and inflateContentView reads it to mark the
 * matching row. Tapping a row sends its value under RESULT with the REQUEST action and asks the
 * container to close. Click handlers are cleared when the view is destroyed.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.shared.impl.selection.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowContent

internal class MilestoneFilterFragment : SelectionWindowContent() {

    internal companion object {
        const val REQUEST = "REQUEST_FILTER"
        const val RESULT = "RESULT_FILTER"

        /**
         * Returns a bottom-sheet container whose content fragment is built by Creator from the
         * given selection.
         */
        fun newInstance(selected: MilestoneFilterItem): BaseContainerDialogFragment {
            return ContainerBottomSheet()
                .instant(true)
                .setContentCreator(Creator(selected))
        }
    }

    /**
     * This stays false here, so the accept button is hidden and a row tap alone completes the
     * choice.
     */
    private var acceptButtonVisible = false

    private val visibilityDispatcher = RecyclerViewVisibilityDispatcher()

    private var items: List<MilestoneFilterItemViewModel> = emptyList()

    override fun getContentViewId(): Int = R.id.tasks_create_milestone_filter

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val selected = requireArguments().getParcelable<MilestoneFilterItem>("ARG_SELECTED")
        // Creates one view model per enum value, in declaration order. Only the value equal to
        // selected starts checked, and if the argument is absent, getParcelable yields null and no
        // row is checked.
        items = MilestoneFilterItem.values().map { item ->
            MilestoneFilterItemViewModel(item).apply {
                this.isChecked.set(item == selected)
                // Each handler captures its own item, sends it as the result and then closes the
                // container.
                clickHandler = {
                    didAction(REQUEST, bundleOf(RESULT to item))
                    requestCloseContainer()
                }
            }
        }

        val adapter = MilestoneFilterAdapter()

        with(container) {
            val view = RecyclerView(context)
            view.id = getContentViewId()
            view.layoutManager = LinearLayoutManager(context)
            // A newly created RecyclerView has a default item animator, so the !! holds here. A
            // zero add duration shows rows without an appearing animation.
            view.itemAnimator!!.addDuration = 0

            view.adapter = adapter
            view.addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )

            addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        // Items are loaded only after the adapter is attached to the list view.
        adapter.reload(items)
    }

    override fun isAcceptButtonVisible(): Boolean = acceptButtonVisible

    override fun onDestroyView() {
        // Resetting the handlers drops the lambdas that capture this fragment, so bound rows
        // cannot call didAction once the view is gone.
        items.forEach { it.release() }
        super.onDestroyView()
    }

    override val shadowVisibilityDispatcher get() = visibilityDispatcher

    /**
     * Parcelable so the container can keep it. createFragment puts the selection under
     * ARG_SELECTED, the same key inflateContentView reads.
     */
    @Parcelize
    class Creator(private val selected: MilestoneFilterItem) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return MilestoneFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_SELECTED", selected)
                }
            }
        }
    }
}
