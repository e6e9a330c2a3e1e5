/*
 * Video support: Android's MIME map decides whether a file extension is a video type, and playback
 * is handed to an external app through FileOpenUtil.
 */
package ru.gardetra.sbis.media.contract

import android.content.Context
import android.webkit.MimeTypeMap
import ru.gardetra.sbis.common.util.FileOpenUtil

/**
 * Воспроизведение видео: видео по ссылке или файлу открывается в приложении-проигрывателе устройства.
 */
internal class MediaFeatureImpl : MediaFeature {

    /**
     * The extension is lowercased first; for example "MP4" maps to "video/mp4" and gives true,
     * while an unknown extension maps to null and gives false.
     */
    override fun isSupportedFormat(extension: String): Boolean =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())?.startsWith("video/") == true

    /**
     * fileName and autoPlay are ignored; only the uri is passed on.
     */
    override fun playVideoByUri(context: Context, uri: String, fileName: String?, autoPlay: Boolean) =
        FileOpenUtil.openExternalFile(context, uri)
}
