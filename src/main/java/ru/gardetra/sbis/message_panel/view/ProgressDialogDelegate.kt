/*
 * Shows a non-cancelable alert dialog while the bound progress state is visible and removes it
 * otherwise. Disposing the subscription that bind returns also dismisses any open dialog. If a
 * visible state arrives while the fragment has no context, requireContext throws.
 */
package ru.gardetra.sbis.message_panel.view

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.rx.RxContainer

/** Делегат, отвечающий за показ диалога прогресса панели. */
class ProgressDialogDelegate(
    private val fragment: Fragment
) {

    private var dialog: AlertDialog? = null

    /** Показывать и скрывать диалог по состояниям из [liveData]. */
    @CheckReturnValue
    fun bind(liveData: Observable<RxContainer<ProgressDialogLiveData>>): Disposable =
        liveData
            .doOnDispose {
                dialog?.dismiss()
                dialog = null
            }
            .subscribe { apply(it.value) }

    private fun apply(state: ProgressDialogLiveData?) {
        // Every new state first dismisses the current dialog, so a changed message builds a fresh
        // dialog, and a null or hidden state leaves no dialog at all.
        dialog?.dismiss()
        dialog = state?.takeIf { it.isVisible }?.let {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(it.message)
                .setCancelable(false)
                .show()
        }
    }
}
