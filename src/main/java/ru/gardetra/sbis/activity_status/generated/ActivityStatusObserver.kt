package ru.gardetra.sbis.activity_status.generated

/**
 * Наблюдатель статуса активности персоны.
 */
abstract class ActivityStatusObserver {

    abstract fun refresh(activity: ProfileActivity)
}
