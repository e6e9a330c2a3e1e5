package ru.gardetra.sbis.catalog_card.nom.image_selection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.util.LinkedList
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionOption.MAKE_SNAPSHOT
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionOption.PHOTO_FROM_GALERY
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import timber.log.Timber

/**
 * Реализация [ImageSelectorHelper].
 *
 * @param fragment       хост фрагмент.
 * @param uriWrapper     класс, с помощью методов которого мы можем получить строковое представление Uri для нового временного снимка.
 * @param fileUriUtil    класс, с помощью которого мы можем попытаться сгенерировать файл из переданной Uri.
 */
internal class ImageSelectorHelperImpl(
    private val fragment: Fragment,
    private val uriWrapper: UriWrapper,
    private val fileUriUtil: FileUriUtil,
    private val mediaSelectionFeature: MediaSelectionFeature?,
    private val resourceProvider: ResourceProvider) : ImageSelectorHelper {

    /**
     * Строковое значение [Uri] еще не обработанного результата [MediaStore.ACTION_IMAGE_CAPTURE]:
     * ссылка на созданный файл снимка, куда внешнее приложение запишет результат.
     */
    private var pendingImageUriString: String? = null
    /** Временный файл снимка, полученный через [MediaStore.ACTION_IMAGE_CAPTURE]. */
    private var tempFile: File? = null

    // При первом запросе прав по его результату показываем пейн с опциями,
    // а не запускаем сразу камеру или галерею.
    private var initialPermissionCheck = true
    // Пользователь выбрал снимок камерой, а не галерею.
    private var cameraRequested = false
    /**
     * Для запроса возможности работы с нашим хранилищем и камерой снимка по разрешению пользователя.
     */
    private val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (initialPermissionCheck) {
            // The flag is cleared before the pane is shown. If permissions are still missing, the
            // pane requests them again, and that second result then launches the camera or
            // gallery, or shows the error, instead of reopening the pane.
            initialPermissionCheck = false
            showMediaSelectionPane()
        } else {
            // A camera grant wins even if storage is also granted. A storage grant alone opens the
            // camera if it was chosen and already allowed, otherwise the gallery.
            when {
                result[Manifest.permission.CAMERA] == true -> launchCamera()
                cameraRequested && result[Manifest.permission.CAMERA] == null &&
                    result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true -> launchCamera()
                result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true -> launchGallery()
                else -> showToastResource(R.string.catalog_card_media_selection_pane_no_permission_error)
            }
        }
    }

    companion object {
        /** Ключ для сохранения [pendingImageUriString]. */
        private const val NEW_IMAGE_URI_STRING_KEY = "NEW_IMAGE_URI_STRING_KEY"

        /**
         * onActivityResult routes results by these codes. Results with any other code are ignored.
         */
        private const val IMAGE_PICK_REQUEST_CODE = 1257
        private const val IMAGE_CAPTURE_REQUEST_CODE = 1258

        /**
         * Допустимые типы изображений в шторке выбора изображения.
         */
        private val imageMimeTypes =
            arrayOf(
                "image/jpg",
                "image/jpeg",
                "image/png",
                "image/bmp",
                "image/tif",
                "image/tiff",
                "image/svg",
                "image/heif",
                "image/heic",
                "image/gif"
            )
    }

    /**
     * Throws ClassCastException if the host fragment does not implement ImageSelectorHelper.View.
     */
    private val view: ImageSelectorHelper.View
        get() = fragment as ImageSelectorHelper.View

    /**
     * Обработать результат
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored, so pendingImageUriString stays set until the
        // next add or clearTempFile.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                IMAGE_PICK_REQUEST_CODE -> handlePickedIntent(data)
                IMAGE_CAPTURE_REQUEST_CODE -> handleSnapshotResult()
            }
        }
    }

    /**
     * Обработать данные полученные в ходе [MediaStore.ACTION_IMAGE_CAPTURE]
     */
    private fun handleSnapshotResult() {
        // The pending URI comes from launchCamera or from saved state after recreation. If it is
        // null or no file resolves, only the loading error toast is shown.
        val uri = pendingImageUriString?.let { Uri.parse(it) }
        tempFile = uri?.let { fileUriUtil.getFile(it) }
        tempFile
            ?.run { listOf(Uri.fromFile(this)) }
            ?.let(::addSelectedImages)
            ?: showToastResource(R.string.catalog_card_media_selection_pane_file_loading_error)
    }

    /**
     * Будет очищать временный файл снимка изображения, если он был создан.
     */
    override fun clearTempFile() {
        // Only the snapshot file is deleted. Images picked from the gallery are not tracked here.
        tempFile?.delete()
        tempFile = null
        pendingImageUriString = null
    }

    /**
     * Обработать данные полученные в ходе [Intent.ACTION_PICK]
     */
    private fun handlePickedIntent(data: Intent?) = with(data) {
        if (this == null) {
            Timber.w("Intent is null")
            return@with
        }
        // clipData takes precedence because multiple selection is allowed. If neither clipData nor
        // data is set, an empty list is still passed on.
        val files = LinkedList<Uri>()
        if (clipData != null) {
            files += FileUriUtil.getUrisFromIntent(this)
        } else if (this.data != null) {
            files += this.data!!
        }
        addSelectedImages(files)
    }

    /**
     * Скрыть клавиатуру.
     */
    private fun hideKeyboard() {
        fragment.activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Отобразить пейн выбора откуда прикрепить изображение.
     */
    private fun showMediaSelectionPane() {
        // If any permission is missing, the pane is not shown now. It is opened from the
        // permission launcher callback instead.
        if (requestMissingPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return
        else initialPermissionCheck = false

        // The tag check keeps a second pane from opening while one is already shown.
        val existingMediaSelectionPane = fragment.childFragmentManager.findFragmentByTag("MediaSelectionPane")
        if (existingMediaSelectionPane == null) {
            hideKeyboard()

            val options = listOf(MAKE_SNAPSHOT, PHOTO_FROM_GALERY)
            mediaSelectionFeature?.showMediaSelectionPane(fragment, options, true, false, imageMimeTypes)
        }
    }

    private fun requestMissingPermissions(vararg permissions: String): Boolean {
        val permissionsToRequest = ArrayList<String>()
        permissionsToRequest.addAll(permissions.filter {
            // Non-local return: without a context the whole function returns false, so callers go
            // on without requesting anything.
            val context = fragment.context ?: return false
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        })

        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
            return true
        }
        return false
    }

    /**
     * Поддержка [MediaSelectionFeature] означает, что есть возможность добавить картинку.
     */
    override fun hasAddImagePosibility() = mediaSelectionFeature != null

    /**
     * Запросить доступ в камеру.
     */
    private fun requestCameraAccess() {
        cameraRequested = true
        if (requestMissingPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return
        else launchCamera()
    }

    /**
     * Запросить доступ в галерею.
     */
    private fun requestGalleryAccess() {
        cameraRequested = false
        if (requestMissingPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) return
        else launchGallery()
    }

    /**
     * Отобразить сообщение [Toast] по ресурсу сообщения.
     */
    private fun showToastResource(@StringRes message: Int) = showToast(fragment.getString(message))

    /**
     * Отобразить сообщение [Toast].
     */
    fun showToast(message: String?) {
        message?.let { view.showToast(message) }
    }

    /**
     * Запустить камеру.
     */
    private fun launchCamera() {
        val imageUri = Uri.parse(uriWrapper.generateSnapshotStringUri())
        if (imageUri != null) {
            // The URI is stored before the camera app starts, so the result handler and
            // onSaveInstanceState can find the snapshot file.
            pendingImageUriString = imageUri.toString()
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // A null result means no installed app handles the capture intent.
            val intentActivity = captureIntent.resolveActivity(fragment.requireContext().packageManager)
            if (intentActivity != null) {
                fragment.startActivityForResult(captureIntent, IMAGE_CAPTURE_REQUEST_CODE)
            } else {
                showToastResource(R.string.catalog_card_media_selection_pane_edit_photo_device_has_no_camera)
            }
        } else {
            showToastResource(R.string.catalog_card_media_selection_pane_unknown_error)
        }
    }

    /**
     * Запустить галерею.
     */
    private fun launchGallery() {
        val pickIntent = Intent(Intent.ACTION_PICK)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        if (pickIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivityForResult(pickIntent, IMAGE_PICK_REQUEST_CODE)
        } else {
            showToastResource(R.string.catalog_card_media_selection_pane_edit_photo_device_has_no_gallery)
        }
    }

    /**
     * Добавить выбранные изображения.
     */
    private fun addSelectedImages(uris: List<Uri>) {

        val unsupportedFiles = ArrayList<String>()

        // URIs that resolve to no file are dropped silently and are not listed as unsupported.
        val files = uris.mapNotNull { uri ->
            val file = fileUriUtil.getFile(uri) ?: return@mapNotNull null
            // The type check uses the file extension and ignores case. For example, "a.jpg"
            // and "a.JPG" both become "image/jpg" and pass.
            if (imageMimeTypes.contains("image/${file.extension.lowercase()}")) {
                file
            } else {
                // Each name ends with ".\n", so joining with an empty separator puts one name per
                // line.
                unsupportedFiles.add("${file.name}.\n")
                null
            }
        }

        // Supported files are added even when others in the same batch were rejected.
        view.addImages(files.map { it.path })

        val error = when {
            // One rejected file uses the singular message. Two or more use the plural one.
            unsupportedFiles.size == 1 -> resourceProvider.getString(R.string.catalog_card_media_selection_pane_unsupported_type, unsupportedFiles.joinToString(""))
            unsupportedFiles.size > 1 -> resourceProvider.getString(R.string.catalog_card_media_selection_pane_unsupported_types, unsupportedFiles.joinToString(""))
            else -> null
        }

        error?.let { view.showErrorDialog(it) }

        // Cleared after every add, including gallery and pane selections, so a stale snapshot URI
        // is never reused.
        pendingImageUriString = null
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        val item = mediaSelectionFeature?.getMediaSelectionOption(itemId)
        when (item) {
            MAKE_SNAPSHOT -> requestCameraAccess()
            PHOTO_FROM_GALERY -> requestGalleryAccess()
            null -> Unit
        }
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        addSelectedImages(files.map { Uri.parse(it) })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        //данные о выбранной картинке в шторке
        pendingImageUriString = savedInstanceState?.getString(NEW_IMAGE_URI_STRING_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only when set. On restore, a missing key yields null.
        pendingImageUriString?.run { outState.putString(NEW_IMAGE_URI_STRING_KEY, this) }
    }

    override fun showAddImagesDialog() {
        // Resetting the flag makes the next permission result reopen the pane rather than launch
        // the camera or gallery directly.
        clearTempFile()
        initialPermissionCheck = true
        cameraRequested = false
        showMediaSelectionPane()
    }
}
