/*
 * Shows a progress indicator while a subclass-supplied PrepareViewModel prepares data, then passes
 * the outcome to the parent through the fragment result API. The view is inflated from a binding
 * whose blocking and shading flags come from the fragment arguments. The binding is kept only
 * between onCreateView and onDestroyView. In onViewCreated the fragment observes the view model's
 * state: Done posts its data under RESULT, and Error shows a toast and posts an empty bundle, both
 * under the REQUEST key.
 */
package ru.gardetra.sbis.tasks.shared.impl.prepare

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplPrepareFragmentBinding

/** Фрагмент, отображающий подготовку данных для какого-то вью модуля. */
abstract class PrepareFragment<R : Parcelable> : BaseFragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var binding: TasksSharedImplPrepareFragmentBinding? = null

    abstract val viewModel: PrepareViewModel<R>


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = TasksSharedImplPrepareFragmentBinding.inflate(inflater, container, false)
        // requireArguments throws if no arguments bundle was set; a flag missing from the bundle
        // defaults to false.
        requireArguments().let { args ->
            newBinding.isBlocking = args.getBoolean(ARG_IS_BLOCKING, false)
            newBinding.isShading = args.getBoolean(ARG_IS_SHADING, false)
        }
        binding = newBinding
        return newBinding.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so LiveData redelivers the latest state each
        // time the view is recreated, and a Done state then posts its result again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: PrepareState) {
        when (state) {
            is PrepareState.Progress -> {
                binding?.tasksSharedImplPrepareProgress?.isVisible = true
            }
            is PrepareState.Done<*> -> {
                // isInvisible hides the indicator but keeps its layout space, whereas isVisible =
                // false would remove it from the layout.
                binding?.tasksSharedImplPrepareProgress?.isInvisible = true

                setFragmentResult(REQUEST, bundleOf(RESULT to state.data))
            }
            is PrepareState.Error -> {
                binding?.tasksSharedImplPrepareProgress?.isInvisible = true
                showToast(state.message)

                // The empty bundle carries no RESULT key, which is how a listener can tell an
                // error from a success.
                setFragmentResult(REQUEST, bundleOf())
            }
        }
    }


    companion object {

        internal const val REQUEST = "REQUEST_TASK"
        internal const val RESULT = "RESULT_TASK"

        internal const val ARG_IS_SHADING = "ARG_IS_SHADING"
        internal const val ARG_IS_BLOCKING = "ARG_IS_BLOCKING"
    }
}
