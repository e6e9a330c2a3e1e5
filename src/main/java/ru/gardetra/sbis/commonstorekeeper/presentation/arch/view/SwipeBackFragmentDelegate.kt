/*
 * Puts a fragment's view inside a swipe-back layout and listens to it: a finished swipe triggers
 * the activity's back press, and swipe progress fades the shadow.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.swipeback.SwipeBackHelper
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

class SwipeBackFragmentDelegate(private val activity: FragmentActivity) : SwipeBackLayout.SwipeBackListener {

    val swipeBackHelper = SwipeBackHelper(activity, this)

    fun attachSwipeBackLayout(contentFragmentView: View): View {
        val swipeBackContainer = swipeBackHelper.container
        swipeBackHelper.swipeBackLayout.addView(contentFragmentView)
        return swipeBackContainer
    }

    override fun onViewGoneBySwipe() {
        activity.onBackPressed()
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        swipeBackHelper.apply {
            // At a screen fraction of 0.25 the alpha is 0.75, so the shadow fades as the view
            // moves away.
            ivShadow.alpha = 1 - fractionScreen
        }
    }
}
