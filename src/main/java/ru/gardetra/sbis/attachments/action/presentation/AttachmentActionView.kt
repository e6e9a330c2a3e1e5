/*
 * Callbacks the presenter calls on its UI: dialogs for delete, rename, signing and local actions,
 * error messages, progress dialog toggling, and launching an activity from an intent.
 */
package ru.gardetra.sbis.attachments.action.presentation

import android.content.Intent
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction

interface AttachmentActionView {
    fun startActivity(intent: Intent)
    fun showDeleteConfirmationDialog(message: String)
    fun showRenameDialog(currentName: String)
    fun showSigningDialog(appliedRedactionId: String, disk: String)
    fun showAttachmentLocalActionDialog(action: AttachmentLocalAction)
    fun showError(message: String)
    fun showProgressDialog()
    fun hideProgressDialog()
}
