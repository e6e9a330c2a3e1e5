package ru.gardetra.sbis.tasks.create.milestones.mvi

import kotlinx.parcelize.Parcelize

/**
 * Объект для состояния, когда папка не выбрана.
 */
@Parcelize
internal object NoFolderSelected : MilestoneFolderSelection()
