/*
 * Adapts the tablet list layout's generated binding to the TasksListFragmentBindingWrapper
 * contract, so shared list code reaches the layout's views and state without depending on this
 * layout class. Each view property reads straight from the binding on every access instead of
 * caching a reference. Setting lifecycleOwner or viewModel stores the value and pushes it into the
 * binding in the same step. updateDelegationButton switches the three delegation views between
 * share, cancel and hidden states.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBinding
import ru.gardetra.sbis.tasks.impl.list.Delegation
import ru.gardetra.sbis.tasks.impl.list.TasksListFragmentBindingWrapper
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel

class TasksListTabletBindingWrapper(val binding: TasksImplFragmentListTabletBinding) :
    TasksListFragmentBindingWrapper(binding.root.resources) {

    /**
     * The setter keeps the value in the backing field for reads through this wrapper and also
     * assigns it to the binding, so the two never diverge.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            binding.lifecycleOwner = value
        }

    /**
     * Same pattern as lifecycleOwner: the binding receives the view model at the moment it is set
     * here.
     */
    override var viewModel: TasksListViewModel? = null
        set(value) {
            field = value
            binding.viewModel = value
        }

    override val root: View
        get() = binding.root

    override val tasksImplListAppBar: AppBarLayout
        get() = binding.tasksImplListAppBar

    override val tasksImplListCollapsingToolbar: Toolbar
        get() = binding.tasksImplListCollapsingToolbar

    override val tasksImplListCollapsingToolbarLayout: CollapsingToolbarLayout
        get() = binding.tasksImplListCollapsingToolbarLayout

    override val tasksImplListContent: RecyclerView
        get() = binding.tasksImplListContent

    override val tasksImplListHeaderDate: HeaderDateView
        get() = binding.tasksImplListHeaderDate

    override val tasksImplListRefresh: SwipeRefreshLayout
        get() = binding.tasksImplListRefresh

    override val tasksImplListSearchFilterPanel: SearchInput
        get() = binding.tasksImplListSearchFilterPanel

    override val tasksImplListSearchParent: LinearLayout
        get() = binding.tasksImplListSearchParent

    /**
     * The contract's generic tabs container maps to the tablet-specific view in this layout.
     */
    override val tasksImplListToolbarTabs: ViewGroup
        get() = binding.tasksImplListTabletToolbarTabs

    /**
     * Every branch sets visibility and the click listener on all three views, so a listener from
     * an earlier state never survives a switch. For example, Cancel followed by Empty removes the
     * cancel icon's action.
     */
    override fun updateDelegationButton(delegation: Delegation) {
        when (delegation) {
            is Delegation.Share -> {
                // Share shows only the main icon, and only that icon triggers the delegation's
                // action.
                binding.tasksImplDelegationIcon.run {
                    isVisible = true
                    setOnClickListener { delegation.action() }
                }
                binding.tasksImplDelegationName.run {
                    isVisible = false
                    setOnClickListener(null)
                }
                binding.tasksImplDelegationCancelIcon.run {
                    isVisible = false
                    setOnClickListener(null)
                }
            }
            is Delegation.Cancel -> {
                // Cancel keeps the main icon visible but inert; only the cancel icon runs the
                // action.
                binding.tasksImplDelegationIcon.run {
                    isVisible = true
                    setOnClickListener(null)
                }
                binding.tasksImplDelegationName.run {
                    isVisible = true
                    // Only this branch writes the name text; the other branches hide the view and
                    // leave any old text in place.
                    text = delegation.name
                    setOnClickListener(null)
                }
                binding.tasksImplDelegationCancelIcon.run {
                    isVisible = true
                    setOnClickListener { delegation.action() }
                }
            }
            is Delegation.Empty -> {
                // Empty hides all three views and removes every click listener.
                binding.tasksImplDelegationIcon.run {
                    isVisible = false
                    setOnClickListener(null)
                }
                binding.tasksImplDelegationName.run {
                    isVisible = false
                    setOnClickListener(null)
                }
                binding.tasksImplDelegationCancelIcon.run {
                    isVisible = false
                    setOnClickListener(null)
                }
            }
        }
    }
}
