package ru.gardetra.sbis.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Исполнитель команд над [fragment]: выполняет их, пока фрагмент на экране (от onResume до onPause).
 */
class CommandRunnerHandler<FRAGMENT : Fragment>(fragment: FRAGMENT) : BaseCommandRunner<FRAGMENT>() {

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resume(fragment, fragment.childFragmentManager)
                Lifecycle.Event.ON_PAUSE -> pause()
                else -> Unit
            }
        })
    }
}
