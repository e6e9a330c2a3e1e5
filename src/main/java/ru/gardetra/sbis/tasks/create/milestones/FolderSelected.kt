package ru.gardetra.sbis.tasks.create.milestones

import java.util.UUID

/**
 * Папка была выбрана.
 *
 * @param uuid идентификатор папки.
 * @param title наименование.
 */
internal class FolderSelected(
        val uuid: UUID,
        val title: String
) : MilestoneFolderSelection()
