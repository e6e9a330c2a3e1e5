package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Перечисление кодировок для текстовых файлов.
 */
@Parcelize
enum class FileInfoCharSet: Parcelable {

    /**
     * Кодировка UTF-8.
     */
    UTF_8,

    /**
     * Кодировка Windows-1251, 8-битная, для русских символов.
     */
    WINDOWS_1251,

    /**
     * Кодировка ISO-8859-5.
     */
    ISO_8859_5,

    /**
     * Кодировка KOI8-R
     */
    KOI8_R,

    /**
     * Кодировка файла не распознана.
     */
    UNDETECTED;
}
