/*
 * Builds the intent for the problem employee notification card from its NotificationUUID alone.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Карточка уведомления о проблемном сотруднике. */
interface ProblemEmployeeCardActivityProvider : Feature {

    fun getProblemEmployeeCardActivityIntent(notificationUuid: NotificationUUID): Intent
}
