package ru.gardetra.sbis.tasks.create.milestones

/**
 * Папка с вехами не выбрана.
 */
object NoFolderSelected : MilestoneFolderSelection()
