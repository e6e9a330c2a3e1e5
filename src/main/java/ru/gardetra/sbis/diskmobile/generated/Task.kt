/*
 * Handle from task creation; operationId keys start, stop and restart.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Задача загрузки
 */
class Task(
    var operationId: String = "" // идентификатор операции
) {

    override fun toString(): String = "Task{operationId=$operationId}"
}
