package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные источники лица
 */
@Parcelize
enum class FaceFromSync : Parcelable {

    /** Локальное лицо */
    LOCAL,

    /** Лицо, полученное пакетным импортом. */
    PACKAGE_IMPORT;
}
