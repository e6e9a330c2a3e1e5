package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Ответственный за документ.
 *
 * @property fIO ФИО ответственного.
 * @property face сотрудник, сопоставленный ответственному.
 */
@Parcelize
data class DocumentMainInfoEmployee(
    val fIO: String,
    val face: Face?
) : Parcelable
