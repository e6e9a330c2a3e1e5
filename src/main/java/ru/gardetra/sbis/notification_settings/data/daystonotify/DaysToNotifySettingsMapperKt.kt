/*
 * Maps each supported DaysToNotify value to the string resource for its option label. The JvmName
 * annotation gives Java callers a fixed class name for this top-level function.
 */
@file:JvmName("DaysToNotifySettingsMapperKt")

package ru.gardetra.sbis.notification_settings.data.daystonotify

import androidx.annotation.StringRes
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.DaysToNotify.ANY_DAYS
import ru.gardetra.sbis.push.generated.DaysToNotify.WEEK_DAYS
import ru.gardetra.sbis.push.generated.DaysToNotify.WORK_DAYS

/**
 * Получить id ресурса строки для отображения
 */
@StringRes
fun DaysToNotify.getStringResForOptionName(): Int {
    // Any constant other than these three throws IllegalArgumentException, so a new DaysToNotify
    // value needs its own branch here before it can be shown.
    return when (this) {
        ANY_DAYS -> R.string.notification_settings_time_any_days
        WORK_DAYS -> R.string.notification_settings_time_work_days
        WEEK_DAYS -> R.string.notification_settings_time_weekend_days
        else -> throw IllegalArgumentException("Option type $this is not supported")
    }
}
