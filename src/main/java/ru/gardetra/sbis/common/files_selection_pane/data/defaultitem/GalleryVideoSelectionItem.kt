/*
 * Picks videos from the gallery and keeps only results whose content type is a video.
 * getPickIntent prefers a video pick intent and falls back to the base image intent.
 * getDataFromIntent filters the returned Uris by MIME type and adds the cannot-select-image
 * message when anything was dropped. No preview strip is configured and compression is not
 * offered.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile

/**
 * Реализация провайдера данных для получения видео через галерею устройства.
 */
@Parcelize
class GalleryVideoSelectionItem : BaseGalleryFilesSelectionItem(), Parcelable {

    @NonNull
    override val id: FilesSelectionSource = FilesSelectionSource.GALLERY_VIDEO

    @StringRes
    override val title: Int = R.string.files_selection_pane_option_video_from_gallery_name

    @Nullable
    override val previewConfig: FilesSelectionPreviewConfig? = null

    override val supportsCompression: Boolean = false

    override fun getPickIntent(context: Context): Intent {
        // The video intent is used only if some activity resolves it. Otherwise the base image
        // picker is returned, and the parser below would then drop its image results.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK)
                    .setType("video/*")
        } else Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
                .takeIf { it.resolveActivity(context.packageManager) != null }
                ?: super.getPickIntent(context)
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        val uris = intent?.let { FileUriUtil.getUrisFromIntent(it) }.orEmpty()
        val videoUris = uris
                .filter { context.contentResolver.getType(it)?.startsWith("video/") ?: false }
        val files = videoUris.map { LocalFile(it.toString()) }
        // With 4 Uris of which 1 is a video, one file is returned together with the message. With
        // no Uris at all, both lists are empty and the message is null.
        val errorMessage = context
                .takeIf { files.size < uris.size }
                ?.getString(R.string.files_selection_pane_error_cannot_select_image)
        return FilesPickResult(files, errorMessage)
    }
}
