package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Имя приложения, под которым оно подписывается на push-уведомления.
 */
fun interface PushAppNameProvider : Feature {

    fun getAppName(): String
}
