package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Intent

/**
 * Фабрика интентов для диплинков с учетом параметров, полученных от бека на вкладку.
 */
internal fun interface IntentFactory<DATA : IntentData> {

    /**
     * Создание интента из параметров для вкладки.
     * @param intentData - параметры.
     * @return интент для диплинка или null - если не хватает каких-либо параметров, а алиас диплинка
     * не задан позволяющий открыть экран выдающий интент с учетом контекста.
     */
    fun create(intentData: DATA): Intent?
}
