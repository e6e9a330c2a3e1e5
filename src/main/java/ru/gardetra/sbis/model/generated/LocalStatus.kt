/*
 * Eleven sync states of a record, with marked, in-progress and error stages for both push and
 * pull.
 */
package ru.gardetra.sbis.model.generated

/**
 * Локальное состояние записи относительно облака.
 */
enum class LocalStatus {
    LS_INVALID,
    LS_CREATED,
    LS_MODIFIED,
    LS_DELETED,
    LS_SYNCHRONIZED,
    LS_MARKED_FOR_PUSH,
    LS_PUSHING,
    LS_PUSH_ERROR,
    LS_MARKED_FOR_PULL,
    LS_PULLING,
    LS_PULL_ERROR
}
