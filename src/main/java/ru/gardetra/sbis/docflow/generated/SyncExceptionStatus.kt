package ru.gardetra.sbis.docflow.generated

/**
 * Статус ошибки синхронизации, который несёт событие обновления связанных документов.
 */
enum class SyncExceptionStatus
