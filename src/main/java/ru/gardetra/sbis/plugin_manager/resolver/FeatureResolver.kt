package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Выбирает поставщика фичи для плагина, которому нужна одна её реализация.
 */
interface FeatureResolver {

    /**
     * @param records все объявления фичи [featureType] зарегистрированными плагинами
     * @return поставщик или null, если фичу никто не предоставляет
     */
    fun resolveOptionalSingle(
        featureType: Class<out Feature>,
        caller: Plugin<*>,
        records: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>?

    /**
     * @return поставщик; если фичу никто не предоставляет - исключение
     */
    fun resolveRequiredSingle(
        featureType: Class<out Feature>,
        caller: Plugin<*>,
        records: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>
}
