/*
 * Builds a notification list View inside a host Fragment, set up by a
 * NotificationListViewConfiguration such as viewHolderConfiguration.
 */
package ru.gardetra.sbis.info_decl.notification.view

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Список уведомлений, встроенный в чужой экран. */
interface NotificationListViewProvider : Feature {

    fun getNotificationListView(fragment: Fragment, configuration: NotificationListViewConfiguration): View
}
