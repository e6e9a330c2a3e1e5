/*
 * Non-cancelable alert dialog that hosts a DownloadFragment for a DownloadRequest and offers only
 * a cancel button. newInstance stores the request in the fragment arguments so it survives
 * recreation. addContent captures the container view, which onCreateView returns, and adds the
 * child fragment under a fixed tag. The cancel button finds that child by tag and calls
 * onStopBtnClick on it; the dialog itself dismisses only through closeContainer.
 */
package ru.gardetra.sbis.attachments.loading.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.attachments.loading.content.presentation.DownloadFragment
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.common.R as RCommon

/**
 *  Диалог порядковой загрузки (скачивания) файлов.
 */
internal class DownloadDialogFragment : BaseAlertDialogFragment(), Container, Container.Closeable {

    companion object {

        private const val FRAGMENT_TAG = "download_fragment_tag"

        private const val DOWNLOAD_REQUEST_ARG = "download_request_arg"

        /**
         * The request is read back in addContent; callers must use this factory, since addContent
         * requires the argument to be present.
         */
        fun newInstance(downloadRequest: DownloadRequest): DialogFragment {
            val dialogFragment = DownloadDialogFragment()
            dialogFragment.arguments = Bundle().apply {
                putParcelable(DOWNLOAD_REQUEST_ARG, downloadRequest)
            }
            return dialogFragment
        }
    }

    private var contentView: View? = null

    override fun hasListener(): Boolean = false

    /**
     * The container view is kept so onCreateView can return it. The tag-or-pending check stops a
     * second DownloadFragment from being added when the dialog is recreated or addContent repeats
     * before the first commit runs.
     */
    override fun addContent(container: View) {
        contentView = container
        val childFragmentManager: FragmentManager = childFragmentManager
        if (!childFragmentManager.hasFragmentOrPendingTransaction(FRAGMENT_TAG)) {
            val downloadRequest =
                requireNotNull(requireArguments().getParcelable<Parcelable>(DOWNLOAD_REQUEST_ARG)) as DownloadRequest
            childFragmentManager.beginTransaction()
                .add(
                    R.id.modalwindows_alert_content_container,
                    DownloadFragment.newInstance(downloadRequest),
                    FRAGMENT_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Allowing state loss lets the close request go through even after the host has saved its
     * state.
     */
    override fun closeContainer() = dismissAllowingStateLoss()

    /**
     * Precondition: the child added in addContent is present and implements DownloadUIBehaviour;
     * the cast assumes it.
     */
    private fun findDownloadFragment(): DownloadUIBehaviour {
        return childFragmentManager.findFragmentByTag(FRAGMENT_TAG) as DownloadUIBehaviour
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cancelButtonTitle = getString(RCommon.string.dialog_button_cancel)
        requestNegativeButton(cancelButtonTitle)
        // With isCancelable false, back press and outside taps do nothing, so the negative button
        // is the user's only way to stop.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return contentView
    }

    override fun onPositiveButtonClick() {
        //No-op
    }

    /**
     * Stopping is delegated to the download fragment rather than dismissing here directly.
     */
    override fun onNegativeButtonClick() {
        val downloadFragment = findDownloadFragment()
        downloadFragment.onStopBtnClick()
    }
}
