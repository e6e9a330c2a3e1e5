package ru.gardetra.sbis.design_notification.popup.state_machine.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Execute animated hiding an overlay view action.
 *
 * @param onHidden is passed to execute on hiding was completed.
 * @property onHidden callback on hiding was completed.
 */
internal class HideViewAction(var onHidden: () -> Unit) {

    /**
     * Executes hiding the given [view].
     */
    fun hideView(view: View) {

        /** Return if view is animating */
        if (view.animation != null) return

        // Moves the view up by its own height, so it ends just above where it started; a view with
        // zero height shows no movement.
        view.animate()
            .translationY(-view.height.toFloat())
            .setInterpolator(interpolator)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                // The view is removed from its parent before onHidden runs, so the callback sees
                // it detached; a view with no parent is just skipped.
                override fun onAnimationEnd(animation: Animator?) {
                    (view.parent as ViewGroup?)?.removeView(view)
                    onHidden()
                }
            })
            .start()
    }

    private companion object {
        /**
         * Animation duration in milliseconds.
         */
        const val ANIMATION_DURATION = 150L
    }
}
