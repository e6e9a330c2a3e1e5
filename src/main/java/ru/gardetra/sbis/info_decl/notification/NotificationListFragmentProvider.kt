/*
 * Supplies the notification list screen as a Fragment that a host screen can place.
 */
package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран списка уведомлений. */
interface NotificationListFragmentProvider : Feature {

    fun getNotificationListFragment(): Fragment
}
