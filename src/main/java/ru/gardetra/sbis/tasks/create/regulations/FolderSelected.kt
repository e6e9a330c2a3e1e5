package ru.gardetra.sbis.tasks.create.regulations

import java.util.UUID

/**
 * Folder was selected
 *
 * @property uuid uuid of the selected folder.
 * @property title title of the selected folder..
 */
class FolderSelected internal constructor(
    val uuid: UUID,
    val title: String
) : FolderSelection()
