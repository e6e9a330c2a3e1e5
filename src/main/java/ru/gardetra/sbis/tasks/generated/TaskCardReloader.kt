package ru.gardetra.sbis.tasks.generated

/**
 *  Интерфейс перезагрузчика представлений карточек задач.
 */
abstract class TaskCardReloader {

    /**
     *  Запрос обновления данных в карточке задачи.
     *  @param docId - Системный идентификатор документа.
     */
    abstract fun updateTaskCard(docId: Long)

    /**
     * Has no members. It only gives extension functions a TaskCardReloader.Companion receiver.
     */
    companion object {
    }

}
