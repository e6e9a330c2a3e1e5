package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Значение заголовка основной информации о документе.
 *
 * @property title значение заголовка основной информации о документе.
 * @property face сотрудник, сопоставленный заголовку основной информации о документе.
 */
@Parcelize
data class DocumentMainInfoHeader(
    val title: String,
    val face: Face?
) : Parcelable
