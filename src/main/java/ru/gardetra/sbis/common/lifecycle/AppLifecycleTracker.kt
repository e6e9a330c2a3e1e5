/*
 * Counts created and started activities through callbacks registered on the application at
 * construction. It publishes foreground state through a BehaviorSubject: a started count above
 * zero means foreground, and a created count above zero means some activity exists.
 */
package ru.gardetra.sbis.common.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Следит за активити приложения: созданы ли они и видно ли приложение пользователю.
 */
class AppLifecycleTracker(context: Context) : Application.ActivityLifecycleCallbacks {

    private var createdActivities = 0
    private var startedActivities = 0
    /**
     * Starts at false, so a new subscriber gets a state at once, because BehaviorSubject replays
     * the latest value.
     */
    private val foregroundSubject = BehaviorSubject.createDefault(false)

    /**
     * Registers for the lifetime of the application; applicationContext is cast to Application, so
     * it must be one.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    /** Есть ли созданные активити. */
    fun hasCreatedTasks(): Boolean = createdActivities > 0

    /** Видно ли приложение пользователю. */
    fun isAppInForeground(): Boolean = startedActivities > 0

    /** Переходы приложения в foreground (true) и background (false): текущее состояние, затем изменения. */
    fun subscribeOnAppForegroundEvents(): Observable<Boolean> = foregroundSubject.distinctUntilChanged()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities++
    }

    /**
     * Emits true on each start and relies on distinctUntilChanged to drop repeats. Going from
     * activity A to B, B starts first (count 2, true) and A stops after (count 1, true), so no
     * false value appears.
     */
    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        foregroundSubject.onNext(true)
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    /**
     * Only the stop that brings the count to 0 emits false.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        foregroundSubject.onNext(isAppInForeground())
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        createdActivities--
    }
}
