/*
 * Image button that implements Checkable: its checked flag adds android:state_checked to the
 * drawable state, is pushed to the image as an image state, and is reported to accessibility
 * services. setChecked is the only place that changes the flag and does nothing when the value is
 * unchanged; toggle goes through it too.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Кнопка с состоянием [checked]. Может быть в отмеченном состоянии чекбокс.
 */
class CheckableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    companion object {
        @JvmField
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var checked = false

    init {
        // Accessibility nodes and events are marked checkable and carry the current checked value.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onInitializeAccessibilityEvent(host, event)
                event.isChecked = isChecked
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = isChecked
            }
        })
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray = if (checked) {
        // One extra slot is reserved so the checked attribute can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.size)
        mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    } else {
        super.onCreateDrawableState(extraSpace)
    }

    override fun setChecked(value: Boolean) {
        if (checked != value) {
            checked = value
            refreshDrawableState()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
            // A negative state value means the state is off, so unchecked passes minus
            // state_checked, and true merges it with the current image state.
            setImageState(intArrayOf(CHECKED_STATE_SET[0] * if (value) 1 else -1), true)
        }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }
}
