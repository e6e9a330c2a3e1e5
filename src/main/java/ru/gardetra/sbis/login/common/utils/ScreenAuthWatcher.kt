/*
 * Registers one activity-lifecycle callback that checks login state when an activity is created or
 * resumed, but only if checkAuth is true. Creation and resume share a set of activity class names,
 * so the resume right after a creation does not repeat the check. An AuthAware activity's strategy
 * decides what happens when the user is not logged in. Any other activity whose string starts with
 * the package prefix only gets a warning logged.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * Класс для проверки авторизации на каждом экране.
 * Обязательно проверять вызывать [monitorAuthOnScreens] из Application.
 */
object ScreenAuthWatcher {

    /**
     * Запускает ленту проверки авторизаций.
     * [checkAuth] флаг активности проверки авторизации.
     */
    @JvmStatic
    fun monitorAuthOnScreens(application: Application, loginInterface: LoginInterface, sessionInteractor: SessionInteractor, checkAuth: Boolean) {
        // Activities created before this call never reach onActivityCreated, so it must run early
        // in Application startup.
        application.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            /**
             * Активити, созданные, но ещё не возобновлённые. Для них проверка в onActivityResumed
             * пропускается, так как уже выполнена в onActivityCreated.
             */
            private val visitedActivities = mutableSetOf<String>()

            // Read again on every access, so each check sees the current login state.
            private val isAuthorized: Boolean
                get() = loginInterface.isAuthorized

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Read once so that the check and the post-authorize event use the same value.
                val authorized = isAuthorized
                checkAuthorization(authorized, activity, true)
                if (authorized) sessionInteractor.postAuthorizeEvent()
                // Keyed by class name, so instances of the same class share one entry.
                visitedActivities.add(activity.javaClass.name)
            }

            override fun onActivityResumed(activity: Activity) {
                val activityName = activity.javaClass.name
                // Example: A is created and added; A's first resume is skipped and A is removed; a
                // later resume of A is checked.
                if (!visitedActivities.contains(activityName)) checkAuthorization(isAuthorized, activity, false)
                visitedActivities.remove(activityName)
            }

            private fun checkAuthorization(authorized: Boolean, activity: Activity, fromCreation: Boolean) {
                // When the flag is off, no strategy runs and no warning is logged.
                if (!checkAuth) return

                if (activity is AuthAware) {
                    when (val checkAuthStrategy = activity.checkAuthStrategy) {
                        CheckAuthStrategy.Skip ->
                            Unit
                        CheckAuthStrategy.CheckWithForceJumpToLogin -> {
                            if (!authorized) {
                                loginInterface.startLoginActivity(true)
                                // After a failed check on creation the process ends; on resume the
                                // login screen is only started.
                                if (fromCreation) exitProcess(0)
                            }
                        }
                        is CheckAuthStrategy.CheckWithCustomFallback -> {
                            if (!authorized) checkAuthStrategy.onAuthCheckFailed(fromCreation)
                        }
                    }
                } else if (activity.toString().startsWith("ru.gardetra")) {
                    Timber.w("""
                        Activity $activity should implement ${AuthAware::class.java}.
                        Application can work incorrectly!
                        """.trimIndent())
                }
            }
        })
    }
}
