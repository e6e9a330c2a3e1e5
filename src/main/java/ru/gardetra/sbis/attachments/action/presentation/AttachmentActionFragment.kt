/*
 * Runs actions on an attachment through a presenter and shows the dialogs the presenter asks for.
 * A caller passes an AttachmentAction to performAction, which forwards it to the presenter. The
 * presenter replies through the AttachmentActionView methods: most of them add a confirmation,
 * rename-input, signing or local-action fragment to childFragmentManager, and the rest show
 * progress or an error toast. The user's answer comes back through the listener callbacks, which
 * use the dialog's request code to pick the matching presenter call. The presenter is built from
 * the feature's shared DI component and attached when the view is created.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.action.di.DaggerAttachmentActionDIComponent
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionDialogFragment
import ru.gardetra.sbis.attachments.base.presentation.addFragment
import ru.gardetra.sbis.base_components.fragment.dialog.CommonDialogFragment
import ru.gardetra.sbis.base_components.util.DialogUtil
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

import timber.log.Timber

/**
 * Фрагмент обработки действий над вложением.
 *
 * @see AttachmentAction
 * @see AttachmentActionPerformer.performAction
 */
internal class AttachmentActionFragment : BasePresenterFragment<AttachmentActionView, AttachmentActionPresenter>(),
    AttachmentActionPerformer,
    AttachmentActionView,
    PopupConfirmation.DialogYesNoWithTextListener,
    CommonDialogFragment.OnInputEndListener,
    AttachmentsSigningProcessListener {

    override fun getPresenterView(): AttachmentActionView = this

    /**
     * Each call builds a new component on top of AttachmentsFeatureFacade.diComponent. The
     * presenter gets its dependencies there, so inject below has nothing to do.
     */
    override fun createPresenter(): AttachmentActionPresenter =
        DaggerAttachmentActionDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .build()
            .getAttachmentActionPresenter()

    override fun inject() = Unit

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and the presenter it holds, across configuration changes.
        // Dialog answers that arrive after a recreation therefore reach the same presenter.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attaches the presenter before the base class builds the view, so presenter calls from
        // this point on can reach the dialog methods below.
        presenter.attachView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    //endregion

    //region Implementation

    override fun showDeleteConfirmationDialog(question: String) = childFragmentManager.addFragment(
        tag = DELETE_CONFIRMATION_DIALOG_TAG
    ) {
        // REQUEST_CODE_DELETE routes the user's answer back to the delete branch in onYes or onNo.
        PopupConfirmation.newMessageInstance(REQUEST_CODE_DELETE, question)
            .setEventProcessingRequired(true)
            .requestPositiveButton(getString(R.string.attachments_delete), true)
            .requestNegativeButton(getString(RCommon.string.dialog_button_cancel))
    }

    override fun showRenameDialog(currentName: String) = childFragmentManager.addFragment(
        tag = RENAME_DIALOG_TAG
    ) {
        // Opens prefilled with the current name. A confirmed rename arrives in onDialogInputEnd
        // and a cancelled one in onNo, and both are keyed by REQUEST_CODE_RENAME.
        CommonDialogFragment.Builder(context, REQUEST_CODE_RENAME)
            .title(R.string.attachments_rename_dialog_title)
            .positiveButtonText(R.string.attachments_to_rename)
            .negativeButtonText(RCommon.string.dialog_button_cancel)
            .inputField(currentName, true, 125)
            .build()
    }

    override fun showSigningDialog(attachmentId: String, blObjectName: String) {
        // With no signing provider nothing is shown: debug builds throw at once, and other builds
        // log the exception and return.
        val provider = AttachmentsFeatureFacade.diComponent.attachmentsSigningProvider ?: run {
            val exception = IllegalStateException("Required value was null")
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
            return
        }
        childFragmentManager.addFragment(tag = "signing_fragment_tag") {
            // Passes a one-element list holding only this attachment's id.
            provider.getAttachmentsSigningFragment(blObjectName, listOf(attachmentId), true)
        }
    }

    override fun showAttachmentLocalActionDialog(action: AttachmentLocalAction) =
        childFragmentManager.addFragment(tag = ATTACHMENT_LOCAL_ACTION_FRAGMENT_TAG) {
            AttachmentLocalActionDialogFragment.newInstance(action)
        }

    override fun showError(errorMessage: String) = showToast(errorMessage)

    override fun showProgressDialog() = DialogUtil.showProgressDialog(requireContext(), childFragmentManager)

    override fun hideProgressDialog() = DialogUtil.hideProgressDialog(childFragmentManager)

    override fun performAction(action: AttachmentAction) = presenter.performAction(action)

    //endregion

    //region Event listeners

    override fun onYes(requestCode: Int, extraDataForListener: String?) {
        // Only the delete dialog has a Yes path here. Any other code throws IllegalStateException,
        // and that includes the rename code, whose confirmation arrives through onDialogInputEnd
        // instead.
        when (requestCode) {
            REQUEST_CODE_DELETE -> presenter.onDeleteConfirmed()
            else -> error("Unexpected request code $requestCode")
        }
    }

    override fun onNo(requestCode: Int, extraDataForListener: String?) {
        when (requestCode) {
            REQUEST_CODE_DELETE -> presenter.onDeleteRejected()
            REQUEST_CODE_RENAME -> presenter.onRenameRejected()
            else -> error("Unexpected request code $requestCode")
        }
    }

    override fun onDialogInputEnd(requestCode: Int, data: Bundle?, input: String?) {
        when (requestCode) {
            // A null input returns without notifying the presenter, so neither onRenameConfirmed
            // nor onRenameRejected runs in that case.
            REQUEST_CODE_RENAME -> presenter.onRenameConfirmed(input ?: return)
            else -> error("Unexpected dialog code $requestCode")
        }
    }

    override fun onAttachmentsSignDone() = presenter.onSigningCompleted()

    override fun onAttachmentsSignFailed() = presenter.onSigningRejected()

    //endregion

    companion object {

        private const val DELETE_CONFIRMATION_DIALOG_TAG = "delete_confirmation_dialog_tag"
        private const val RENAME_DIALOG_TAG = "rename_dialog_tag"
        // The two request codes must stay distinct, because the listener methods above tell delete
        // from rename only by this number.
        private const val REQUEST_CODE_DELETE = 2
        private const val REQUEST_CODE_RENAME = 1
        private const val ATTACHMENT_LOCAL_ACTION_FRAGMENT_TAG = "attachment_local_action_fragment_tag"

    }
}
