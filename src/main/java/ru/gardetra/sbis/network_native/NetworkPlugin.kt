/*
 * Network plugin whose one exported feature is ApiService.Provider; the provider hands out a
 * single ApiService, and the plugin has no dependencies or customization options.
 */
package ru.gardetra.sbis.network_native

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин сети: предоставляет [ApiService] текущего хоста [Server].
 */
object NetworkPlugin : BasePlugin<Unit>() {

    /**
     * lazy builds the service on first access from the host set in Server at that moment plus a
     * trailing slash; later host changes do not rebuild it.
     */
    private val apiService by lazy { ApiService(Server.getInstance().serverURI + "/") }

    private val apiServiceProvider = object : ApiService.Provider {
        override fun apiService(): ApiService = apiService
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ApiService.Provider::class.java) { apiServiceProvider }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
