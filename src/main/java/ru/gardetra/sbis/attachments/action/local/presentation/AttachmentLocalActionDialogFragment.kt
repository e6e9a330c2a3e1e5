/*
 * Runs a local attachment action inside a non-cancelable alert dialog whose window stays hidden
 * until the presenter calls showRootView. The presenter is created lazily from the Parcelable
 * action stored in the arguments. It is attached once addContent has inflated the layout and
 * detached in onDestroyView. When the presenter asks for a download, a child download fragment
 * goes into the content container under a fixed tag and the progress bar is hidden. The Cancel
 * button then goes to that fragment, and a finished download is reported back to the presenter.
 */
package ru.gardetra.sbis.attachments.action.local.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.local.di.DaggerAttachmentLocalActionDIComponent
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadUIBehaviour
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Модальное окно, выполняющее локальные действия с вложениями.
 */
internal class AttachmentLocalActionDialogFragment :
    BaseAlertDialogFragment(),
    AttachmentLocalActionView,
    Container,
    Container.Closeable,
    DownloadStateChangedListener {

    /**
     * ArchDelegate builds the presenter through createPresenter on first access and receives
     * AttachmentLocalActionPresenter::onDestroy as the action to run when it is cleared.
     */
    private val presenterDelegate = ArchDelegate(
        this,
        ::createPresenter,
        doOnCleared = AttachmentLocalActionPresenter::onDestroy
    )

    private val presenter: AttachmentLocalActionPresenter by presenterDelegate

    private var contentView: View? = null

    private var progressBarContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancel is the only button requested, and its click goes to onNegativeButtonClick; with
        // isCancelable false, neither the back press nor a touch outside closes the dialog.
        requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.dialog_button_cancel))

        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Корневой вид диалога остаётся скрытым до вызова showRootView
        hideRootView()

        // Returns the view that addContent stored, or null if addContent has not run.
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A download fragment that already exists in the child manager, for example after
        // recreation, keeps the progress bar hidden so that it does not show alongside the
        // download.
        if (getDownloadFragment() != null) {
            progressBarContainer?.isVisible = false
        }
    }

    override fun onDestroyView() {
        // Detaching before the view references are cleared stops the presenter from calling into
        // widgets that are gone.
        presenter.detachView()
        contentView = null
        progressBarContainer = null
        super.onDestroyView()
    }

    override fun addContent(container: View) {
        contentView = container
        val contentContainer =
            container.findViewById<ViewGroup>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container)
        contentContainer.minimumHeight = resources.getDimensionPixelSize(
            R.dimen.attachments_local_action_dialog_min_height
        )
        View.inflate(context, R.layout.attachments_local_action_dialog_fragment, contentContainer)
        progressBarContainer = contentContainer.findViewById(R.id.attachments_progress_bar_container)
        // Attached last, after progressBarContainer is set, so callbacks such as
        // showDownloadFragment find the references they use.
        presenter.attachView(this)
    }

    override fun onNegativeButtonClick() {
        // Calls the download fragment's stop handler when one exists; with no download fragment
        // the dialog is dismissed.
        getDownloadFragment()?.onStopBtnClick() ?: finish()
    }

    override fun onPositiveButtonClick() = Unit

    override fun hasListener(): Boolean = false

    override fun closeContainer() {
        finish()
    }

    override fun finish() {
        // Dismissing with state loss allowed avoids an exception when finish runs after the state
        // has been saved.
        dismissAllowingStateLoss()
    }

    override fun showDownloadFragment(downloadRequest: DownloadRequest) {
        progressBarContainer?.isVisible = false
        // This tag is the one getDownloadFragment looks up, so Cancel and onViewCreated can find
        // the fragment added here.
        childFragmentManager.addFragment(
            tag = DOWNLOAD_FRAGMENT_TAG,
            id = ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container,
        ) {
            AttachmentsFeatureFacade.diComponent.dependencies()
                .createDownloadFragment(downloadRequest)
        }
    }

    override fun showRootView() {
        getDialogRootView().visibility = View.VISIBLE
    }

    override fun showToast(message: String) {
        SimpleToastDialog.showToast(this, message, Toast.LENGTH_LONG)
    }

    override fun onDownloadProcessed(downloadRequest: DownloadRequest) {
        presenter.onDownloadProcessed()
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
    }

    private fun createPresenter(): AttachmentLocalActionPresenter {
        // Null when the plugin has no provider or the provider gives no controller; the component
        // builder accepts null.
        val openLinkController = AttachmentsPlugin.openLinkControllerProvider?.get()?.getOpenLinkController()

        // The action comes from the arguments that newInstance writes; requireArguments and
        // requireNotNull throw if the dialog was created without them.
        return DaggerAttachmentLocalActionDIComponent.builder()
            .openLinkController(openLinkController)
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .action(requireNotNull(requireArguments().getParcelable<AttachmentLocalAction>(ACTION_ARG)))
            .build()
            .attachmentLocalActionPresenter()
    }

    private fun getDownloadFragment(): DownloadUIBehaviour? {
        return childFragmentManager.findFragmentByTag(DOWNLOAD_FRAGMENT_TAG) as DownloadUIBehaviour?
    }

    /**
     * The non-null assertions throw if the dialog or its window does not exist when this is
     * called.
     */
    private fun getDialogRootView(): View = dialog!!.window!!.decorView

    private fun hideRootView() {
        getDialogRootView().visibility = View.GONE
    }

    internal companion object {

        private const val ACTION_ARG = "attachment_local_action_arg"

        private const val DOWNLOAD_FRAGMENT_TAG = "download_fragment_tag"

        /**
         * Passes the action through the arguments Bundle as a Parcelable, so it survives
         * recreation and createPresenter can read it back under ACTION_ARG.
         */
        fun newInstance(action: AttachmentLocalAction): Fragment {
            return AttachmentLocalActionDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(ACTION_ARG, action)
                    }
                }
        }
    }
}
