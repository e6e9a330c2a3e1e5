package ru.gardetra.sbis.design_notification.popup.state_machine.state

import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction

/**
 * State that indicates that view is currently hiding
 */
internal class HidingState(
    stateMachine: PopupNotificationStateMachine,
    private val hideViewAction: HideViewAction
) : PopupNotificationState(stateMachine) {

    override fun consume(action: PopupNotificationAction): PopupNotificationState {
        //if action is ActionPush, set a block to hideViewAction that pushes it once the view is hidden
        if (action is ActionPush) {
            // Overwrites any earlier onHidden, including reset(view) from DisplayedState, so only
            // the latest push is replayed.
            hideViewAction.onHidden = {
                stateMachine.reset()
                stateMachine.push(action.context, action.notification, action.duration)
            }
        }
        // ActionHide changes nothing here; the same hideViewAction is carried into the new state.
        return HidingState(stateMachine, hideViewAction)
    }
}
