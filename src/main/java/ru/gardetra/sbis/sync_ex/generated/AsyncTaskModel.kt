package ru.gardetra.sbis.sync_ex.generated

/**
 * Асинхронная задача синхронизации, о которой сообщает событие ET_TASK.
 */
class AsyncTaskModel {

    override fun toString(): String = "AsyncTaskModel{}"
}
