package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат запроса списка лиц.
 */
@Parcelize
data class FacesListResult(
    /** Текущая страница лиц в выборке */
    val result: List<Face>,

    /** Есть ли дополнительные страницы */
    val haveMore: Boolean,

    /** Мета-информация. */
    val metadata: Map<String?, String?>?
) : Parcelable
