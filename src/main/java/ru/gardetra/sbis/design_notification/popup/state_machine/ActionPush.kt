package ru.gardetra.sbis.design_notification.popup.state_machine

import android.content.Context
import android.os.Handler
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration

/**
 * Action that pushes notification to show.
 *
 * @property handler the handler to post show action
 * @property context current [Context], should came from target view, saves the ref fo activity
 * @property notification notification to show in popup
 * @property duration how long to to show popup
 */
internal class ActionPush(
    val handler: Handler,
    val context: Context,
    val notification: SbisNotificationFactory,
    val duration: DisplayDuration
) : PopupNotificationAction()
