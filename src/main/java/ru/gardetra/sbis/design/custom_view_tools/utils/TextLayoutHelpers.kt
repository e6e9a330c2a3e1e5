/*
 * Routes touches on a View to the click listeners of the TextLayouts drawn in it, and exposes the
 * texts of those layouts to accessibility services. On ACTION_DOWN the touch manager picks one
 * layout under the finger and keeps it until ACTION_UP or ACTION_CANCEL; only that layout can be
 * clicked or shown as pressed. The accessibility helper installs itself as the view's delegate and
 * fills the node text from the visible, non-empty layouts.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Передаёт нажатия на [View] разметкам [layouts]: нажатие в области разметки вызывает её обработчик.
 *
 * @param trackPressedState отмечать ли разметку нажатой, пока палец на ней
 */
class TextLayoutTouchManager(
    private val view: View,
    private val trackPressedState: Boolean,
    private val layouts: Array<TextLayout>
) : View.OnTouchListener {

    /**
     * Pressed state is not tracked with this constructor.
     */
    constructor(view: View, vararg layouts: TextLayout) : this(view, false, arrayOf(*layouts))

    /**
     * Layout hit on ACTION_DOWN; null when none was hit. Only this layout receives the later
     * click.
     */
    private var touched: TextLayout? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Where touch rects overlap, the layout later in the array wins, because
                // lastOrNull keeps the last match.
                touched = layouts.lastOrNull {
                    it.isVisible && it.isEnabled && it.onClickListener != null && it.getTouchRect().contains(x, y)
                }
                touched?.let { if (trackPressedState) it.isPressed = true }
            }
            // It is cleared before the listener runs. The click fires only if the finger is still
            // inside the rect of the layout hit on DOWN, so sliding off cancels it.
            MotionEvent.ACTION_UP -> touched?.let {
                if (trackPressedState) it.isPressed = false
                touched = null
                if (it.getTouchRect().contains(x, y)) {
                    it.onClickListener?.invoke(view.context, it)
                    view.invalidate()
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> touched?.let {
                if (trackPressedState) it.isPressed = false
                touched = null
            }
        }
        if (trackPressedState) view.invalidate()
        // Returning true on DOWN keeps the gesture's later events coming to this listener. MOVE
        // events are not handled and keep returning true while a layout is held.
        return touched != null
    }
}

/**
 * Открывает текст разметок [layouts] службам спец. возможностей и автотестам: описание [View]
 * складывается из текстов видимых разметок.
 */
class TextLayoutAutoTestsHelper(
    view: View,
    private vararg val layouts: TextLayout
) : View.AccessibilityDelegate() {

    init {
        // Replaces any delegate set on the view before.
        view.accessibilityDelegate = this
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Empty texts are skipped so no double spaces appear: "A", "" and "B" give "A B".
        info.text = layouts.filter { it.isVisible && it.text.isNotEmpty() }.joinToString(" ") { it.text }
    }
}
