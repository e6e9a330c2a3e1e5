/*
 * For a single dependency, this resolver accepts at most one provider per feature type.
 */
package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Резолвер по умолчанию: фичу должен предоставлять не более чем один плагин.
 */
class SimpleFeatureResolver : FeatureResolver {

    override fun resolveOptionalSingle(
        featureType: Class<out Feature>,
        caller: Plugin<*>,
        records: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>? {
        // Two or more providers throw IllegalStateException, and the message lists every supplier
        // class.
        check(records.size <= 1) {
            "${caller.javaClass.name} needs one ${featureType.name}, but it is provided by " +
                records.joinToString { it.supplier.javaClass.name }
        }
        // An empty set yields null.
        return records.firstOrNull()?.feature
    }

    /**
     * This reuses the optional check, so a duplicate provider fails with the "provided by"
     * message, and only an empty set reaches the missing-provider error.
     */
    override fun resolveRequiredSingle(
        featureType: Class<out Feature>,
        caller: Plugin<*>,
        records: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature> =
        resolveOptionalSingle(featureType, caller, records)
            ?: throw IllegalStateException("${caller.javaClass.name} requires ${featureType.name}, which no plugin provides")
}
