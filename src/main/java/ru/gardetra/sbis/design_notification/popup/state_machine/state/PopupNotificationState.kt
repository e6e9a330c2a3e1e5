/*
 * Base of every popup state. Each state consumes an action and returns its successor.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine

internal abstract class PopupNotificationState(val stateMachine: PopupNotificationStateMachine) {

    /**
     * dispatch keeps the returned state only if consume did not set state itself.
     */
    abstract fun consume(action: PopupNotificationAction): PopupNotificationState
}
