package ru.gardetra.sbis.disk.decl.documentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Документ ЭДО для просмотра.
 *
 * @property id идентификатор
 * @property name название
 */
@Parcelize
class EdoDocumentParams(
    val id: String,
    var name: String
) : Parcelable
