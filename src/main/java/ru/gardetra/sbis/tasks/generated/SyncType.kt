package ru.gardetra.sbis.tasks.generated

/**
 * Separate from ru.gardetra.sbis.platform.sync.generated.SyncType, and the two are not
 * interchangeable.
 */
enum class SyncType {
    WITHOUT_SYNC,
    SYNC,
    ASYNC,
    COMBINED
}
