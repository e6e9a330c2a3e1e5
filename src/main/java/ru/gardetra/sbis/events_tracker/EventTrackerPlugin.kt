/*
 * Registers one shared events tracker as a plugin and publishes it, plus a provider interface for
 * it, through the api feature set. The tracker is created from the plugin's application only on
 * first access, and every route returns that same instance.
 */
package ru.gardetra.sbis.events_tracker

import kotlin.Lazy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Plugin for [EventsTracker] usage.
 *
 */
object EventTrackerPlugin : BasePlugin<Unit>() {
    /**
     * The tracker is created on first read of eventsTracker, not when the object is initialised.
     */
    private val eventsTrackerLazy: Lazy<EventsTracker> = lazy { EventsTracker(application) }
    private val eventsTrackerProviderLazy: Lazy<EventsTrackerProvider> = lazy {
        object : EventsTrackerProvider {
            /**
             * Reads eventsTracker on each call, so the provider hands out the same lazy singleton
             * as provideEventsTracker.
             */
            override fun provideEventsTracker(): EventsTracker = eventsTracker
        }
    }

    /**
     * Each wrapper holds a lambda, so building this set creates neither the tracker nor the
     * provider.
     */
    private val apiFeatures: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EventsTracker::class.java) { provideEventsTracker() },
        FeatureWrapper(EventsTrackerProvider::class.java) { provideEventsTrackerProvider() }
    )

    @JvmStatic
    fun provideEventsTracker(): EventsTracker {
        return eventsTracker
    }

    @JvmStatic
    fun provideEventsTrackerProvider(): EventsTrackerProvider {
        return getEventsTrackerProvider()
    }

    /**
     * Get plugin default [EventsTrackerProvider] interface implementation.
     */
    fun getEventsTrackerProvider(): EventsTrackerProvider {
        return eventsTrackerProviderLazy.value
    }

    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    override val dependency: Dependency get() = defaultDependency

    private val defaultDependency = Dependency.Builder().build()

    /**
     * Return instance of [EventsTracker] held by the plugin.
     */
    val eventsTracker: EventsTracker
        get() = eventsTrackerLazy.value

    override val customizationOptions: Unit get() = defaultCustomizationOptions

    private val defaultCustomizationOptions = Unit
}
