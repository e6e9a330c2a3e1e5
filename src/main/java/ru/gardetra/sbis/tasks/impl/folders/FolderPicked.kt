package ru.gardetra.sbis.tasks.impl.folders

import java.util.UUID

/**
 * Действие во вью модели экрана списка папок.
 *
 * Сообщение о выборе папки.
 */
internal class FolderPicked(val folderUuid: UUID?) : FoldersViewModelAction()
