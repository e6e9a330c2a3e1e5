/*
 * Derives values from a FileInfo: a converted video link, a file type detected from the file name,
 * and an absolute link built from the relative path.
 */
package ru.gardetra.sbis.attachments.base.data

import android.net.Uri

import ru.gardetra.sbis.attachments.decl.extension
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Ссылка на приконверченные видео-файлы, возможно нул
 */
val FileInfo.convertedVideoUrl get() = downloadUrl?.takeIf { it.contains(VIDEO_FILE_TYPE) }

/**
 * Возвращает тип файла.
 */
val FileInfo.fileType: FileUtil.FileType get() = FileUtil.detectFileType(fileName)

/**
 * Возвращает ссылку на файл по относительному пути
 */
val FileInfo.originalUrl: String? get() {
    // Null when relativeUrl is null. Otherwise the relative path is prefixed with the current
    // server host's full URL.
    return relativeUrl?.let { url ->
        val uri = Uri.parse(Server.getInstance().host.fullHostUrl + url)
        // A non-empty extension is appended to the path, so /a/b with the extension pdf becomes
        // /a/b.pdf.
        uri.buildUpon()
                .apply { extension.takeIf { it.isNotEmpty() }?.let { path(uri.path + ".$it") } }
                .toString()
    }
}

/**
 * If downloadUrl contains this marker it is returned as convertedVideoUrl, otherwise null is
 * returned.
 */
internal const val VIDEO_FILE_TYPE = "videofiletype"
