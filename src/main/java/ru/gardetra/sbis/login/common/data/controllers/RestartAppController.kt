/*
 * Registers a callback for the core event named by EVENT. When the event fires while the app is in
 * the foreground, the callback opens the main activity from the application context on an emptied
 * task. When the app is in the background, the event is ignored.
 */
package ru.gardetra.sbis.login.common.data.controllers

import android.app.Application
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Слушает событие ядра о перезапуске приложения: приложение на переднем плане заново открывает
 * главный экран.
 */
class RestartAppController @Inject constructor(
    @Suppress("unused") private val restartCallbackManager: DependencyProvider<RestartCallbackManager>,
    private val context: Application,
    private val dependency: AuthCommonDependency,
    private val lifecycleTracker: AppLifecycleTracker
) {
    private var subscription: Subscription? = null

    fun start() {
        // Each call to start subscribes again and overwrites whatever subscription the field held
        // before.
        subscription = subscribeCoreEvent(EVENT) {
            if (lifecycleTracker.isAppInForeground()) {
                // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK.
                // FLAG_ACTIVITY_CLEAR_TASK removes the task's existing activities, so the main
                // screen starts over an empty back stack.
                context.startActivity(
                    dependency.getMainActivityIntent()
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    companion object {
        const val EVENT = "RestartApp"
    }
}
