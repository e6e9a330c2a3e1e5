/*
 * Starts the plugin system with AppStandIn and a test module that requires the common singleton
 * component and the resource provider, then checks what the module receives. start must run before
 * any provider is read, because the module's lateinit fields are filled only while the plugin
 * manager resolves its requirements. One test checks that the component is kept per application
 * and shares its services. The other two check that resource lookups and the detected device
 * configuration follow the Robolectric qualifiers.
 */
package ru.gardetra.sbis.common

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ResourceProvider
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
class CommonUtilsPluginTest {

    /** Плагин, которому нужен общий компонент, как плагинам модулей приложения. */
    class ModulePlugin : BasePlugin<Unit>() {
        /**
         * Assigned by the require callback during plugin resolution; reading it before start
         * throws UninitializedPropertyAccessException.
         */
        lateinit var common: FeatureProvider<CommonSingletonComponent>
        lateinit var resources: FeatureProvider<ResourceProvider>
        /**
         * The module offers no features of its own and only consumes them.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        /**
         * Each require pairs a feature type with a callback that stores the provider it receives.
         */
        override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { common = it }
            .require(ResourceProvider::class.java) { resources = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Each call builds a new PluginManager and reinitializes PluginSystem, and it returns the
     * application too, so tests can compare the component with the one held for that application.
     */
    private fun start(): Pair<Application, ModulePlugin> {
        val app = RuntimeEnvironment.getApplication()
        val module = ModulePlugin()
        // AppStandIn and the module are registered in the same manager, which is then handed to
        // PluginSystem together with the application.
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, module) })
        return app to module
    }

    @Test
    fun `plugins get one common component per application with its scoped services`() {
        val (app, module) = start()
        val component = module.common.get()
        // The component the module receives is the very instance CommonSingletonComponentProvider
        // holds for this application.
        assertSame(component, CommonSingletonComponentProvider.get(app))
        // The ResourceProvider requested on its own is the same object the component exposes.
        assertSame(component.resourceProvider, module.resources.get())
        // Reading networkUtils twice yields one object, so the property does not build a new
        // instance on each access.
        assertSame(component.networkUtils, component.networkUtils)
        assertSame(component.sharedPreferences, component.androidSystem.sharedPreferences)
        // The provider resolves strings from the storekeeper application's R class, not only from
        // this module's resources.
        assertEquals("Кладовщик", module.resources.get().getString(ru.gardetra.sbis.storekeeper.R.string.strk_app_name))

        // A new application (a restart of the host) gets a new component.
        val (nextApp, nextModule) = start()
        // After a second start with a new application, the new module's component carries that
        // application as its context.
        assertSame(nextApp, nextModule.common.get().context)
    }

    @Test
    fun `resource lookups follow the configuration`() {
        val resources = start().second.resources.get()
        // Under the default Robolectric qualifiers is_tablet is false and the configuration is
        // PHONE_PORTRAIT.
        assertFalse(resources.getBoolean(R.bool.is_tablet))
        assertEquals(DeviceConfiguration.PHONE_PORTRAIT, DeviceConfigurationUtils.getDeviceConfiguration(resources.mContext))
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    fun `a wide landscape screen is a tablet in landscape`() {
        val resources = start().second.resources.get()
        // The sw600dp-land qualifier selects the tablet resource value, and the configuration
        // becomes TABLET_LANDSCAPE.
        assertTrue(resources.getBoolean(R.bool.is_tablet))
        assertEquals(DeviceConfiguration.TABLET_LANDSCAPE, DeviceConfigurationUtils.getDeviceConfiguration(resources.mContext))
    }
}
