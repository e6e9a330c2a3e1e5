package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Изменённые пользователем настройки уведомлений; null - настройка не менялась.
 */
class NotificationSettingsSaveModel {
    var isEnabled: Boolean? = null
    var notifyDay: DaysToNotify? = null
    var notifyInterval: NotifyTime? = null
    var isGrouped: Boolean? = null
    /** Включённые типы событий */
    var notifyTypes: HashSet<Int>? = null
    /** Включённые подтипы по типам событий */
    var notifySubtypes: HashMap<Int, HashSet<Int>>? = null
    var notifySubtypesChanged: Boolean = false

    fun isEmpty(): Boolean = isEnabled == null && notifyDay == null && notifyInterval == null && isGrouped == null &&
        notifyTypes == null && notifySubtypes == null
}
