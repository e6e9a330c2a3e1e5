package ru.gardetra.sbis.edo.doc.opener.decl

import android.os.Parcelable

/**
 * Абстрактный запрос на открытие документа.
 *
 */
sealed class OpenDocRequest : Parcelable {

    /**
     * Исходный модуль, где производиться открытие.
     */
    abstract val moduleKey: String?
}
