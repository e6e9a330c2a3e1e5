package ru.gardetra.sbis.discovery_feature

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поиск локальных серверов: действия, события и экраны.
 */
interface DiscoveryFeature : Feature {

    fun actionsFeature(): DiscoveryActionsFeature

    fun eventsFeature(): DiscoveryEventsFeature

    fun uiFeature(): DiscoveryUiFeature
}
