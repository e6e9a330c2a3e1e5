package ru.gardetra.sbis.tasks.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Счётчики задач.
 *
 * @property mainCounter       все задачи
 * @property additionalCounter дополнительный счётчик
 */
@Parcelize
data class TasksCounters(
    val mainCounter: Long,
    val additionalCounter: Long
) : Parcelable {

    companion object {
        /** Задач нет. */
        val EMPTY = TasksCounters(0L, 0L)
    }
}
