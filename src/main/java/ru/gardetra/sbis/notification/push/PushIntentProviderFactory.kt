package ru.gardetra.sbis.notification.push

import ru.gardetra.sbis.pushnotification.PushType

/**Фабрика поставщиков Android Intent-ов для конкретных уведомлений.*/
interface PushIntentProviderFactory {
    /**Метод фабрики.*/
    fun getPushIntentProvider(type: PushType): SinglePushIntentProvider?
}
