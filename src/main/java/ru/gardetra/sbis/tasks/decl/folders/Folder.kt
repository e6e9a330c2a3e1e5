package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Реализация папки.
 *
 * @property insideInfo Информация о расположении папки.
 * @property folder Данные папки.
 * @property type Тип папки.
 * @property nestingIndex Индекс вложенности.
 * @property actions Перечень доступных действий.
 *
 * @see FolderItem
 * @see FolderAction
 */
@Parcelize
data class Folder(
    val insideInfo: FolderInsideInfo,
    val folder: FolderItem,
    val type: FolderType,
    val nestingIndex: Long,
    val actions: List<FolderAction>
) : Parcelable
