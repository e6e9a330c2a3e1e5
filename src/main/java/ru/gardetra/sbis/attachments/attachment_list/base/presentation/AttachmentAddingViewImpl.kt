/*
 * Implements the attachment-adding view on top of a Fragment. Almost every call is forwarded
 * unchanged to AttachmentViewHelper, which owns pickers, permissions and saved state. Menu clicks
 * are the exception: they go to the presenter after the integer value is converted to a
 * MediaOption. Toasts and the scanner launch use the fragment directly. The host must forward
 * activity results and save/restore calls here, or the helper never sees them.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.design_dialogs.toastcompat.showToast
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider

/**
 * Реализация компонента добавления вложений.
 *
 * @see AttachmentViewHelper
 * @see AttachmentPresenter
 *
 * @property fragment  контейнер представления, [Fragment].
 * @property helper    вспомогательный класс управления фрагментами добавления вложений.
 * @property presenter вспомогательный класс управления добавлением вложений.
 */
internal class AttachmentAddingViewImpl(
    private val fragment: Fragment,
    private val helper: AttachmentViewHelper,
    private val presenter: AttachmentPresenter
) : AttachmentAddingView {

    override fun openSelectDocumentFromClipboardActivity(mediaAttachmentsParams: MediaAttachmentsParams) {
        // Delegated to the helper with the parameters unchanged.
        helper.showSelectDocumentFromClipboardActivity(mediaAttachmentsParams)
    }

    override fun openSelectDocumentActivity(mediaAttachmentsParams: MediaAttachmentsParams) {
        // Same delegation as the clipboard variant, but through the helper's regular document
        // picker.
        helper.showSelectDocumentActivity(mediaAttachmentsParams)
    }

    override fun onAttachmentMenuItemClick(itemValue: Int) {
        // The bottom menu reports an integer value, which MediaOption.fromValue turns into the
        // option type the presenter expects.
        presenter.onBottomMenuItemClick(MediaOption.fromValue(itemValue))
    }

    override fun showToast(toastText: CharSequence) {
        // Text overload: the given characters are shown as is.
        fragment.showToast(toastText)
    }

    override fun showToast(@StringRes messageRes: Int) {
        // Resource overload: the fragment resolves the string id itself.
        fragment.showToast(messageRes)
    }

    override fun startScanner(
        scannerIntentProvider: ScannerIntentProvider,
        requestCode: String
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached. The activity is started with startActivity, not
        // startActivityForResult, so its result never arrives through this view's
        // onActivityResult. The requestCode string travels only inside the intent.
        fragment.startActivity(
            scannerIntentProvider.getScannerActivityIntent(
                fragment.requireContext(),
                requestCode
            )
        )
    }

    override fun getNotGrantedPermissions(requiredPermissions: List<String>): List<String> {
        // Returns the helper's answer for the given permission list as is.
        return helper.getNotGrantedPermissions(requiredPermissions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is forwarded without filtering by request code.
        helper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        helper.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        helper.onRecentMediaFilesChosen(files)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Pairs with onSaveInstanceState: the helper restores what it wrote into the bundle there.
        helper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The helper writes its own state into outState so that onRestoreInstanceState can read it
        // back.
        helper.onSaveInstanceState(outState)
    }

    override fun openDocumentsRepositoryToTakeFile(mediaAttachmentsParams: MediaAttachmentsParams): Boolean {
        // The helper's Boolean is passed back unchanged to the caller.
        return helper.openDocumentsRepositoryToTakeFile(mediaAttachmentsParams)
    }

    override fun openPhotoGalleryToTakeFile(mediaAttachmentsParams: MediaAttachmentsParams): Boolean {
        // The helper's Boolean is passed back unchanged to the caller.
        return helper.openPhotoGalleryToTakeFile(mediaAttachmentsParams)
    }

    override fun requestPermissions(requiredPermissions: List<String>) {
        // Only the permissions given are requested, through the helper.
        helper.requestPermissions(requiredPermissions)
    }

    override fun showBottomMenu(params: MediaParams) {
        // The menu parameters go to the helper unchanged.
        helper.showBottomMenu(params)
    }

    override fun startCameraToTakePhoto(photoUriString: String): Boolean {
        // The photo URI string goes to the helper, and its Boolean is returned unchanged.
        return helper.startCameraToTakePhoto(photoUriString)
    }
}
