/*
 * Adapts the phone host binding to HostFragmentBindingWrapper; each property reads straight from
 * the binding, except the side panel, which this layout does not provide.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBinding
import ru.gardetra.sbis.tasks.impl.host.HostFragmentBindingWrapper

/**
 * Phone layout adapter: no side panel on a phone.
 */
internal class PhoneHostFragmentBindingWrapper(val binding: TasksImplFragmentHostBinding) : HostFragmentBindingWrapper() {

    override val root: View
        get() = binding.root

    override val tasksImplPrepare: FrameLayout
        get() = binding.tasksImplPrepare

    /**
     * Always null here, so code using the wrapper must handle a missing side panel; the tablet
     * wrapper returns a real container instead.
     */
    override val tasksImplSidePanel: FragmentContainerView?
        get() = null

    override val tasksImplNavigationHost: FragmentContainerView
        get() = binding.tasksImplNavigationHost

    /**
     * Declared nullable by the contract, but this wrapper always returns the binding's container.
     */
    override val tasksImplToolbar: FragmentContainerView?
        get() = binding.tasksImplToolbar
}
