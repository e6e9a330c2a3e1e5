/*
 * Lists seven task colors; Parcelize generates the enum's Parcelable implementation.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TasksColor : Parcelable {
    BLACK,
    RED,
    GREEN,
    BLUE,
    PURPLE,
    GREY,
    BLUE_LIGHT
}
