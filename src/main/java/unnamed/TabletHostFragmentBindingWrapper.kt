/*
 * Adapts the tablet host binding to HostFragmentBindingWrapper; every property, including the side
 * panel, reads straight from the binding on each access.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBinding
import ru.gardetra.sbis.tasks.impl.host.HostFragmentBindingWrapper

/**
 * Tablet layout adapter: the side panel stands beside the list.
 */
internal class TabletHostFragmentBindingWrapper(val binding: TasksImplFragmentHostTabletBinding) : HostFragmentBindingWrapper() {

    override val root: View
        get() = binding.root

    override val tasksImplPrepare: FrameLayout
        get() = binding.tasksImplPrepare

    /**
     * Unlike the phone wrapper, which returns null, this returns the binding's side panel
     * container, so code using the contract can place a fragment beside the list.
     */
    override val tasksImplSidePanel: FragmentContainerView?
        get() = binding.tasksImplSidePanel

    override val tasksImplNavigationHost: FragmentContainerView
        get() = binding.tasksImplNavigationHost

    override val tasksImplToolbar: FragmentContainerView?
        get() = binding.tasksImplToolbar
}
