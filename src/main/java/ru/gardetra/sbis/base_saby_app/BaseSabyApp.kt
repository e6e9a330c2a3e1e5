package ru.gardetra.sbis.base_saby_app

import android.app.Application
import ru.gardetra.sbis.application_tools.AppToolsPlugin
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.onboarding.OnboardingPlugin
import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Базовый класс для инициализации Saby приложения
 */
open class BaseSabyApp {

    /**
     * Each property exposes a plugin object, so overrides of registerPlugins can reuse, reorder or
     * drop the defaults.
     */
    val appToolsPlugin: AppToolsPlugin = AppToolsPlugin
    val commonUtilsPlugin: CommonUtilsPlugin = CommonUtilsPlugin
    val eventTrackerPlugin: EventTrackerPlugin = EventTrackerPlugin
    val loggingPlugin: LoggingPlugin = LoggingPlugin
    val permissionPlugin: PermissionPlugin = PermissionPlugin
    val onboardingPlugin: OnboardingPlugin = OnboardingPlugin
    val authPlugin: AuthPlugin = AuthPlugin
    val authCommonPlugin: AuthCommonPlugin = AuthCommonPlugin
    val networkPlugin: NetworkPlugin = NetworkPlugin

    /**
     * Иницализация Saby приложения
     * @param app - инстанс класс Application
     * @param pluginManager классс менеждер, переданный со стороны бизнес приложения. Здесь возможно указание дополнительных данных
     * для полноценной инитализации
     */
    @JvmOverloads
    fun initialize(app: Application, pluginManager: PluginManager = PluginManager()) {
        // This runs before configure, so plugins added by an override are already registered when
        // the manager configures the app.
        registerPlugins(app, pluginManager)
        pluginManager.configure(app)
    }

    /**
     * Переопределяемый метод. В нем задаются плаги инициализации приложения.
     */
    open fun registerPlugins(app: Application, pluginManager: PluginManager) {
        // An override that does not call super registers none of these defaults. Here
        // authCommonPlugin is passed ahead of authPlugin.
        pluginManager.registerPlugins(
            appToolsPlugin,
            commonUtilsPlugin,
            eventTrackerPlugin,
            loggingPlugin,
            permissionPlugin,
            onboardingPlugin,
            authCommonPlugin,
            authPlugin,
            networkPlugin
        )
    }
}
