package ru.gardetra.sbis.base_components

/**
 * Активность, показ которой учитывается в статистике экранов.
 */
abstract class TrackingActivity : BaseActivity() {

    /** Учитывать ли показ экрана. */
    open fun isNeedTrack(): Boolean = true
}
