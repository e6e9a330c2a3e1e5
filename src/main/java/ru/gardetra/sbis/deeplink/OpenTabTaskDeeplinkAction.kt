package ru.gardetra.sbis.deeplink

/**
 * Действие, осуществляющее открытия нужной вкладки в разделе "Мои задачи".
 *
 * @property isOnMe Используется ли фильтр "От меня/Мне"
 */
internal class OpenTabTaskDeeplinkAction(
        val isOnMe: Boolean
) : TaskDeeplinkAction()
