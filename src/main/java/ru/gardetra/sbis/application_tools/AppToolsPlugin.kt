/*
 * Declares a plugin that offers one feature, an AppToolsSettingsFragmentProvider made by
 * createSettingsFragmentProvider, and requires the EventsTracker feature. The dependency builder
 * passes the tracker's provider to EventsTrackerBinder, which stores it in eventsTracker.
 * doAfterInitialize then reads that provider to initialize BugTracker, so the binding must happen
 * first.
 */
package ru.gardetra.sbis.application_tools

import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.events_tracker.bug.BugTracker
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

object AppToolsPlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    private val features = setOf(
        FeatureWrapper(AppToolsSettingsFragmentProvider::class.java) { createSettingsFragmentProvider() },
    )
    /**
     * The getter returns the same set, built once, on every read.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = features

    override val dependency: Dependency = Dependency.Builder()
        .require(EventsTracker::class.java, EventsTrackerBinder)
        .build()

    private object EventsTrackerBinder : (FeatureProvider<EventsTracker>) -> Unit {
        override fun invoke(it: FeatureProvider<EventsTracker>) {
            eventsTracker = it
        }
    }

    override fun doAfterInitialize() {
        // Reading the lateinit eventsTracker before EventsTrackerBinder has run throws
        // UninitializedPropertyAccessException.
        BugTracker.init(eventsTracker.get())
    }

    private lateinit var eventsTracker: FeatureProvider<EventsTracker>

    private fun createSettingsFragmentProvider(): AppToolsSettingsFragmentProvider {
        return AppToolsSettingsFragmentProviderImpl()
    }
}
