/*
 * Lists five actions that can be applied to a task, as a Parcelable enum.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskAction : Parcelable {
    MAKE_UNREAD,
    MAKE_READED,
    OPEN_DIALOG_OF_PASSAGES,
    UNDO_LAST_TRANSITION,
    MOVE_TO_FOLDER;

}
