package ru.gardetra.sbis.tasks.create.regulations

/**
 * No folder selected.
 */
object NoFolderSelected : FolderSelection()
