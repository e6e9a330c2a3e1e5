package ru.gardetra.sbis.message_panel.feature

/**
 * Реализация [MessagePanelFeature].
 */
internal class MessagePanelFeatureImpl : MessagePanelFeature
