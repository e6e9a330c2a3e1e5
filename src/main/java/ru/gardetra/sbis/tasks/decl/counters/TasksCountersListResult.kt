package ru.gardetra.sbis.tasks.decl.counters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Контейнер полученных счетчиков задач
 *  @property result - результаты запроса
 *  @property haveMore - есть ли еще данные
 *  @property metadata - метаданные
 */
@Parcelize
data class TasksCountersListResult(
    val result: List<TasksCountersResult>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
