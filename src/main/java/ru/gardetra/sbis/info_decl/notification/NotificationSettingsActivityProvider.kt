/*
 * Builds the intent for the notification settings screen from a Context the caller supplies.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран настроек уведомлений. */
interface NotificationSettingsActivityProvider : Feature {

    fun getNotificationSettingsActivityIntent(context: Context): Intent
}
