/*
 * States of FileLoadingOperation.status; a new operation defaults to WAITING.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Состояние операции загрузки
 */
enum class FileLoadingOperationStatus {
    WAITING, IN_PROGRESS, SUCCESS, FAILURE, FAILURE_FATAL, CANCELED;
}
