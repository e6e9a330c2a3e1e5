package ru.gardetra.sbis.mediaplayer

import android.net.Uri
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Класс, содержащий информацию о медиа: ссылку и расширение файла.
 */
@Parcelize
data class MediaInfo(
    val uri: Uri,
    /**
     * Расширение файла.
     */
    val extension: String = ""
) : Parcelable {
    companion object {
        /**
         * Метод для выделения расширения файла
         */
        internal fun extractExtension(fileName: String, withDot: Boolean): String {
            // Only the last dot counts, so "a.tar.GZ" gives "gz", or ".gz" with withDot; a name
            // ending in a dot gives "", as does a name with no dot.
            val extensionStart = fileName.lastIndexOf(".")
            return if (extensionStart != -1 && extensionStart + (if (withDot) 0 else 1) <= fileName.length) {
                // Lowercased so that "JPG" and "jpg" yield the same extension.
                fileName.substring(extensionStart + if (withDot) 0 else 1, fileName.length).lowercase(Locale.getDefault())
            } else {
                ""
            }
        }

        /**
         * Создаёт медиа-данные из имени файла и его ссылки
         */
        fun create(uri: Uri, name: String) = MediaInfo(uri, extractExtension(name, false))
    }
}
