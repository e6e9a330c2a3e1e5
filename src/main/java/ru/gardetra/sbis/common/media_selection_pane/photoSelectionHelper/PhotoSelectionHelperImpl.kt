/*
 * Drives changing an avatar photo from a fragment. showChangePhotoDialog checks camera and storage
 * permissions, then shows a MediaSelectionPane whose choices come back through
 * onAttachmentMenuItemClick or onFilesInAttachmentMenuSelected. A snapshot or gallery pick runs
 * through startActivityForResult, and onActivityResult sends the image to a square crop screen.
 * The cropped URI, or null for deletion, goes to the fragment's updatePhoto. The host must forward
 * its instance-state, activity-result and permission callbacks here, and the fragment must
 * implement PhotoSelectionHelper.View, or getPhotoView throws ClassCastException.
 */
package ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Стандартная реализация [PhotoSelectionHelper].
 *
 * Создание должно происходить в момент создания [fragment].
 *
 * @param fragment Фрагмент [BaseFragment], управляющий процессом изменения фото.
 * @param uriWrapper uri утилита [UriWrapper] для работы с URI.
 * @param fileUriUtil компонент для работы с механизмом [FileProvider].
 */
class PhotoSelectionHelperImpl(
        private val fragment: BaseFragment,
        private val uriWrapper: UriWrapper,
        private val fileUriUtil: FileUriUtil
) : PhotoSelectionHelper {

    /**
     * Camera target URI: read back in handleSnapshotResult, saved and restored with instance
     * state, and cleared when the dialog opens or a photo is applied.
     */
    private var newImageUriString: String? = null
    /**
     * Kept so the dialog can be reopened with the same options once the permission answer arrives.
     */
    private var showDeleteAvatarOption = false
    /**
     * Local file of the camera shot, deleted after a successful crop.
     */
    private var newImageFile: File? = null
    /**
     * Zero or less means no output size is requested from the cropper.
     */
    private var requestedCropSize: Int = 0

    private fun getPhotoView() = fragment as PhotoSelectionHelper.View

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no snapshot is pending, so a later restore yields null.
        newImageUriString?.let { nonNullNewImageUriString ->
            outState.putString(SAVE_STATE_NEW_IMAGE_URI_STRING, nonNullNewImageUriString)
        }
    }

    override fun onRestoreInstanceState(savedInstance: Bundle?) {
        // A null bundle or a missing key resets the pending URI to null.
        newImageUriString = savedInstance?.getString(SAVE_STATE_NEW_IMAGE_URI_STRING)
    }

    /**
     * Handles real permission answers and also the direct calls from requestCameraPermission and
     * requestStoragePermission when nothing was missing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        if (granted) {
            when (requestCode) {
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_SNAPSHOT -> {
                    uriWrapper.generateSnapshotStringUri()
                        .toUri()?.let {
                            // Stored before the camera starts, so handleSnapshotResult can find
                            // the shot even if state is saved and restored in between.
                            newImageUriString = it.toString()
                            launchCamera(it)
                        }
                        ?: showToast(R.string.media_selection_pane_unknown_error)
                }
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_FROM_GALLERY -> launchGallery()
                // Reenters showChangePhotoDialog with the saved options; if the permissions now
                // check as granted, the pane is shown.
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_DIALOG -> showChangePhotoDialog(showDeleteAvatarOption,
                    requestedCropSize)
            }
        } else {
            // A denial for any request code ends in this toast.
            showToast(R.string.media_selection_pane_no_permission_error)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The crop error code is accepted too, so handleCropResult can show the cropper's error
        // text; other result codes, such as cancellation, are ignored.
        if (resultCode == Activity.RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            when (requestCode) {
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> handleCropResult(data)
                REQUEST_CODE_RESULT_ACTION_GALLERY -> handleGalleryResult(data)
                REQUEST_CODE_RESULT_ACTION_SNAPSHOT -> handleSnapshotResult()
            }
        }
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        throw UnsupportedOperationException("Disk documents cannot be selected in PhotoSelectionHelper")
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        // Only the first picked path is cropped; the list must not be empty, or files[0] throws.
        cropPickedUri(files[0])
    }

    override fun onAttachmentMenuItemClick(value: Int) {
        // DELETE_AVATAR sends null to updatePhoto without cropping; any other value does nothing.
        when (MediaOption.fromValue(value)) {
            MediaOption.MAKE_SNAPSHOT -> requestCameraPermission()
            MediaOption.PHOTO_FROM_GALERY -> requestStoragePermission()
            MediaOption.DELETE_AVATAR -> applyPhoto(null)
            else -> { }
        }
    }

    override fun showChangePhotoDialog(showDeleteAvatarOption: Boolean, requestedCropSize: Int) {
        this.showDeleteAvatarOption = showDeleteAvatarOption
        this.requestedCropSize = requestedCropSize
        // Drops any URI left from an earlier snapshot before a new flow starts.
        newImageUriString = null
        // When a permission was missing, the pane waits for onRequestPermissionsResult with the
        // dialog code; otherwise it opens at once.
        val permissionsRequested = requestMissingPermissions(
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_DIALOG,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!permissionsRequested) {
            showMediaSelectionPane()
        }
    }

    private fun handleSnapshotResult() {
        // Maps the saved URI back to a local file through fileUriUtil; a missing URI or file shows
        // a loading error instead of cropping.
        newImageFile = newImageUriString?.toUri()?.let { fileUriUtil.getFile(it) }
        newImageFile?.let {
            openCropper(it.toUri().toString())
        } ?: showToast(R.string.media_selection_pane_file_loading_error)
    }

    private fun handleCropResult(data: Intent?) {
        // On success the cropped URI is applied and the snapshot file removed; otherwise the
        // cropper's error text, if any, is shown.
        val result = CropImage.getActivityResult(data)
        result?.uri?.toString()?.also {
            applyPhoto(it)
            newImageFile?.delete()
        } ?: showErrorMessage(result.error?.localizedMessage)
    }

    private fun handleGalleryResult(data: Intent?) {
        // dataString holds the picked image URI; an intent without it shows a loading error.
        data?.dataString?.let {
            openCropper(it)
        } ?: showToast(R.string.media_selection_pane_file_loading_error)
    }

    private fun showMediaSelectionPane() {

        // The class name serves as tag; if a pane is already attached, the call returns, so
        // repeated taps or the permission reentry open no second pane.
        val tag = MediaSelectionPane::class.java.canonicalName
        if (fragment.childFragmentManager.findFragmentByTag(tag) != null) return

        // The keyboard is hidden before the pane appears.
        hideKeyboard()

        MediaSelectionPane.newInstance(buildPickerArguments(showDeleteAvatarOption))
            .showAllowingStateLoss(fragment.childFragmentManager, tag)
    }

    /**
     * A null path shows a loading error instead of opening the cropper.
     */
    private fun cropPickedUri(uriString: String?) = uriString?.let { uri ->
        openCropper(uri)
    } ?: showToast(R.string.media_selection_pane_file_loading_error)

    private fun buildPickerArguments(showDeleteAvatarOption: Boolean): Bundle {
        // The order is snapshot, gallery, then delete only when allowed; for example, false yields
        // just the first two options.
        val mediaOptionsList = arrayListOf<MediaOption>().apply {
            add(0, MediaOption.MAKE_SNAPSHOT)
            add(MediaOption.PHOTO_FROM_GALERY)
            if (showDeleteAvatarOption) {
                add(MediaOption.DELETE_AVATAR)
            }
        }

        val mediaParams = MediaParams.Builder().run {
            optionItems(mediaOptionsList)
            attachmentsParams(MediaAttachmentsParams())
            build()
        }

        return Bundle().apply {
            putInt(MediaSelectionPane.DIALOG_CODE_STATE, DIALOG_CODE_STATE)
            MediaOption.putOptions(this, MediaSelectionPane.OPTIONS_LIST_KEY, mediaParams.optionItems)
            putParcelable(MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY, mediaParams.mediaAttachmentsParams)
            // Asks the pane for a recent-media list in single-choice mode.
            putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, true)
            putBoolean(MediaSelectionPane.FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE, true)
        }
    }

    private fun openCropper(uriString: String) {
        // Without a context nothing starts. The output goes to the cache directory under a
        // generated name, cropped square, with multitouch off and at least DEFAULT_MIN_RESULT_SIZE
        // pixels per side.
        fragment.context?.let { context ->
            val cropOutputUri = File(context.cacheDir, FileUriUtil.generateCroppedSnapshotName()).toUri()
            val cropImageSourceUri = uriString.toUri()
            val cropImageActivity = CropImage.activity(cropImageSourceUri)
                .setOutputUri(cropOutputUri)
                .setMultiTouchEnabled(false)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1)
                .setMinCropResultSize(DEFAULT_MIN_RESULT_SIZE, DEFAULT_MIN_RESULT_SIZE)
            // When requestedCropSize is positive, for example 512, a 512 by 512 result is
            // requested; otherwise the builder starts unchanged. Starting with the fragment
            // delivers the result to its onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            run {
                if (requestedCropSize > 0) cropImageActivity.setRequestedSize(requestedCropSize,
                    requestedCropSize) else cropImageActivity
            }.start(context, fragment)
        }
    }

    /**
     * Скрывает клавиатуру.
     */
    private fun hideKeyboard() = fragment.activity?.currentFocus?.let { currentFocus ->
        KeyboardUtils.hideKeyboard(currentFocus)
    }

    /**
     * Shows a toast with the text of the given string resource.
     */
    fun showToast(@StringRes errorRes: Int) {
        fragment.showToast(fragment.getString(errorRes))
    }

    private fun showErrorMessage(message: String?) {
        // A null message shows nothing.
        message?.let {
            fragment.showToast(it)
        }
    }

     private fun requestStoragePermission() {
        // Gallery picks need only the storage permission; if it is already granted, the gallery
        // opens at once through onRequestPermissionsResult.
        val permissionsRequested = requestMissingPermissions(
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_FROM_GALLERY,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!permissionsRequested) {
            onRequestPermissionsResult(REQUEST_CODE_RESULT_PERMISSION_PHOTO_FROM_GALLERY, true)
        }
    }

    private fun requestCameraPermission() {
        // A snapshot needs the camera and storage permissions; if both are granted, the camera
        // opens at once.
        val permissionsRequested = requestMissingPermissions(
                REQUEST_CODE_RESULT_PERMISSION_PHOTO_SNAPSHOT,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!permissionsRequested) {
            onRequestPermissionsResult(REQUEST_CODE_RESULT_PERMISSION_PHOTO_SNAPSHOT, true)
        }
    }

    /**
     * Проверяет имеются ли требуемые разрешения.
     *
     * @param requestCode код для запроса.
     * @param permissions требуемые разрешения.
     * @return true, если разрешение не получено.
     */
    private fun requestMissingPermissions(requestCode: Int, vararg permissions: String): Boolean {
        // Returns true only when a request was actually sent, and false at once when the fragment
        // has no context. For example, with CAMERA granted and storage not, only storage is
        // requested and true is returned.
        var permissionsRequested = false
        val permissionsToRequest = arrayListOf<String>()
        permissions.forEach { permission ->
            fragment.context?.let {
                if (ContextCompat.checkSelfPermission(
                                it,
                                permission
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsToRequest.add(permission)
                }
            } ?: return false
        }
        if (permissionsToRequest.isNotEmpty()) {
            fragment.requestPermissions(permissionsToRequest.toTypedArray(),
                    requestCode)
            permissionsRequested = true
        }
        return permissionsRequested
    }

    private fun launchGallery() {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                .setType(INTENT_TYPE_IMAGE)
        // A null resolveActivity means no app handles the intent; requireContext throws if the
        // fragment is detached.
        if (galleryIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(galleryIntent, REQUEST_CODE_RESULT_ACTION_GALLERY)
        } else {
            showToast(R.string.media_selection_pane_edit_photo_device_has_no_gallery)
        }
    }

    private fun launchCamera(snapshotDestinationUri: Uri) {
        // EXTRA_OUTPUT makes the camera write to this URI, so handleSnapshotResult reads the saved
        // URI rather than the result intent.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, snapshotDestinationUri)
        if (cameraIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(cameraIntent, REQUEST_CODE_RESULT_ACTION_SNAPSHOT)
        } else {
            showToast(R.string.media_selection_pane_edit_photo_device_has_no_camera)
        }
    }

    private fun applyPhoto(uriString: String?) {
        getPhotoView().updatePhoto(uriString)
        // Clears the pending snapshot URI once the view has the new value.
        newImageUriString = null
    }

    /**
     * The permission codes, activity codes and the cropper's request code share the fragment's
     * callbacks, so they must not collide.
     */
    private companion object {
        const val REQUEST_CODE_RESULT_PERMISSION_PHOTO_SNAPSHOT = 8
        const val REQUEST_CODE_RESULT_ACTION_GALLERY = 1257
        const val REQUEST_CODE_RESULT_ACTION_SNAPSHOT = 1258
        const val REQUEST_CODE_RESULT_PERMISSION_PHOTO_FROM_GALLERY = 9
        const val REQUEST_CODE_RESULT_PERMISSION_PHOTO_DIALOG = 20
        const val SAVE_STATE_NEW_IMAGE_URI_STRING = "photo_selection_helper_new_image_uri_string"
        const val INTENT_TYPE_IMAGE = "image/*"
        const val DIALOG_CODE_STATE = 40
        const val DEFAULT_MIN_RESULT_SIZE = 200
    }
}
