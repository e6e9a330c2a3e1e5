package ru.gardetra.sbis.swipeablelayout.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/** Видимая часть вью в координатах его предка [parent]. */
internal fun View.obtainVisibleRectInParentCoords(rect: Rect, parent: ViewGroup) {
    getDrawingRect(rect)
    parent.offsetDescendantRectToMyCoords(this, rect)
    if (!rect.intersect(0, 0, parent.width, parent.height)) rect.setEmpty()
}

/** Копия события предка [parent] в координатах этого вью. */
internal fun View.mapParentMotionEventCoordsToMyCoords(event: MotionEvent, parent: ViewGroup, visibleRect: Rect): MotionEvent {
    val position = Rect()
    getDrawingRect(position)
    parent.offsetDescendantRectToMyCoords(this, position)
    return MotionEvent.obtain(event).apply { offsetLocation(-position.left.toFloat(), -position.top.toFloat()) }
}
