/*
 * Keyboard delegate for a fragment that passes each open or close measurement first to the nested
 * fragment in the container, then to a resizer of that container view. It returns the resizer's
 * result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizerFromViewProvider

internal class StateDispatcherToNestedFragment<T>(
    @IdRes private val containerId: Int,
    private val fragment: T
) : KeyboardDetector.Delegate where T : Fragment, T : KeyboardAware {

    private val nestedFragmentDispatcher = fragment.createDispatcherToNestedFragment(containerId)
    /**
     * The provider calls requireView, which throws IllegalStateException if the fragment has no
     * view when the resizer asks for the container.
     */
    private val viewHeightResizer = fragment.createViewHeightResizerFromViewProvider({
        fragment.requireView().findViewById(containerId)
    })

    override fun onKeyboardCloseMeasure(origin: Int): Boolean {
        // The nested dispatcher's result only picks a branch; both branches call the resizer with
        // the same origin.
        return when (nestedFragmentDispatcher.onKeyboardCloseMeasure(origin)) {
            true -> viewHeightResizer.onKeyboardCloseMeasure(origin)
            else -> viewHeightResizer.onKeyboardCloseMeasure(origin)
        }
    }

    override fun onKeyboardOpenMeasure(origin: Int): Boolean {
        return when (nestedFragmentDispatcher.onKeyboardOpenMeasure(origin)) {
            true -> viewHeightResizer.onKeyboardCloseMeasure(origin)
            else -> viewHeightResizer.onKeyboardOpenMeasure(origin)
        }
    }
}
