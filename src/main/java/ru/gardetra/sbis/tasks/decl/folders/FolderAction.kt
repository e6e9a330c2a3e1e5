/*
 * Lists the actions a folder may allow; being Parcelable, Folder can carry them.
 */
package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доступные действия с папкой.
 */
@Parcelize
enum class FolderAction : Parcelable {

    MOVE,

    RENAME,

    CREATE,

    REMOVE,

    REASSIGN,

    CANCEL_REASSIGN
}
