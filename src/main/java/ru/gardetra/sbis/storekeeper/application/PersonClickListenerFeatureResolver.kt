/*
 * Routes plugin feature lookups, answering PersonClickListener requests with the feature supplied
 * by AppPlugin. Every other request goes to the wrapped resolver, which is a SimpleFeatureResolver
 * by default, and all non-overridden methods are delegated to it through Kotlin class delegation.
 */
package ru.gardetra.sbis.storekeeper.application

import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.storekeeper.AppPlugin

/** Резолвер, который для [PersonClickListener] берёт реализацию из [AppPlugin], а остальное делегирует. */
internal class PersonClickListenerFeatureResolver(private val delegate: FeatureResolver = SimpleFeatureResolver()) : FeatureResolver by delegate {

    override fun resolveOptionalSingle(featureType: Class<out Feature>, caller: Plugin<*>, records: Set<PluginManager.Record<out Feature>>): FeatureProvider<out Feature>? {
        return when {
            // This matches PersonClickListener and any of its supertypes. The first call throws if
            // no record comes from AppPlugin, even though the optional method could otherwise
            // return null.
            featureType.isAssignableFrom(PersonClickListener::class.java) -> records.first { it.supplier is AppPlugin }.feature
            else -> delegate.resolveOptionalSingle(featureType, caller, records)
        }
    }

    override fun resolveRequiredSingle(featureType: Class<out Feature>, caller: Plugin<*>, records: Set<PluginManager.Record<out Feature>>): FeatureProvider<out Feature> {
        return when {
            // Same selection as the optional case; with no AppPlugin record, first throws
            // NoSuchElementException.
            featureType.isAssignableFrom(PersonClickListener::class.java) -> records.first { it.supplier is AppPlugin }.feature
            else -> delegate.resolveRequiredSingle(featureType, caller, records)
        }
    }
}
