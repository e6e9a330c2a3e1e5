package ru.gardetra.sbis.plugin_struct.feature

/**
 * Фича, которую плагин объявляет в своём api: тип, по которому её ищут другие плагины, и поставщик реализации.
 */
class FeatureWrapper<T : Feature>(
    val type: Class<T>,
    val provider: FeatureProvider<out T>
)
