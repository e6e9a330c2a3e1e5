/*
 * While the view with targetId is touched, its parent is told not to intercept touch events until
 * ACTION_UP, so the parent does not take over the gesture. False is always returned, so the view
 * still handles the event.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.watcher

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

internal class ViewTouchInterceptor(private val targetId: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id != targetId) {
            return false
        }
        val parent = v.parent
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
