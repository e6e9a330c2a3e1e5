package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Показать экран выбора папки, в которое нужно переместить задачу.
 *
 * @property folderUuidOfRegistryEntry уже установленная папка задачи.
 * @property selectedFolderOwnerFaceUuid собственник выбранной в данный момент папки.
 */
internal class ShowFolderToMovePicker(
    val registryEntryUuid: UUID,
    val folderUuidOfRegistryEntry: UUID?,
    val selectedFolderOwnerFaceUuid: UUID
) : FolderToMove()
