package ru.gardetra.sbis.logging

import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Реализация [LoggingFeature].
 */
internal class LoggingFeatureImpl : LoggingFeature
