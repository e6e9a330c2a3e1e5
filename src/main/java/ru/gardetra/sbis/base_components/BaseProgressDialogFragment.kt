/*
 * Shows an indeterminate progress dialog with a title and message, and reports cancel and dismiss
 * to whoever showed it. `newInstance` stores cancelability in the arguments. `init` sets the
 * texts, and `onCreateDialog` reads them, so `init` must be called before the dialog is created.
 * The texts go into saved state and come back in `onCreate`, so a re-created dialog shows the same
 * title and message. A parent fragment or activity gets the two events only if it implements
 * `ProgressDialogCallbacks`.
 */
package ru.gardetra.sbis.base_components

import android.app.Dialog
import android.content.DialogInterface
import android.app.ProgressDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Окно ожидания с заголовком и сообщением.
 */
open class BaseProgressDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null

    /** Задать заголовок и сообщение окна. */
    fun init(title: String?, message: String?) {
        this.title = title
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example an instance not made by `newInstance`, the dialog cannot
        // be cancelled.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: false
        // On first creation the values from `init` stay as they are; only a re-created fragment
        // overwrites them from saved state.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(STATE_TITLE)
            message = savedInstanceState.getString(STATE_MESSAGE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_TITLE, title)
        outState.putString(STATE_MESSAGE, message)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ProgressDialog(requireContext()).apply {
        setTitle(title)
        setMessage(message)
        // Indeterminate mode shows continuous waiting with no progress value.
        isIndeterminate = true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The receiver is looked up at the moment of cancel, so a parent replaced after
        // re-creation still gets the event.
        callbacks()?.onProgressDialogCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every close, cancel included, so a receiver can get both calls for one
        // close.
        callbacks()?.onProgressDialogDismiss()
    }

    /** Показавший окно фрагмент или активность, если они ждут его закрытия. */
    private fun callbacks(): ProgressDialogCallbacks? = (parentFragment ?: activity) as? ProgressDialogCallbacks

    companion object {
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val STATE_TITLE = "STATE_TITLE"
        private const val STATE_MESSAGE = "STATE_MESSAGE"

        /** Окно ожидания, которое [cancelable] можно закрыть. */
        @JvmStatic
        fun newInstance(cancelable: Boolean) = BaseProgressDialogFragment().apply {
            // The flag lives in the arguments so it survives re-creation without extra saved
            // state.
            arguments = bundleOf(ARG_CANCELABLE to cancelable)
        }
    }
}
