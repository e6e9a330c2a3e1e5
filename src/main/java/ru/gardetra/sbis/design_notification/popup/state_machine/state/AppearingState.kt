package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.view.View
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.ShowViewAction

/**
 * State that indicates that view is currently appearing
 */
internal class AppearingState(
    stateMachine: PopupNotificationStateMachine,
    private val view: View,
    private val hideRunnable: Runnable,
    private val showViewAction: ShowViewAction
) : PopupNotificationState(stateMachine) {

    /**
     * Sets [block] to [showViewAction] through copy of state
     */
    private fun withOnShown(block: () -> Unit): AppearingState =
        AppearingState(stateMachine, view, hideRunnable, showViewAction).apply {
            // The copy shares showViewAction, so this replaces any block set earlier: only the
            // last action received while appearing is replayed.
            showViewAction.onShown = block
        }

    override fun consume(action: PopupNotificationAction): PopupNotificationState = when (action) {
        is ActionPush -> withOnShown {
            // Switch to DisplayedState first, so the replayed action is handled as if the popup
            // were already shown. Dispatched directly: push would drop it, as its notification is
            // already the stored one.
            stateMachine.show(view, hideRunnable)
            stateMachine.dispatch(action)
        }
        is ActionHide -> withOnShown {
            stateMachine.show(view, hideRunnable)
            stateMachine.hide()
        }
    }
}
