/*
 * Contract for reporting activity, declared for worker threads, returning success.
 */
package ru.gardetra.sbis.user_activity_track_watcher.reporter

import androidx.annotation.WorkerThread

interface ActivityReporter {
    @WorkerThread
    fun report(metaInfo: String) : Boolean

    companion object {}
}
