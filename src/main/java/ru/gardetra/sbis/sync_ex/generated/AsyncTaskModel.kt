package ru.gardetra.sbis.sync_ex.generated

import java.util.UUID

/**
 * Асинхронная задача синхронизации, о которой сообщает событие ET_TASK.
 */
class AsyncTaskModel(
    var taskId: UUID?
) {

    constructor() : this(null)

    override fun toString(): String = "AsyncTaskModel{taskId=$taskId}"
}
