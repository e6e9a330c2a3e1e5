/*
 * Turns the feature's navigation requests into actions. Moves between screens go to the host
 * router. Dialogs and toasts run as sticky commands through the command runner, which passes in
 * the fragment and its fragment manager. The delete-account dialogs carry request codes that
 * SecurityFragment's onYes matches, first to open the second dialog and then to delete. The
 * interactor's error handling calls in here to show the no-connection toast or an error dialog.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Роутер фичи,
 * занимается созданием, разрушением окон.
 *
 * @property commandRunner ранер для выполнения команд
 * @property hostRouter роутер вышестоящей фичи
 *
 */
internal class SecurityRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<SecurityFragment>,
    private val hostRouter: DeviceListHostRouter
) {
    /** Навигация назад */
    fun navigateBack() {
        // Screen changes go straight to the host router. Only windows shown over this fragment use
        // the command runner.
        hostRouter.close()
    }

    /** Открытие фрагмента смены пароля */
    fun showChangePasswordFragment() {
        hostRouter.showChangePasswordFragment()
    }

    /**
     * Показ диалогового окна для удаления аккаунта
     *
     * @param isFirstDialog флаг, обозначающий какой шоу надо запустить, первый или второй
     * @param messageResId ид сообщения
     */
    fun showDeleteAccountDialog(
        isFirstDialog: Boolean = true,
        @StringRes messageResId: Int?
    ) {
        // Picks the request code from isFirstDialog. It builds a message popup when a message
        // resource is given and a simple popup otherwise. Both get delete and cancel buttons,
        // require event processing, and are shown under the PopupConfirmation class's simple name
        // as tag.
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            val code = if (isFirstDialog) DELETE_ACC_CODE_FIRST else DELETE_ACC_CODE_SECOND
            (messageResId?.let {
                PopupConfirmation.newMessageInstance(code, fragment.getString(it))
            } ?: PopupConfirmation.newSimpleInstance(code)
                    ).requestPositiveButton(
                fragment.getString(
                    R.string.auth_devices_delete_button
                ), true
            ).requestNegativeButton(
                fragment.getString(
                    R.string.auth_devices_cancel_button
                )
            ).setEventProcessingRequired(true)
                .apply {
                    // Only the first dialog gets a title. The second shows just its message and
                    // buttons.
                    if (isFirstDialog)
                        requestTitle(fragment.getString(R.string.auth_devices_first_dialog_title))
                }
                .show(fragmentManager, PopupConfirmation::class.java.simpleName)
        }
    }

    /**
     * Показать окно об ошибке
     *
     * @param message сообщение ошибки
     */
    fun showErrorDialog(message: String) {
        // Uses the shared error dialog code and tag, passing the common error string and the given
        // message.
        commandRunner.runCommandSticky { fragment, fragmentManager ->
            AuthDialogHelper.showMessageDialog(
                AuthDialogHelper.DIALOG_CODE_ERROR,
                AuthDialogHelper.DIALOG_CODE_ERROR_TAG,
                fragmentManager, fragment.requireContext(), false,
                fragment.requireContext().getString(ru.gardetra.sbis.login.common.R.string.auth_common_error),
                message
            )
        }
    }

    /** открытие фрагмента с настройками логина */
    fun showLoginSettingsFragment() {
        hostRouter.showLoginSettingsFragment()
    }

    /** Показ сообщения о проблемах с интернетом */
    fun showNoInternetConnectionToast() {
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.context?.let {
                Toast.makeText(
                    it,
                    fragment.getString(R.string.auth_devices_bad_connection_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * Matched in SecurityFragment.onYes. Changing either value breaks the step from the first
         * dialog to the deletion.
         */
        const val DELETE_ACC_CODE_FIRST = 523
        const val DELETE_ACC_CODE_SECOND = 524
    }
}
