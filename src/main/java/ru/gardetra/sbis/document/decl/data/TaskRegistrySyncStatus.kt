package ru.gardetra.sbis.document.decl.data

/**
 * Перечисление состояний процесса синхронизации реестра задач.
 */
enum class TaskRegistrySyncStatus {

    /**
     * Процесс не запущен.
     */
    NOT_RUNNING,

    /**
     * Процесс выполняется.
     */
    RUNNING,

    /**
     * Процесс ожидает появления сетевого соединения.
     */
    NETWORK_WAITING
}
