/*
 * Turns navigation and dialog actions into command objects that take a fragment and its
 * FragmentManager. Each public method passes its command to
 * FragmentCommandRunner.runCommandSticky, and the runner decides when it runs and with which
 * fragment. Commands needing data carry it as a field; the stateless one is a single object.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Класс для навигации.
 */
class SwitchAccountRouter(
    private val commandRunner: FragmentCommandRunner<Fragment>,
    private val mainActivityProvider: MainActivityProvider
) {

    /**
     * Inner so it can read the router's mainActivityProvider.
     */
    private inner class RestartActivityCommand : (Fragment, FragmentManager) -> Unit {
        override operator fun invoke(fragment: Fragment, manager: FragmentManager) {
            fun launchMainActivity(
                fragment: Fragment,
                activityProvider: MainActivityProvider
            ) {
                activityProvider.getMainActivityIntent().apply {
                    // Clearing the task makes the main activity start as the new root with
                    // previous screens gone; with no context, nothing is started.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    fragment.context?.startActivity(this)
                }
            }

            launchMainActivity(fragment, mainActivityProvider)
        }
    }

    /**
     * One shared instance, since hiding needs no data.
     */
    private object HideProgressCommand : (Fragment, FragmentManager) -> Unit {
        override operator fun invoke(fragment: Fragment, manager: FragmentManager) {
            fun hideProgress() {
                // The tag must match the one used by ShowProgressCommand, or the shown dialog is
                // not found to dismiss.
                AuthDialogHelper.hideDialog(manager, "BaseDialogFragment.DIALOG_PROGRESS_TAG")
            }
            hideProgress()
        }
    }

    private class ShowProgressCommand(private val message: String) : (Fragment, FragmentManager) -> Unit {
        override operator fun invoke(fragment: Fragment, manager: FragmentManager) {
            fun showProgress() {
                AuthDialogHelper.showProgressDialog("BaseDialogFragment.DIALOG_PROGRESS_TAG", message, manager)
            }

            showProgress()
        }
    }

    private class ShowToastCommand(private val text: String) : (Fragment, FragmentManager) -> Unit {
        override operator fun invoke(fragment: Fragment, manager: FragmentManager) {
            SimpleToastDialog.showToast(fragment, text, 0)
        }
    }

    fun showProgressDialog(message: String) {
        // A new command per call carries this message.
        commandRunner.runCommandSticky(ShowProgressCommand(message))
    }

    fun hideProgressDialog() {
        commandRunner.runCommandSticky(HideProgressCommand)
    }

    fun restartActivity() {
        commandRunner.runCommandSticky(RestartActivityCommand())
    }

    fun showToast(text: String) {
        commandRunner.runCommandSticky(ShowToastCommand(text))
    }
}
