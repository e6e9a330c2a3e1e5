package ru.gardetra.sbis.design_notification.popup.state_machine.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Execute animated showing an overlay view action.
 *
 * @param onShown is passed to execute on ending showing animation.
 * @property onShown callback to show and execute on ending showing animation.
 */
internal class ShowViewAction(var onShown: () -> Unit) {

    /**
     * Executes showing the given [view].
     */
    fun showView(view: View) {
        // Starts one full height above the final place so the view slides down into position;
        // before layout the height is 0 and no slide is seen.
        view.translationY = -view.height.toFloat()

        view.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // onShown is held back until the slide-in animation ends.
                    onShown()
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
