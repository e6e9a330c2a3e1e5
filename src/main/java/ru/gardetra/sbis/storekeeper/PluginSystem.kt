package ru.gardetra.sbis.storekeeper

import android.app.Application
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin

/**
 * Плагины приложения: регистрирует их в [PluginManager] и конфигурирует.
 */
object PluginSystem {

    /** Плагины в порядке регистрации. */
    val plugins: List<Plugin<*>>
        get() = listOf(
            ru.gardetra.sbis.network_native.NetworkPlugin,
        )

    @JvmOverloads
    fun initialize(app: Application, pluginManager: PluginManager = PluginManager()) {
        pluginManager.registerPlugins(*plugins.toTypedArray())
        pluginManager.configure(app)
    }
}
