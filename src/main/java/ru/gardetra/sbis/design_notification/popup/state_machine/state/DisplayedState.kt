/*
 * Holds the shown popup. Both actions first cancel the auto-hide and start the hide animation,
 * then switch to HidingState. The block passed in runs once hiding ends.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.os.Handler
import android.view.View
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction

/**
 * State that indicates that view is currently shown
 */
internal class DisplayedState(
    stateMachine: PopupNotificationStateMachine,
    private val view: View,
    private val hideRunnable: Runnable,
    private val handler: Handler
) : PopupNotificationState(stateMachine) {

    /**
     * Performs hiding of view and passes [block] to it
     */
    private fun startHiding(block: () -> Unit): HidingState {
        handler.removeCallbacks(hideRunnable)
        return HideViewAction(block)
            .apply { hideView(view) }
            .let { HidingState(stateMachine, it) }
    }

    override fun consume(action: PopupNotificationAction): PopupNotificationState = when (action) {
        is ActionPush -> startHiding {
            // Resetting first is needed for a re-push of the same notification. push drops it
            // while state is not DefaultState, and the reset makes it DefaultState.
            stateMachine.reset(view)
            stateMachine.push(action.context, action.notification, action.duration)
        }
        is ActionHide -> startHiding { stateMachine.reset(view) }
    }
}
