/*
 * Sets up the login modules at app start: host settings are initialized on the calling thread,
 * then the session token is synced and the event controllers are started on an IO thread without
 * waiting. Each part is wrapped in its own trace section, closed in finally blocks even when a
 * step throws.
 */
package ru.gardetra.sbis.login.utils

import android.app.Application
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.tracing.Trace
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.di.LoginSingletonComponent

@MainThread
class AuthInitializer {
    companion object {

        /**
         * Настраивает синглтоны модулей авторизации.
         * */
        @JvmStatic
        fun initialize(app: Application) {
            try {
                Trace.beginSection("AuthInitializer#initialize")
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
                val singletonComponent = AuthPlugin.singletonComponent
                // Host settings are ready before initialize starts the background work.
                singletonComponent
                        .getHostInteractor()
                        .initHostSettings()

                Completable
                        .fromAction {
                            try {
                                Trace.beginSection("AuthInitializer#initControllers")
                                startControllers(singletonComponent)
                            } finally {
                                Trace.endSection()
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe()
            } finally {
                Trace.endSection()
            }
        }

        private fun startControllers(singletonComponent: LoginSingletonComponent) {
            // The token is synced first, and then the controllers start one after another on the
            // same IO thread.
            singletonComponent.sessionInteractor.syncToken()
            singletonComponent.sessionStateController.start()
            singletonComponent.unauthorizedEventController.start()
            singletonComponent.authenticationEventController.start()
            singletonComponent.restartAppController.start()
            // The pin checker starts only if a lock feature exists and reports that pin code usage
            // is available; otherwise this chain does nothing.
            singletonComponent.dependency.lockFeature
                    ?.takeIf { it.isPinCodeUsageAvailable }
                    ?.pinCheckerController
                    ?.start()
        }
    }


}
