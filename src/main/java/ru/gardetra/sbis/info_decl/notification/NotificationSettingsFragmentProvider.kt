/*
 * Supplies the notification settings as a Fragment; the caller decides showHomeAsUp for each host
 * screen.
 */
package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фрагмент настроек уведомлений. */
interface NotificationSettingsFragmentProvider : Feature {

    fun getNotificationSettingsFragment(showHomeAsUp: Boolean): Fragment
}
