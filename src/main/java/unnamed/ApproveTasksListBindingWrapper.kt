/*
 * Adapts the approve-list layout binding to the TasksListFragmentBindingWrapper base, which also
 * gets the layout's resources. Views present in this layout are read from the binding on each
 * access. The app bar, collapsing toolbar, its layout and the toolbar tabs are fixed to null, so
 * code working through the wrapper must handle their absence. Setting lifecycleOwner or viewModel
 * also pushes the value into the binding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListApproveBinding
import ru.gardetra.sbis.tasks.impl.list.TasksListFragmentBindingWrapper
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel

/**
 * Layout adapter of the list of tasks to approve: it has no toolbar, app bar or tabs of its own.
 */
class ApproveTasksListBindingWrapper(val binding: TasksImplFragmentListApproveBinding) :
    TasksListFragmentBindingWrapper(binding.root.resources) {

    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // Forwarding the owner lets the layout's LiveData bindings observe with it; setting
            // null passes null to the binding too.
            binding.lifecycleOwner = value
        }

    override var viewModel: TasksListViewModel? = null
        set(value) {
            field = value
            // The layout reads its data from this view model, so the binding receives every
            // assignment.
            binding.viewModel = value
        }

    override val root: View
        get() = binding.root

    /**
     * This layout has no app bar, so the property is always null.
     */
    override val tasksImplListAppBar: AppBarLayout? = null

    override val tasksImplListCollapsingToolbar: Toolbar? = null

    override val tasksImplListCollapsingToolbarLayout: CollapsingToolbarLayout? = null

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
     * No tabs in this layout; always null.
     */
    override val tasksImplListToolbarTabs: ViewGroup? = null
}
