/*
 * Measures visible children against a guideline fraction of the width. When two or more children
 * are visible, START-gravity children are capped at guideline × width and END-gravity children at
 * the rest; all other children get the parent spec. After the normal FrameLayout pass,
 * adjustChildWidths gives any leftover width to the first child that exactly fills its share. The
 * guideline comes from a style attribute, defaults to 0.5 and must lie in 0..1.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth
import ru.gardetra.sbis.notification.R
import kotlin.math.roundToInt

/**
 * Horizontal layout whose visible child views get widths based on a guideline
 */
class GuidelineHorizontalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Guideline (value in range between 0 and 1)
    // E.g: 0 - guideline at start, 1 - guideline at end, 0.5f - center
    private val guideline: Float

    /**
     * Assigned at the start of each onMeasure and read by measureChildWithMargins during
     * super.onMeasure, so it must be set before that call.
     */
    private var guidelineActive: Boolean = false

    private fun visibilityChildCount() = children.filter { it.isVisible }.count()

    private fun adjustChildWidths() {
        val viewsWithGravity =
                children
                        .filter { it.isVisible }
                        .map { Pair(((it.layoutParams as LayoutParams).gravity), it) }
        // Total of each visible child's fullMeasuredWidth.
        val totalWidth = viewsWithGravity.sumBy { it.second.fullMeasuredWidth }
        val freeSpace = measuredWidth - totalWidth
        // Example: width 1000, guideline 0.3, a START child at 300 and an END child at 500 give
        // freeSpace 200; the START border is 300 and matches, so that child is remeasured with an
        // AT_MOST limit of its measuredWidth + 200, while the END border of 700 does not match.
        if (freeSpace > 0) {
            // only the first child that exactly fills its guideline part gets the free space
            viewsWithGravity.firstOrNull {
                // Gravity is compared with ==, so a combined value such as START|CENTER_VERTICAL
                // takes the else branch, gets border 0 and never matches.
                val border = when (it.first) {
                    Gravity.START -> (measuredWidth * guideline)
                    Gravity.END -> (measuredWidth * (1 - guideline))
                    else -> 0f
                }
                border != 0f && it.second.fullMeasuredWidth == border.roundToInt()
            }?.let {
                // The height is pinned EXACTLY to the current measured height so only the width
                // can change; firstOrNull widens at most one child.
                it.second.measure(MeasureSpec.makeMeasureSpec(it.second.measuredWidth + freeSpace, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(it.second.measuredHeight, MeasureSpec.EXACTLY))
            }
        }
    }

    override fun measureChildWithMargins(child: View?, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        val childWidthMeasureSpec =
                if (child == null || !guidelineActive) {
                    parentWidthMeasureSpec
                } else {
                    // Example: a size of 1000 with guideline 0.3 gives a START cap of 300 and an
                    // END cap of 700.
                    val availableWidth = MeasureSpec.getSize(parentWidthMeasureSpec).toFloat()
                    val guidedChildMeasureSpec =
                            MeasureSpec.makeMeasureSpec((availableWidth * guideline).roundToInt(), MeasureSpec.AT_MOST)
                    val restChildMeasureSpec =
                            MeasureSpec.makeMeasureSpec((availableWidth * (1 - guideline)).roundToInt(), MeasureSpec.AT_MOST)
                    when ((child.layoutParams as LayoutParams).gravity) {
                        Gravity.START -> guidedChildMeasureSpec
                        Gravity.END -> restChildMeasureSpec
                        else -> parentWidthMeasureSpec
                    }
                }
        super.measureChildWithMargins(child, childWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The guideline applies only when at least two children are visible.
        guidelineActive = visibilityChildCount() > 1
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (guidelineActive) {
            adjustChildWidths()
        }
    }

    init {
        attrs
                .let { context.obtainStyledAttributes(it, R.styleable.GuidelineHorizontalLayout, 0, 0) }.run {
                    // Falls back to 0.5 when the attribute is absent; recycle releases the
                    // TypedArray after the read.
                    guideline = this.getFloat(R.styleable.GuidelineHorizontalLayout_guideline, 0.5f)
                    this.recycle()
                }
        // An out-of-range value makes construction fail with IllegalArgumentException.
        require(guideline in 0f..1f) { "guideline must be in range 0 to 1!" }
    }

}
