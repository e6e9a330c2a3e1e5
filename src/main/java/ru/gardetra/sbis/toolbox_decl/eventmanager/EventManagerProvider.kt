package ru.gardetra.sbis.toolbox_decl.eventmanager

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Доступ к подписке на события контроллера. */
interface EventManagerProvider : Feature {

    fun getEventManagerServiceSubscriberFactory(): EventManagerServiceSubscriberFactory
}
