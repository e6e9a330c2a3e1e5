/*
 * Wires registered plugins together in passes over one insertion-ordered set. It gives the
 * Application to BasePlugin instances and indexes every api feature by type. It then delivers
 * matching providers to each dependency entry. Only after all dependencies are supplied does it
 * call initialize on every plugin, and then doAfterInitialize on every plugin. The choice of one
 * provider is left to the FeatureResolver.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Связывает плагины приложения: передаёт каждому поставщиков фич, которые он объявил в зависимостях,
 * затем инициализирует плагины в порядке регистрации.
 */
class PluginManager(private val resolver: FeatureResolver = SimpleFeatureResolver()) {

    /** Объявление фичи: какой плагин её предоставляет и через какого поставщика. */
    class Record<T : Feature>(val supplier: Plugin<*>, val feature: FeatureProvider<T>)

    /**
     * LinkedHashSet keeps registration order and ignores a plugin instance that is registered
     * twice.
     */
    private val plugins = LinkedHashSet<Plugin<*>>()

    fun registerPlugins(vararg plugins: Plugin<*>) {
        this.plugins.addAll(plugins)
    }

    /**
     * Передаёт зависимости и инициализирует зарегистрированные плагины.
     *
     * @throws IllegalStateException если обязательную фичу никто не предоставляет
     */
    fun configure(application: Application) {
        // The Application is set before any dependency delivery or initialize call, so BasePlugin
        // code can use it from then on.
        plugins.forEach { (it as? BasePlugin<*>)?.application = application }
        // The key is the feature class. For example, two plugins exposing type A give one key with
        // two records, in plugin order.
        val records = LinkedHashMap<Class<*>, MutableSet<Record<out Feature>>>()
        plugins.forEach { plugin ->
            plugin.api.forEach { wrapper ->
                records.getOrPut(wrapper.type) { LinkedHashSet() }.add(Record(plugin, wrapper.provider))
            }
        }
        plugins.forEach { plugin ->
            plugin.dependency.entries.forEach { entry ->
                val found = records[entry.type].orEmpty()
                // For set dependencies, a required type with no provider fails here, and an
                // optional one with none receives null rather than an empty set.
                if (entry.multiple) {
                    check(!entry.required || found.isNotEmpty()) {
                        "${plugin.javaClass.name} requires ${entry.type.name}, which no plugin provides"
                    }
                    // With two records for A, the consumer gets a two-element set of their
                    // providers; with none, it gets null.
                    entry.supplyAll(found.takeIf { it.isNotEmpty() }?.mapTo(LinkedHashSet()) { it.feature })
                } else if (entry.required) {
                    // Single dependencies go to the resolver, which decides what zero or several
                    // providers mean.
                    entry.supply(resolver.resolveRequiredSingle(entry.type, plugin, found))
                } else {
                    entry.supply(resolver.resolveOptionalSingle(entry.type, plugin, found))
                }
            }
        }
        // These are separate loops, so every initialize finishes before any doAfterInitialize
        // starts.
        plugins.forEach { it.initialize() }
        plugins.forEach { it.doAfterInitialize() }
    }
}
