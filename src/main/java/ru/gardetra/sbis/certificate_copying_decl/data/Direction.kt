package ru.gardetra.sbis.certificate_copying_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Направление операций переноса.
 */
@Parcelize
sealed class Direction : Parcelable {
    /**
     * Данные будут импортированы в текущее приложение.
     */
    @Parcelize
    object Import : Direction()

    /**
     * Данные будут экспортированы в другое приложение или хранилище.
     */
    @Parcelize
    object Export : Direction()
}
