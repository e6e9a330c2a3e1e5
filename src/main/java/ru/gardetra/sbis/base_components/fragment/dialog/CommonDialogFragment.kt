/*
 * Builds an AlertDialog with a title, two buttons and an optional text field, all taken from the
 * fragment's arguments Bundle. The Builder fills that Bundle and build() attaches it, so the
 * dialog is rebuilt from the same values when the fragment is recreated. Button clicks are passed
 * to the parent fragment or the activity, chosen by the interface each one implements.
 */
package ru.gardetra.sbis.base_components.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Диалог с заголовком, полем ввода и кнопками. Введённый текст по коду запроса получает родительский
 * фрагмент или активити, реализующие [OnInputEndListener]; отказ - их [PopupConfirmation.DialogYesNoWithTextListener.onNo].
 */
class CommonDialogFragment : DialogFragment() {

    /** Слушатель завершения ввода: [input] - введённый текст. */
    interface OnInputEndListener {
        fun onDialogInputEnd(requestCode: Int, data: Bundle?, input: String?)
    }

    /**
     * Each value is read back from arguments under the key the Builder wrote it with.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val requestCode = args.getInt(ARG_REQUEST_CODE)
        // The field exists only when inputField was called. Its null text is stored as "", so the
        // key is still present; for example, inputField(null, true, 20) gives an empty single-line
        // field that takes at most 20 characters.
        val input = if (args.containsKey(ARG_INPUT_TEXT)) {
            EditText(requireContext()).apply {
                isSingleLine = args.getBoolean(ARG_SINGLE_LINE)
                filters = arrayOf(InputFilter.LengthFilter(args.getInt(ARG_MAX_LENGTH)))
                setText(args.getString(ARG_INPUT_TEXT))
            }
        } else null
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setView(input)
            .setPositiveButton(args.getInt(ARG_POSITIVE)) { _, _ ->
                listener<OnInputEndListener>()?.onDialogInputEnd(requestCode, args, input?.text?.toString())
            }
            .setNegativeButton(args.getInt(ARG_NEGATIVE)) { _, _ ->
                listener<PopupConfirmation.DialogYesNoWithTextListener>()?.onNo(requestCode, null)
            }
            .create()
    }

    /**
     * The parent fragment is checked before the activity. Null if neither implements T.
     */
    private inline fun <reified T> listener(): T? = (parentFragment as? T) ?: (activity as? T)

    /** Построитель диалога с кодом запроса [requestCode]. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context?, private val requestCode: Int) {
        // The request code is written first, so even a Builder with nothing else set produces it.
        private val args = Bundle().apply { putInt(ARG_REQUEST_CODE, requestCode) }

        fun title(@StringRes titleRes: Int) = apply { args.putInt(ARG_TITLE, titleRes) }

        fun positiveButtonText(@StringRes textRes: Int) = apply { args.putInt(ARG_POSITIVE, textRes) }

        fun negativeButtonText(@StringRes textRes: Int) = apply { args.putInt(ARG_NEGATIVE, textRes) }

        /** Поле ввода с текстом [text], однострочное при [singleLine], не длиннее [maxLength] символов. */
        fun inputField(text: String?, singleLine: Boolean, maxLength: Int) = apply {
            args.putString(ARG_INPUT_TEXT, text.orEmpty())
            args.putBoolean(ARG_SINGLE_LINE, singleLine)
            args.putInt(ARG_MAX_LENGTH, maxLength)
        }

        fun build(): CommonDialogFragment = CommonDialogFragment().also { it.arguments = args }
    }

    private companion object {
        const val ARG_REQUEST_CODE = "REQUEST_CODE"
        const val ARG_TITLE = "TITLE"
        const val ARG_POSITIVE = "POSITIVE"
        const val ARG_NEGATIVE = "NEGATIVE"
        const val ARG_INPUT_TEXT = "INPUT_TEXT"
        const val ARG_SINGLE_LINE = "SINGLE_LINE"
        const val ARG_MAX_LENGTH = "MAX_LENGTH"
    }
}
