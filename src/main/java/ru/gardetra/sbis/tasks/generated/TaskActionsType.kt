package ru.gardetra.sbis.tasks.generated

/**
 *  Тип события обновления данных кеша задач.
 */
enum class TaskActionsType {

    /**
     *  Обновлена информация о перепоручении.
     */
    CHANGED_REASSIGN,

    /**
     *  Обновлена информация о кнопке исполнения.
     */
    CHANGED_PROCESSING_BUTTON;

}
