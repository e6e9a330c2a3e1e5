package ru.gardetra.sbis.profile.data

import io.reactivex.Scheduler
import timber.log.Timber

/**
 * Runs the block on the scheduler without waiting, and logs any thrown error instead of
 * propagating it.
 */
fun Scheduler.scheduleAndCatchErrors(block: () -> Unit) {
    scheduleDirect {
        try {
            block()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
