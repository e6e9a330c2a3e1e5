package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель ответа контроллера дел.
 */
@Parcelize
data class TasksListResult(val result: List<Task>, val haveMore: Boolean, val metadata: TasksListResultMetadata?) : Parcelable
