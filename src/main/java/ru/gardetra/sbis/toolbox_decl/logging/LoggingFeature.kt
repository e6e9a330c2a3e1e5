package ru.gardetra.sbis.toolbox_decl.logging

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Журналирование приложения. */
interface LoggingFeature : Feature
