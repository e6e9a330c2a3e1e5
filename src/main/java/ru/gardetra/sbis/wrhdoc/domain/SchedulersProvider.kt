package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Scheduler

/**
 * Сервис предоставляющий нам [Scheduler], необходимый в разных потоках
 */
interface SchedulersProvider {
    fun io(): Scheduler
    /**
     * Scheduler for delivering results to the UI.
     */
    fun mainThread(): Scheduler
}
