/*
 * Shows and hides a single non-cancellable spinner dialog, found in the FragmentManager by a fixed
 * tag.
 */
package ru.gardetra.sbis.base_components.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Диалог ожидания (спиннер) поверх экрана.
 */
object DialogUtil {

    /**
     * Both methods find the dialog by this tag.
     */
    private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG"

    /** Показать диалог ожидания в [fragmentManager], если он ещё не показан. */
    @Suppress("UNUSED_PARAMETER")
    fun showProgressDialog(context: Context, fragmentManager: FragmentManager) {
        // The tag check stops a second spinner from being added on top of one that is already
        // shown.
        if (fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) == null) {
            // isCancelable = false keeps back presses and outside touches from closing the
            // spinner.
            ProgressDialogFragment().apply { isCancelable = false }.show(fragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    /** Скрыть диалог ожидания из [fragmentManager]. */
    fun hideProgressDialog(fragmentManager: FragmentManager) {
        // Runs pending transactions first, so a dialog just shown by show() can be found by its
        // tag.
        fragmentManager.executePendingTransactions()
        (fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /** Диалог со спиннером. */
    class ProgressDialogFragment : DialogFragment() {
        /**
         * The dialog's only content is a ProgressBar built in code.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }
}
