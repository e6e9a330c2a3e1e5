/*
 * Takes one photo with the device camera. createActivityLauncher generates a snapshot Uri, stores
 * it in photoUri and builds an ACTION_IMAGE_CAPTURE intent that tells the camera app to write into
 * that Uri. getDataFromIntent ignores the returned intent and reports the stored Uri as the single
 * picked LocalFile. It therefore has to run after createActivityLauncher on the same instance.
 * photoUri is a constructor property, so Parcelize carries it through parcelling of the provider.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.defaultitem

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.files_selection_pane_decl.data.ActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.DefaultActivityLauncher
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesPickResult
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionPreviewConfig
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Реализация провайдера данных для получения фото с камеры.
 */
@Parcelize
class CameraFilesSelectionItem(
        var photoUri: Uri? = null
) : FilesSelectionDataProvider, Parcelable {

    @NonNull
    override val id: FilesSelectionSource = FilesSelectionSource.CAMERA

    @StringRes
    override val icon: Int = R.string.option_snapshot_icon

    @StringRes
    override val title: Int = ru.gardetra.sbis.common.files_selection_pane.R.string.files_selection_pane_option_snapshot_name

    @NonNull
    override val permissions: List<String> = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @Nullable
    override val previewConfig: FilesSelectionPreviewConfig? = null

    override val supportsCompression: Boolean = false

    /**
     * Обрабатывает ошибки, произошедшие при работе с камерой устройства
     *
     * @see SingleLiveEvent
     */
    override val error: SingleLiveEvent<String> = SingleLiveEvent()

    override fun createActivityLauncher(context: Context, selectedFiles: List<SbisFile>, selectionLimit: Int): ActivityLauncher {
        // A new Uri is generated on every launch and replaces the previous one; a null result
        // means no place for the photo could be prepared.
        photoUri = FileUriUtil.generateSnapshotUri(context)
        val intent = photoUri?.let { uri ->
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } ?: run {
            // On failure the message goes out through the single live event, and the launcher is
            // built with a null intent.
            error.value = context.getString(ru.gardetra.sbis.common_attachments.R.string.common_attachments_generating_snapshot_error)
            null
        }
        return DefaultActivityLauncher(intent)
    }

    override fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult {
        // Throws when called before a launch that produced a Uri, because photoUri is still null
        // then.
        val uri = photoUri
                ?: throw IllegalStateException("Photo uri must be initialized")
        // Throws when FileUriUtil cannot map the Uri to a File; the result still carries the Uri
        // string, not a file path.
        val file = FileUriUtil.getFile(context, uri)
                ?: throw IllegalStateException("Cannot create File with Uri $uri")
        return FilesPickResult(listOf(LocalFile(uri.toString())))
    }
}
