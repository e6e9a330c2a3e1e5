/*
 * Picks both photos and videos from the gallery. It reuses the base launch path and replaces only
 * the pick intent. getDataFromIntent turns the returned intent into local files through
 * getSelectedLocalFiles. A top preview strip is configured with GalleryPreviewDataProvider and its
 * own READ_EXTERNAL_STORAGE permission.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.data.preview.GalleryPreviewDataProvider
import ru.gardetra.sbis.common.files_selection_pane.util.getSelectedLocalFiles
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewPosition
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Реализация провайдера данных для получения фото и видео через галерею устройства.
 */
@Parcelize
class GalleryDataSelectionItem : BaseGalleryFilesSelectionItem(), Parcelable {

    @NonNull
    override val id: FilesSelectionSource = FilesSelectionSource.GALLERY_IMAGE

    @StringRes
    override val title: Int = R.string.files_selection_pane_option_data_from_gallery_name

    override val supportsCompression: Boolean = true

    /**
     * The preview has its own permission list, separate from the empty list the base declares for
     * the picker itself.
     */
    override val previewConfig: FilesSelectionPreviewConfig = FilesSelectionPreviewConfig(
            position = FilesSelectionPreviewPosition.TOP,
            dataProvider = GalleryPreviewDataProvider(),
            permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    )

    override fun getPickIntent(context: Context): Intent {
        // On Android 10 and later the MIME type is set here. Older versions fall back to the base
        // image-collection intent, so there the picker offers images only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Intent.ACTION_PICK)
                    .setType("image/*, video/*")
        } else super.getPickIntent(context)
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // A null intent gives an empty file list.
        return FilesPickResult(intent?.getSelectedLocalFiles().orEmpty())
    }
}
