package ru.gardetra.sbis.certificate_copying_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Методы получения или отправки файлов.
 */
@Parcelize
sealed class Method : Parcelable {
    /**
     * Локальное хранилище.
     *
     * @param fileTypes Типы файлов, с которыми возможно взаимодействие.
     */
    @Parcelize
    class LocalStorage(val fileTypes: Set<FileType>) : Method()
}
