package ru.gardetra.sbis.tasks.impl

/**
 * Вид окружения пользователя для которой используется модуль Задач.
 */
enum class TasksEnvironment {

    /**
     * Внутреннее окружение.
     */
    INTERNAL,

    /**
     * Внешнее окружение.
     */
    EXTERNAL,

    /**
     * На согласовании.
     */
    TO_APPROVE;
}
