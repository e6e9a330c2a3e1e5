package ru.gardetra.sbis.tasks.decl.counters

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.decl.TasksCounters

/**
 * Счетчики задач
 * @property onMe - задачи на текущего пользователя
 * @property fromMe - задачи, выданные текущим пользователем
 * @property faceUuid - идентификатор лица
 */
@Parcelize
data class TasksCountersResult(
    val onMe: TasksCounters,
    val fromMe: TasksCounters,
    val faceUuid: UUID?
) : Parcelable
