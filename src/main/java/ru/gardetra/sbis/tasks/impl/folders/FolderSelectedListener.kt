package ru.gardetra.sbis.tasks.impl.folders

import java.util.UUID

/**
 * Осуществляет получение пикнутой папки.
 *
 */
interface FolderSelectedListener {

    /**
     * The uuid of the picked folder is passed here, and null is an accepted value.
     */
    fun onFolderSelected(folderUuid: UUID?)
}
