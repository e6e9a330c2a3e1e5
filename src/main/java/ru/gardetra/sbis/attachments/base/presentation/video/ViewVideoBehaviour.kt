/*
 * Opens a video attachment with the built-in VideoPlayer, an external app or a generic OPEN
 * action. When the player supports the file extension, viewVideo tries the local file, then the
 * converted URL, then the original URL. Otherwise it still prefers the converted URL before asking
 * the system whether any app handles the type. Model properties are read through safe casts to
 * property interfaces, so a model lacking one simply yields null.
 */
package ru.gardetra.sbis.attachments.base.presentation.video

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.base.presentation.mimeTypeFromExtension
import ru.gardetra.sbis.attachments.base.presentation.openFileInAnotherApp
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.getExtension
import ru.gardetra.sbis.attachments.models.convertedVideoUrl
import ru.gardetra.sbis.attachments.models.originalUrl
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Поведение по открытию видео во вложении.
 */
class ViewVideoBehaviour @Inject constructor(
    private val appContext: Context,
    private val videoPlayer: VideoPlayer,
    private val localActionFactory: AttachmentLocalActionFactory,
    private val actionPerformer: AttachmentActionPerformer
) {

    /**
     * Проверить, возможно ли воспроизвести видео в стороннем приложении.
     *
     * @param fileExt - расширение файла
     * @return true, если есть такое приложение
     */
    fun canOpenExtension(fileExt: String): Boolean {
        // The intent carries only a MIME type and no data URI, so the check asks whether any
        // activity handles that type at all, not a particular file.
        val mimeType = fileExt.mimeTypeFromExtension()
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(null, mimeType)
        return CommonUtils.hasActivitiesForProcessingIntent(appContext, intent)
    }


    /**
     * Получить расширение из имени файла в модели.
     */
    private fun AttachmentModel.getFileExtension(): String? {
        return (this as? AttachmentFileNameModel)?.getExtension()
    }


    /**
     * Получить имя файла из модели.
     */
    private fun AttachmentModel.getFileName(): String? {
        return (this as? AttachmentFileNameModel)?.fileName
    }

    /**
     * Получить путь к локальному файлу из модели.
     */
    private fun AttachmentModel.getLocalUri(): String? {
        return (this as? AttachmentLocalUriModel)?.localUri
    }

    /**
     * Воспроизведение локального видео.
     */
    private fun playLocalVideo(model: AttachmentModel): Boolean {
        // False means the model has no local URI, which lets viewVideo fall through to the next
        // source; the display name falls back to the model name.
        val localUri = model.getLocalUri() ?: return false
        videoPlayer.playVideoByUri(
            appContext,
            localUri,
            model.getFileName() ?: model.name,
            true
        )
        return true
    }

    /**
     * Воспроизведение конвертированного видео.
     */
    private fun playConvertedVideo(model: AttachmentModel): Boolean {
        // Same contract as playLocalVideo, using the server-converted copy.
        val convertedVideoUrl = model.convertedVideoUrl ?: return false
        videoPlayer.playVideoByUri(
            appContext,
            convertedVideoUrl,
            model.getFileName() ?: model.name,
            true
        )
        return true
    }

    /**
     * Воспроизведение оригинального видео.
     */
    private fun playOriginalVideo(model: AttachmentModel): Boolean {
        // Last source in the supported-format chain; the title comes from the fileName() helper.
        val originalUrl = model.originalUrl ?: return false
        videoPlayer.playVideoByUri(appContext, originalUrl, model.fileName(), true)
        return true
    }


    /**
     * Открыть видео.
     */
    fun viewVideo(blObjectName: String, videoModel: AttachmentModel) {
        val fileExt = videoModel.getFileExtension()
        // A null extension skips the built-in player entirely, even if the model has playable
        // URLs.
        if (fileExt != null && videoPlayer.isSupportedFormat(fileExt)) {
            if (playLocalVideo(videoModel)) return
            if (playConvertedVideo(videoModel)) return
            if (playOriginalVideo(videoModel)) return
            // Reached only when the format is supported but the model has no local URI, converted
            // URL or original URL.
            SimpleToastDialog.showToast(
                appContext,
                appContext.getString(R.string.common_unknown_error)
            )
            return
        }
        // A converted copy is played by the built-in player even when the original format is not
        // supported.
        if (playConvertedVideo(videoModel)) return
        // With a null extension the app check is skipped and control goes to the else branch.
        if (fileExt != null && !canOpenExtension(fileExt)) {
            val noApp = appContext.getString(
                R.string.file_can_not_be_open,
                videoModel.getFileName()
            )
            SimpleToastDialog.showToast(appContext, noApp)
        } else {
            // A local file is handed to another app directly; without one, an OPEN action is
            // built, and nothing happens if the factory returns null.
            val localUri = videoModel.getLocalUri()
            if (localUri != null) {
                appContext.openFileInAnotherApp(localUri, videoModel.getFileName() ?: videoModel.name)
            } else {
                localActionFactory
                    .create(videoModel.id, blObjectName, AttachmentActionType.OPEN)
                    ?.let(actionPerformer::performAction)
            }
        }
    }
}
