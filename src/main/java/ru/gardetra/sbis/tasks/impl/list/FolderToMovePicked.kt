package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Выбрана папка, в которую нужно переместить задачу.
 *
 * @property folderUuid папка, в которую нужно переместить задачу, или null, если задачу нужно переместить в Общие папки.
 */
internal class FolderToMovePicked(
    val registryEntryUuid: UUID,
    val folderUuid: UUID?
) : FolderToMove()
