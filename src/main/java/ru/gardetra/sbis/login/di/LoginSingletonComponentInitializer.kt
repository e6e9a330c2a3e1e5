/*
 * Builds the login singleton component from plugin customization options. It copies them into an
 * AuthConfig, creates the Dagger graph through the generated factory, then starts screen auth
 * monitoring with the graph's login interface and session interactor, all inside one trace
 * section.
 */
package ru.gardetra.sbis.login.di

import android.app.Application

import androidx.tracing.Trace

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.utils.ScreenAuthWatcher
import ru.gardetra.sbis.login.contract.AuthDependency

class LoginSingletonComponentInitializer {
    fun createComponent(
        application: Application,
        options: AuthPlugin.CustomizationOptions,
        dependency: AuthDependency,
    ) : LoginSingletonComponent {
        try {
            Trace.beginSection("LoginSingletonComponentInitializer#createComponent")
            // Arguments map by position to AuthConfig's parameters, so their order must match its
            // declaration exactly.
            val config = AuthConfig(
                options.autoDiscoveryVisible,
                options.yandexAuthEnable,
                options.vkAuthEnable,
                options.googleAuthEnable,
                options.esiaAuthEnable,
                options.appleAuthEnable,
                options.moreButtonEnable,
                options.registrationSocialAuthEnable,
                options.registrationButtonVisible,
                options.mySbisHostAllowed,
                options.redirectLoginEnable,
                options.bottomPaddingEnable,
                options.registrationForPhysicOnly,
                options.separateFioFieldsForRegistration,
                options.recoveryAllowed,
                options.initialProdHostForAuthInReleaseMode,
                options.allowQrCodeRegistration,
                options.clearDebugModeOnLogout
            )
            val component = DaggerLoginSingletonComponent.factory().create(
                application,
                config,
                options.consentConfig,
                dependency
            )
            // Monitoring needs objects from the graph, so it can start only after the component
            // exists. The autoMonitorAuthOnAllScreens option is passed straight through.
            ScreenAuthWatcher.monitorAuthOnScreens(
                application,
                component.loginInterface,
                component.sessionInteractor,
                options.autoMonitorAuthOnAllScreens
            )
            return component
        } finally {
            // Runs on both return and exception, keeping begin and end sections paired on this
            // thread.
            Trace.endSection()
        }
    }
}
