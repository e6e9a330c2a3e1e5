package ru.gardetra.sbis.sync_ex.generated

/**
 * Состояние синхронизации на момент события.
 */
class SyncStateModel(
    var state: SyncState
) {

    constructor() : this(SyncState.SS_AWAITING)

    override fun toString(): String = "SyncStateModel{state=$state}"
}
