package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Отладка проверки версий: при её наличии настройки показывают отладочные пункты. */
interface VersioningDebugActivator : Feature
