package ru.gardetra.sbis.design_notification.popup.state_machine

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DefaultState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DisplayedState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.PopupNotificationState
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.design_notification.popup.state_machine.util.StatusBarColorHelper

/**
 * Manages state of notification popup
 */
internal class PopupNotificationStateMachine(
    private val handler: Handler = Handler(Looper.getMainLooper())
) {

    private val statusBarColorHelper = StatusBarColorHelper()

    private var notification: SbisNotificationFactory? = null

    /**
     * What state machine is now
     */
    var state: PopupNotificationState = DefaultState(this, statusBarColorHelper)
        private set

    /**
     * Dispatches action to current state
     */
    fun dispatch(action: PopupNotificationAction) {
        // consume may re-enter the machine through show, reset or push and set a state itself.
        val oldState = state
        val newState = oldState.consume(action)
        // If it did, that newer state wins and the returned one is dropped.
        if (state == oldState) {
            state = newState
        }
    }

    /**
     * Sends [ActionHide] to state
     */
    fun hide() {
        dispatch(ActionHide)
    }

    /**
     * Sends [ActionPush] to state
     *
     * @param context current [Context], should came from target view, saves the ref fo activity
     * @param notification notification to show in popup
     * @param duration how long to to show popup
     */
    fun push(context: Context, notification: SbisNotificationFactory, duration: DisplayDuration) {
        when {
            // Pushing the same notification (by ==) while a popup is active is ignored.
            state !is DefaultState && notification == this.notification -> return
            else -> {
                // Stored before dispatch, so a later push of it while active is dropped.
                this.notification = notification
                dispatch(ActionPush(handler, context, notification, duration))
            }
        }
    }

    /**
     * Clears everything on popup view hiding
     */
    fun reset(view: View? = null) {
        // The status bar is restored only when the popup view is given; HidingState resets without
        // one.
        view?.let {
            statusBarColorHelper.onPopupHidden(view)
        }
        // Set directly, bypassing consume, so the current state never sees this transition.
        state = DefaultState(this, statusBarColorHelper)
    }

    /**
     * Saves info about popup view and hide runnable to control view's lifecycle from state
     */
    fun show(view: View, hideRunnable: Runnable) {
        // Set directly once the view has finished appearing.
        state = DisplayedState(this, view, hideRunnable, handler)
    }
}
