/*
 * A web view that takes part in vertical nested scrolling. Each finger move is first offered to
 * the scrolling parent, the web view scrolls what remains, and whatever is still left is reported
 * back to the parent.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Web view карточки контрагента внутри сворачиваемой шапки: вертикальную прокрутку пальцем сначала
 * предлагает родителю (шапке), остаток прокручивает сам.
 */
class ContractorInfoNestedWebView(context: Context) : ContractorInfoWebView(context) {

    private val consumed = IntArray(2)
    private val offset = IntArray(2)
    private var lastY = 0

    init {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive dy means the finger moved up; for example, moving from y=300 to y=280
                // gives dy=20.
                val dy = lastY - y
                lastY = y
                consumed[1] = 0
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    event.offsetLocation(0f, consumed[1].toFloat())
                    lastY -= offset[1]
                }
                val oldScrollY = scrollY
                val handled = super.onTouchEvent(event)
                val scrolled = scrollY - oldScrollY
                // Unconsumed part = dy minus the parent's share minus the web view's own scroll.
                // With dy=20, a parent share of 12 and a web view scroll of 5, 3 px go back to the
                // parent.
                dispatchNestedScroll(0, scrolled, 0, dy - consumed[1] - scrolled, offset)
                return handled
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        @JvmStatic
        fun verify() {
        }
    }
}
