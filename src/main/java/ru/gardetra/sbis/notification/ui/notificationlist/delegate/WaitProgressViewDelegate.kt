/*
 * Shows and hides one wait dialog in the host's child fragment manager, finding it by a fixed tag
 * on every call instead of keeping it in a field. A repeated show or hide does nothing when the
 * dialog is already added or absent.
 */
package ru.gardetra.sbis.notification.ui.notificationlist.delegate

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.design.R

/**
 * Стандартная реализация [WaitProgressView].
 *
 * @param host фрагмент, который делегирует реализацию [WaitProgressView]
 */
internal class WaitProgressViewDelegate(private val host: Fragment) : WaitProgressView {
    override fun hideWaitProgressDialog() {
        // Returns early when no fragment has TAG or it is not a BaseProgressDialogFragment.
        val dialog: BaseProgressDialogFragment =
            host.childFragmentManager.findFragmentByTag(TAG) as? BaseProgressDialogFragment ?: return
        if (dialog.isAdded) {
            // Allowing state loss lets the dialog be hidden even after the host's state has been
            // saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun showWaitProgressDialog() {
        var dialog: BaseProgressDialogFragment = host.childFragmentManager.findFragmentByTag(TAG) as?
                BaseProgressDialogFragment ?: BaseProgressDialogFragment()

        // A found dialog that is still added is left alone, so a second show does not stack
        // another one.
        if (!dialog.isAdded) {
            dialog.init(null, host.getString(R.string.design_please_wait))
            // showNow commits at once, so a hide call right after can already find the dialog by
            // TAG.
            dialog.showNow(host.childFragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "NotificationListWaitProgressView"
    }
}
