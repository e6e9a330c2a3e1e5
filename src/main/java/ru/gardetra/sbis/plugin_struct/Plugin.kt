package ru.gardetra.sbis.plugin_struct

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин приложения: объявляет фичи, которые предоставляет ([api]), и фичи, которые ему нужны ([dependency]).
 *
 * @param C тип настроек плагина
 */
interface Plugin<C> {

    /** Фичи, которые плагин предоставляет другим плагинам. */
    val api: Set<FeatureWrapper<out Feature>>

    /** Фичи других плагинов, которые нужны этому плагину. */
    val dependency: Dependency

    /** Настройки плагина, которые приложение может поменять до конфигурации. */
    val customizationOptions: C

    /** Вызывается, когда все зависимости всех плагинов переданы. */
    fun initialize() {}

    /** Вызывается после [initialize] всех плагинов. */
    fun doAfterInitialize() {}
}
