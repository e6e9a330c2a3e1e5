/*
 * Wraps one optional repository Folder as a value type; null means no folder.
 */
package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.decl.folders.Folder

data class FoldersResult(
    val selectedFolder: Folder?
)
