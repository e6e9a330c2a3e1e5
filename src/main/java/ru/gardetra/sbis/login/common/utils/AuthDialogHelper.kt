package ru.gardetra.sbis.login.common.utils

import android.content.Context
import androidx.annotation.IntDef
import androidx.annotation.StringDef
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Вспомогательный класс для работы с диалогами авторизации
 */
object AuthDialogHelper {

    const val DIALOG_CODE_ERROR = 66
    const val DIALOG_CODE_PHONE_NUMBER_BUSY_REGISTRATION = 68

    /**
     * Authorization dialog fragment tag for showing dialogs.
     */
    const val DIALOG_PHONE_NUMBER_BUSY_REG_TAG =
        "RegistrationCodeRequestFragment_NUMBER_TAKEN"
    const val DIALOG_CODE_ERROR_TAG =
        "AlertDialogFragment_DIALOG_CODE_ERROR_TAG"
    const val DIALOG_PROGRESS_TAG =
        "BaseDialogFragment.DIALOG_PROGRESS_TAG"
    const val DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG = "DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG"

    /**
     * Диалоги авторизации.
     * Указывается в [showMessageDialog] вторым параметром
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        DIALOG_PHONE_NUMBER_BUSY_REG_TAG,
        DIALOG_CODE_ERROR_TAG
    )
    /**
     * Only these two tags are declared for showMessageDialog; the progress and discovery tags are
     * not.
     */
    annotation class DialogTag

    /**
     * Идентификаторы типов диалогов
     * Указывается в [showMessageDialog] первым параметром
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        DIALOG_CODE_PHONE_NUMBER_BUSY_REGISTRATION,
        DIALOG_CODE_ERROR
    )
    annotation class DialogCode

    /**
     * Method configures confirmation: add positive and negative buttons to the dialog, dialog title and other parameters
     *
     * @param dialogCode - Code of dialog
     * @param context - Dialog context
     * @param confirmration - dialog to configure
     * @param interruptProcess - if confirmation dialog interrupted
     * @param title - set title text
     */
    private fun configureConfirmation(
        @DialogCode dialogCode: Int,
        context: Context,
        confirmration: PopupConfirmation,
        interruptProcess: Boolean,
        title: String?
    ) {
        var positiveBtnText: String? = null
        var negativeBtnText: String? = null
        var doPositiveClose = true
        // A code matching neither branch gets no buttons, and event processing stays required.
        when (dialogCode) {
            DIALOG_CODE_ERROR -> {
                // Only the error dialog passes false to setEventProcessingRequired.
                doPositiveClose = false
                positiveBtnText = context.getString(android.R.string.ok)
            }
            DIALOG_CODE_PHONE_NUMBER_BUSY_REGISTRATION -> {
                negativeBtnText = context.getString(R.string.auth_common_cancel)
                positiveBtnText = context.getString(R.string.auth_common_enter)
            }
        }
        if (positiveBtnText != null) {
            // interruptProcess reaches the dialog only through the positive button, so it has no
            // effect when that button is absent.
            confirmration.requestPositiveButton(positiveBtnText, interruptProcess)
        }
        if (negativeBtnText != null) {
            confirmration.requestNegativeButton(negativeBtnText)
        }
        if (title != null) {
            confirmration.requestTitle(title)
        }
        // This flag depends only on dialogCode; the caller's positiveClose arrives as
        // interruptProcess instead.
        confirmration.setEventProcessingRequired(doPositiveClose)
    }

    /**
     * Show message dialog
     *
     * @param dialogCode  - Dialog ID (see [DialogCode])
     * @param dialogTag   - Dialog tag (see [DialogTag])
     * @param fm          - Fragment manager
     * @param context     - Context
     * @param positiveClose - If dialog needs to be closed on positive button click - true, else - false
     * @param title       - Title of dialog, can be null, then dialog has no title
     * @param text        - Text of dialog, used only for [DIALOG_CODE_ERROR]. Other dialogs load it from string resources (see [DialogCode])
     */
    fun showMessageDialog(
        @DialogCode dialogCode: Int,
        @DialogTag dialogTag: String,
        fm: FragmentManager,
        context: Context,
        positiveClose: Boolean = false,
        title: String? = null,
        text: String? = null
    ) {
        var dialogText = text
        var fragment: Fragment? =
            fm.findFragmentByTag(dialogTag)
        // If a PopupConfirmation already exists under this tag, nothing is created or updated, so
        // repeated calls do not stack dialogs.
        if (fragment !is PopupConfirmation) {
            when (dialogCode) {
                // A null text gives an error dialog with an empty message.
                DIALOG_CODE_ERROR -> dialogText = text ?: ""
                // The text argument is ignored for this code.
                DIALOG_CODE_PHONE_NUMBER_BUSY_REGISTRATION ->
                    dialogText = context.getString(R.string.auth_common_phone_taken_or_enter)
                else -> dialogText = ""
            }

            fragment = PopupConfirmation.newMessageInstance(dialogCode, dialogText)
            // Buttons and title are set before show, so the dialog appears already configured.
            configureConfirmation(dialogCode, context, fragment, positiveClose, title)
            fragment.show(fm, dialogTag)
        }
    }

    /**
     * Метод выводит диалог с прогрессом.
     * @param tag - Тег
     * @param msg - Текст
     * @param fm - FragmentManager
     */
    fun showProgressDialog(tag: String, msg: String, fm: FragmentManager) {
        val fragment: Fragment? = fm.findFragmentByTag(tag)
        // Only an existing progress dialog blocks a new one; another fragment type under the same
        // tag does not.
        if (fragment !is BaseProgressDialogFragment) {
            val dialogFragment = BaseProgressDialogFragment.newInstance(false)
            dialogFragment.init(null, msg)
            dialogFragment.show(fm, tag)
        }
    }

    /**
     * Method hides dialog with specified tag.
     * @param fm - Target's fragment manager.
     * @param tag - Dialog's tag.
     */
    fun hideDialog(fm: FragmentManager, tag: String) {
        val dialogFragment = fm.findFragmentByTag(tag)
        // Only these two dialog types are dismissed; a missing tag or another fragment type is a
        // no-op.
        if (dialogFragment is PopupConfirmation ||
            dialogFragment is BaseProgressDialogFragment
        ) {
            (dialogFragment as DialogFragment).dismiss()
        }
    }
}
