package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.TasksCounters

/**
 * Данные вида папки.
 *
 * @property uuid Идентификатор папки.
 * @property title Заголовок папки.
 * @property titleColor Цвет заголовка папки.
 * @property counters Счетчики папки.
 * @property isSelected Выбрана ли папка.
 */
@Parcelize
data class FolderItem(
    val uuid: UUID,
    val title: String,
    val titleColor: TasksColor,
    val counters: TasksCounters,
    val isSelected: Boolean
) : Parcelable
