package ru.gardetra.sbis.login.change_password.presentation.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/** Помощник отображения диалоговых окон смены пароля. */
internal object ChangePasswordDialogHelper {

    /**
     * Тег диалога с прогрессом.
     */
    const val DIALOG_PROGRESS_TAG = "BaseDialogFragment.DIALOG_PROGRESS_TAG"

    /**
     * Тег диалога с ошибкой.
     */
    const val DIALOG_CODE_ERROR_TAG = "AlertDialogFragment_DIALOG_CODE_ERROR_TAG"

    /**
     * Код диалога с ошибкой.
     */
    const val DIALOG_CODE_ERROR = 66

    /** Теги диалоговых фрагментов. */
    internal annotation class DialogTag

    /** Коды диалогов. */
    internal annotation class DialogCode

    /** Показать диалоговое окно. */
    fun showMessageDialog(
        @DialogCode dialogId: Int,
        @DialogTag tag: String,
        fm: FragmentManager,
        context: Context,
        isTitleNeeded: Boolean = false,
        positiveButton: String? = null,
        buttonLabel: String? = null
    ) {
        // Skips showing when a PopupConfirmation with this tag is already attached, so repeated
        // calls don't stack duplicates. A fragment of another type under the same tag does not
        // block it.
        if (fm.findFragmentByTag(tag) as? PopupConfirmation == null) {
            // buttonLabel becomes the message text only for the error code. Every other code gets
            // an empty message.
            val message = if (dialogId == DIALOG_CODE_ERROR && buttonLabel != null) buttonLabel else ""
            val dialog = PopupConfirmation.newMessageInstance(dialogId, message)
            dialog.configureConfirmation(context, isTitleNeeded, positiveButton, dialogId)
            dialog.show(fm, tag)
        }
    }

    /**
     * Конфигурация окна предупреждения.
     * В зависимости от типа диалога настраивается кнопка и обработка событий.
     */
    private fun PopupConfirmation.configureConfirmation(
        context: Context,
        isTitleNeeded: Boolean,
        positiveButton: String?,
        dialogCode: Int
    ) {
        // Only the error dialog gets an OK positive button. Other codes get no button.
        val label: String? = when (dialogCode) {
            DIALOG_CODE_ERROR -> context.getString(android.R.string.ok)
            else -> null
        }
        label?.let { requestPositiveButton(it, isTitleNeeded) }
        // The positiveButton string is applied as the title, not as a button label.
        positiveButton?.let { requestTitle(it) }
        // Для диалога ошибки события вручную не обрабатываются
        setEventProcessingRequired(dialogCode != DIALOG_CODE_ERROR)
    }
}
