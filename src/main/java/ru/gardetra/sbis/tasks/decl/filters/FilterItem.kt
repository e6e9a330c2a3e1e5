package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.TasksCounters

/**
 * Фильтр.
 *
 * @param uuid идентификатор.
 * @param title заголовок.
 * @param titleColor цвет заголовка.
 * @param counters значения счётчиков.
 * @param isSelected выбранное состояние.
 *
 */
@Parcelize
data class FilterItem(
    val uuid: UUID?,

    val title: String,

    val titleColor: TasksColor,

    val counters: TasksCounters,

    val isSelected: Boolean
) : Parcelable
