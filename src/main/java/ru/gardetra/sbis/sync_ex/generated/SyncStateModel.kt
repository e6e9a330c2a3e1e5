/*
 * Holds one sync state snapshot; both secondary constructors leave the two flags false and the
 * error null, and the no-argument one also picks SS_AWAITING.
 */
package ru.gardetra.sbis.sync_ex.generated

/**
 * Состояние синхронизации на момент события.
 */
class SyncStateModel(
    var state: SyncState,
    var isExt: Boolean,
    var isDataChanged: Boolean,
    var syncError: SyncErrorModel?
) {

    constructor() : this(SyncState.SS_AWAITING, false, false, null)

    constructor(state: SyncState) : this(state, false, false, null)

    override fun toString(): String = "SyncStateModel{state=$state,isExt=$isExt,isDataChanged=$isDataChanged,syncError=$syncError}"
}
