/*
 * Base fragment that has its subclass inject the view model in onCreate, then forwards start,
 * stop, state saving and view state restoring to it. It also lazily builds a swipe-back delegate
 * for the host activity, wraps inflated layouts in that delegate's container, and drops the
 * delegate when the view is destroyed.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

abstract class AbstractFragment<VM : ViewModelArch> : Fragment() {

    /**
     * Set only through injectDi; the lifecycle overrides below read it, so it must be assigned
     * before onSaveInstanceState, onStart and the others run.
     */
    @Inject
    lateinit var viewModel: VM
    private var swipeBackDelegate: SwipeBackFragmentDelegate? = null

    fun getSwipeBackDelegate(): SwipeBackFragmentDelegate {
        if (swipeBackDelegate == null) {
            swipeBackDelegate = SwipeBackFragmentDelegate(requireActivity())
        }
        return swipeBackDelegate!!
    }

    fun createViewWitchSwipeBack(
            @LayoutRes layoutRes: Int,
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        // Inflated without attaching, since the view goes into the swipe-back layout and the
        // container is what gets returned.
        return wrapSwipeBackView(inflater.inflate(layoutRes, container, false))
    }

    abstract fun injectDi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view gets a fresh delegate instead of being added to the old layout.
        swipeBackDelegate = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartView()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.onViewStateRestored(savedInstanceState)
    }

    open fun showMsg(msg: String) {
        Toast.makeText(requireContext().applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun wrapSwipeBackView(view: View): View {
        return getSwipeBackDelegate().attachSwipeBackLayout(view)
    }
}
