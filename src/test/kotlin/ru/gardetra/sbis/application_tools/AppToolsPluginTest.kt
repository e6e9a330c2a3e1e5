/*
 * Starts the plugin system with AppStandIn and a minimal test plugin that requires
 * AppToolsSettingsFragmentProvider, then checks what the started app wires up. The required
 * provider must yield a DebugInfoSettingsFragment, and BugTracker must share the very same events
 * tracker instance as EventTrackerPlugin.
 */
package ru.gardetra.sbis.application_tools

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment
import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.events_tracker.bug.BugTracker
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class AppToolsPluginTest {

    /** Плагин экрана настроек, которому нужен экран отладочной информации. */
    class SettingsPlugin : BasePlugin<Unit>() {
        /**
         * Filled by the dependency callback during PluginSystem.initialize; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tools: FeatureProvider<AppToolsSettingsFragmentProvider>
        /**
         * The plugin exposes no features; it exists only to declare the requirement.
         */
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AppToolsSettingsFragmentProvider::class.java) { tools = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `started app gives the debug info screen and runs the bug tracker with the events tracker`() {
        val settings = SettingsPlugin()
        // The test plugin is registered together with AppStandIn, and initialize must finish
        // before tools is read.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, settings) })

        assertTrue(settings.tools.get().getDebugInfoSettingsFragment("Отладка", false) is DebugInfoSettingsFragment)
        // assertSame checks identity, so two equal but separate trackers would fail.
        assertSame(EventTrackerPlugin.eventsTracker, BugTracker.eventsTracker)
    }
}
