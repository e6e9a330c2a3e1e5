/*
 * Names which task part a substring match was found in.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskFoundSubstringsLocation : Parcelable {
    DESCRIPTION,
    FACE,
    REGULATIONS_NAME
}
