/*
 * Runs toast commands against SecurityListFragment through CommandRunner. It attaches the fragment
 * and its child fragment manager when the fragment resumes and detaches them when it pauses.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope
import ru.gardetra.sbis.mvvm.fragment.CommandRunner

/**
 * One instance exists per SecurityFragmentScope, so the lifecycle observer is added once per
 * screen component.
 */
@SecurityFragmentScope
internal class SecurityRouter @Inject constructor(
    fragment: SecurityListFragment
) : CommandRunner() {

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                // The fragment and its child fragment manager passed here are the values each
                // command lambda later receives.
                resume(fragment, fragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                pause()
            }
        })
    }

    fun showNoNetworkToast() {
        // The error text is resolved inside the command from the fragment the runner supplies, not
        // from the constructor's fragment.
        runCommandSticky { fragment, _ ->
            SimpleToastDialog.showToast(
                fragment,
                fragment.getString(R.string.auth_security_list_network_error)
            )
        }
    }

    fun showToast(message: String) {
        runCommandSticky { fragment, _ -> SimpleToastDialog.showToast(fragment, message) }
    }
}
