package ru.gardetra.sbis.common.util

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * Сообщает системе о новых файлах, чтобы они появились в галерее и других приложениях.
 */
object ScanUtil {

    @JvmStatic
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
