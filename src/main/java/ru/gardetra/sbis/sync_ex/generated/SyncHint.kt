package ru.gardetra.sbis.sync_ex.generated

/**
 * Подсказка синхронизации, передаваемая с событием.
 */
class SyncHint {

    override fun toString(): String = "SyncHint{}"
}
