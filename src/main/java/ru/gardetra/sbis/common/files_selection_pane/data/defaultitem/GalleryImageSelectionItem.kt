/*
 * Picks photos from the gallery through the base image pick intent and keeps only results whose
 * content type is an image. getDataFromIntent reads every Uri from the returned intent, asks the
 * ContentResolver for each MIME type and drops the others. When anything was dropped, it attaches
 * a message about videos. A top preview strip backed by GalleryPreviewDataProvider requires
 * READ_EXTERNAL_STORAGE.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.preview.GalleryPreviewDataProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile

/**
 * Реализация провайдера данных для получения фото через галерею устройства.
 */
@Parcelize
class GalleryImageSelectionItem : BaseGalleryFilesSelectionItem(), Parcelable {

    @NonNull
    override val id: FilesSelectionSource = FilesSelectionSource.GALLERY_IMAGE

    @StringRes
    override val title: Int = R.string.files_selection_pane_option_photo_from_gallery_name

    override val supportsCompression: Boolean = true

    override val previewConfig: FilesSelectionPreviewConfig = FilesSelectionPreviewConfig(
            position = FilesSelectionPreviewPosition.TOP,
            dataProvider = GalleryPreviewDataProvider(),
            permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    )

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent yields an empty Uri list, so the result is empty with no message.
        val uris = intent?.let { FileUriUtil.getUrisFromIntent(it) }.orEmpty()
        val imageUris = uris
                .filter { context.contentResolver.getType(it)?.startsWith("image/") ?: false }
        val files = imageUris.map { LocalFile(it.toString()) }
        // The message appears only when something was filtered out. For example, 3 Uris with 2
        // images give 2 files plus the cannot-select-video text, while 2 images out of 2 give a
        // null message.
        val errorMessage = context
                .takeIf { files.size < uris.size }
                ?.getString(R.string.files_selection_pane_error_cannot_select_video)
        return FilesPickResult(files, errorMessage)
    }
}
