/*
 * Signals sent during a data refresh: sync start and stop, percent progress, a forbidden-resource
 * failure, or an unknown outcome.
 */
package ru.gardetra.sbis.catalog_common.events

sealed class DataRefreshCallbackEvent {

    object SyncStart : DataRefreshCallbackEvent()

    object SyncStop : DataRefreshCallbackEvent()

    class SyncProgress(val percent: Int) : DataRefreshCallbackEvent()

    object ExceptionResourceForbidden : DataRefreshCallbackEvent()

    object Unknown : DataRefreshCallbackEvent()
}
