/*
 * Builds a popup view for a push and adds it to the activity window's root view. It starts the
 * appear animation once the view is laid out, and for the default duration it schedules an
 * automatic hide. It returns an AppearingState that holds the view, the hide runnable and the show
 * action, and the show callback moves the machine to DisplayedState. When the view is detached,
 * the pending hide is cancelled and the machine is reset. A hide in this state only yields a fresh
 * DefaultState.
 */
package ru.gardetra.sbis.design_notification.popup.state_machine.state

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionHide
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationAction
import ru.gardetra.sbis.design_notification.popup.state_machine.PopupNotificationStateMachine
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.design_notification.popup.state_machine.util.ShowViewAction
import ru.gardetra.sbis.design_notification.popup.state_machine.util.StatusBarColorHelper

/**
 * Time in milliseconds after which a popup with default duration is hidden
 */
private const val DEFAULT_DURATION = 3000L

/**
 * Initial state. Inits view and post animation on it
 */
internal class DefaultState(
    stateMachine: PopupNotificationStateMachine,
    private val statusBarColorHelper: StatusBarColorHelper
) : PopupNotificationState(stateMachine) {

    /**
     * Retrieves root view from current [Activity]
     */
    private val View.decorView: ViewGroup
        get() = getActivity().window.decorView as ViewGroup


    override fun consume(action: PopupNotificationAction) = when (action) {
        is ActionPush -> {
            // The view's own action calls hide, which goes to whatever state is current when it is
            // triggered.
            val view = action.notification.createView(action.context, action = { stateMachine.hide() })
            view.decorView.addView(view)

            // One runnable instance is posted, stored and cancelled, so removeCallbacks here, in
            // the detach listener and in DisplayedState matches this exact post.
            val hideRunnable = Runnable { stateMachine.hide() }
            val showViewAction = ShowViewAction {
                stateMachine.show(view, hideRunnable)
            }

            view.apply {
                // Shows the view at once only if it has a finished layout. Otherwise it waits for
                // the first layout change, so the animation never starts on an unmeasured view.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    showViewAction.showView(this)
                    if (action.duration == DisplayDuration.Default) {
                        // With DisplayDuration.Default the popup hides itself after 3000 ms. Any
                        // other duration keeps it until hide is called.
                        action.handler.postDelayed(hideRunnable, DEFAULT_DURATION)
                    }
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself first, so later layout passes do not
                            // replay the animation or post a second hide.
                            view.removeOnLayoutChangeListener(this)
                            showViewAction.showView(view)
                            if (action.duration == DisplayDuration.Default) {
                                action.handler.postDelayed(hideRunnable, DEFAULT_DURATION)
                            }
                        }
                    })
                }
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) = Unit

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        // Cancels a pending auto-hide so it cannot fire hide at a later popup
                        // after this one is gone.
                        action.handler.removeCallbacks(hideRunnable)
                        stateMachine.reset(view)
                    }
                })
                statusBarColorHelper.onShowPopup(this)
            }

            AppearingState(stateMachine, view, hideRunnable, showViewAction)
        }
        is ActionHide -> DefaultState(stateMachine, statusBarColorHelper)
    }
}
