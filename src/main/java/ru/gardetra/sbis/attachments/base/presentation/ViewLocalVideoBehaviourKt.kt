package ru.gardetra.sbis.attachments.base.presentation

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Просмотр локального видео.
 * @param context- контекст.
 * @param videoPlayer - компонент для воспроизведения видео.
 * @param localUri - строка Uri локального видео для воспроизведения.
 * @param autoPlay- флаг, указывающий, что видео нужно воспроизвести сразу же.
 */
fun viewLocalVideo(context: Context, videoPlayer: VideoPlayer, localUri: String, autoPlay: Boolean) {
    val uri = Uri.parse(localUri)
    // If no name resolves, the name and extension are both empty. For example, "clip.final.mp4"
    // gives "mp4" and "clip" gives "".
    val fileName = FileUriUtil.getFileName(context, uri) ?: ""
    val fileExtension = fileName.substringAfterLast('.', "")
    if (videoPlayer.isSupportedFormat(fileExtension)) {
        // The original string is passed, not the parsed Uri.
        videoPlayer.playVideoByUri(
            context,
            localUri,
            fileName,
            autoPlay
        )
    } else {
        //при невозможности воспроизведения видео внутри приложения, открываем файл во внешнем приложении
        context.openFileInAnotherApp(localUri, fileName)
    }
}
