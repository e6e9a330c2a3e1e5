/*
 * Checks AuthContentPlugin.isSharedSettingsProcess against the Robolectric process name. The bare
 * package name is not the shared settings process; the package name with the ":shared_settings"
 * suffix is.
 */
package ru.gardetra.sbis.auth_content

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class AuthContentPluginTest {

    /**
     * The plugin system is initialized with AppStandIn while the test instance is built, before
     * any process name is set.
     */
    private val app = (RuntimeEnvironment.getApplication()).also { PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) }) }

    @Test
    fun `only the process named with the shared settings suffix is the shared settings process`() {
        ShadowApplication.setProcessName(app.packageName)
        assertFalse(AuthContentPlugin.isSharedSettingsProcess(app))

        ShadowApplication.setProcessName(app.packageName + ":shared_settings")
        assertTrue(AuthContentPlugin.isSharedSettingsProcess(app))
    }
}
