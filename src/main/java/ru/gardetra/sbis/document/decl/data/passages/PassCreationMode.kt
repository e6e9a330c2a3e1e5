package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ создания события.
 */
@Parcelize
enum class PassCreationMode: Parcelable {

    /**
     * Создано вручную.
     */
    MANUAL,
    /**
     * Создано электронно.
     *
     */
    ELECTRO,
    /**
     * Смешанный способ.
     */
    BOTH;
}
