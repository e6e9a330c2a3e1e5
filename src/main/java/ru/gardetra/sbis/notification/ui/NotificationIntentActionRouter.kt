/*
 * Starts the activities and dialogs described by notification actions through whatever activity or
 * fragment is attached to the router. Animation changes and dialogs need an attached component.
 * When none is attached, the step is skipped and only a debug log is written.
 */
package ru.gardetra.sbis.notification.ui

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.ui.base.NotificationRouter
import timber.log.Timber

internal class NotificationIntentActionRouter : NotificationRouter() {

    /**
     * A request code in transitionParams starts the intent for a result; without one it starts
     * plainly.
     */
    fun startIntentAction(action: NotificationIntentAction) = with(action) {
        transitionParams.requestCode?.let { requestCode ->
            startActivityForResult(intent, requestCode)
        } ?: startActivity(intent)
    }

    /**
     * overridePendingTransition is called right after the start so the slide animation replaces
     * the default transition. With no attached activity the intent still starts, but with the
     * default animation.
     */
    fun performTransition(action: NotificationIntentAction) {
        startIntentAction(action)
        val activity = component?.activity
        if (activity != null) {
            activity.overridePendingTransition(
                R.anim.right_in, R.anim.left_out
            )
        } else {
            Timber.d("Activity not attached to router, execute operation will be skipped")
        }
    }

    fun performTransitionWithoutAnimation(action: NotificationIntentAction) {
        startIntentAction(action)
        with(action) {
            // Animation is turned off only when transitionParams asks for it; otherwise the
            // default transition stays.
            if (transitionParams.needDisableAnimation()) {
                val activity = component?.activity
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.nothing, R.anim.nothing)
                } else {
                    Timber.d("Activity not attached to router, execute operation will be skipped")
                }
            }
        }
    }

    /**
     * The dialog needs a fragment's context and child fragment manager. With no attached fragment
     * nothing is shown.
     */
    fun performTransition(action: NotificationDialogAction) {
        val fragment = component?.fragment
        if (fragment != null) {
            action.perform(fragment.requireContext(), fragment.childFragmentManager)
        } else {
            Timber.d("Fragment not attached to router, execute operation will be skipped")
        }
    }
}
