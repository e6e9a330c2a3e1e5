/*
 * Receives the notify-time interval applied in the time selection dialog.
 */
package ru.gardetra.sbis.notification_settings.ui.timetonotify

import ru.gardetra.sbis.push.generated.NotifyTime

interface TimeIntervalChangeListener {

    fun onTimeIntervalChanged(time: NotifyTime)
}
