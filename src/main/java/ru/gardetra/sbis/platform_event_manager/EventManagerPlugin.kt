/*
 * Publishes the event-manager component as a plugin with no dependencies or options, under the
 * EventManagerProvider feature. The feature wrapper and the component provider both read
 * eventManagerComponent.
 */
package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

object EventManagerPlugin : BasePlugin<Unit>() {
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(EventManagerProvider::class.java) { eventManagerComponent }
    )

    /**
     * Kotlin's default lazy is synchronized, so build runs once even if threads reach it at the
     * same time.
     */
    private val componentLazy = lazy { build() }

    internal val eventManagerComponent: EventManagerComponent get() = componentLazy.value
}
