package ru.gardetra.sbis.certificate_copying_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные типы файлов с данными для импорта и экспорта.
 */
@Parcelize
sealed class FileType(val extension: String, val mime: String) : Parcelable {
    /**
     * Формат данных переносимых сертификатов.
     */
    @Parcelize
    object Zip : FileType(".zip", "application/zip")

    /**
     * Формат данных переносимых сертификатов.
     */
    @Parcelize
    object Pfx : FileType(".pfx", "application/x-pkcs12")
}
