package ru.gardetra.sbis.pushnotification.controller.base.helper

import ru.gardetra.sbis.pushnotification.model.PushData

/**
 * Строки сводного уведомления из текста оповещения (alert) сообщений.
 */
class AlertLineProvider : PushBuildingHelper.LineProvider<PushData> {

    override fun getLine(data: PushData): CharSequence = data.message.alert
}
