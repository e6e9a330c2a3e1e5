/*
 * Checks under Robolectric that a plugin requiring ApiService.Provider gets a base URL built from
 * the shared Server, and that custom, mirror and HTTPS host switches update serverURI and the
 * saved host settings. ApiUser and AppStandIn go on one PluginManager before
 * PluginSystem.initialize, and then Server is driven in a fixed order.
 */
package ru.gardetra.sbis.network_native

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class NetworkPluginTest {

    private class ApiUser : BasePlugin<Unit>() {
        lateinit var apiProvider: FeatureProvider<ApiService.Provider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * The require callback stores the provider while PluginSystem resolves dependencies, so
         * reading apiProvider before initialize throws UninitializedPropertyAccessException.
         */
        override val dependency = Dependency.Builder().require(ApiService.Provider::class.java) { apiProvider = it }.build()
        override val customizationOptions = Unit
    }

    @Test
    fun `the app serves the api of the current host, and a chosen custom host is kept over http`() {
        val app = RuntimeEnvironment.getApplication()
        val user = ApiUser()
        val manager = PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(user) }
        PluginSystem.initialize(app, manager.apply { registerPlugins(AppStandIn) })
        val server = Server.getInstance()
        // The base URL is expected to be serverURI with one trailing slash added.
        assertEquals(server.serverURI + "/", user.apiProvider.get().apiService().baseUrl)
        assertTrue(Server.isSavedHostProd(app))

        // apply sets hostUrl on the shared Server.Host.CUSTOM value itself, so it stays changed
        // for later code in this process.
        val custom = Server.Host.CUSTOM.apply { hostUrl = "shop.local" }
        server.setHost(custom)
        Server.saveServerHost(app, custom)
        Server.saveCustomHost(app, custom)
        assertEquals("http://shop.local", server.serverURI)
        assertEquals(Server.Host.CUSTOM to "shop.local", Server.getSavedServerHost(app) to Server.getSavedCustomHost(app))
        assertFalse(Server.isSavedHostProd(app))

        // switchToMain runs before setHttpsHost, so the final URI is built from the main PROD host
        // and not from its mirror.
        Server.Host.switchToMirror()
        assertEquals(Server.Host.PROD.mirror, Server.Host.PROD.hostUrl)
        Server.Host.switchToMain()
        server.setHttpsHost(Server.Host.PROD)
        assertEquals("https://" + Server.Host.PROD.hostUrl, server.serverURI)
    }
}
