package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фабрика счётчиков уведомлений. */
interface NotificationCounterProviderFactory : Feature
