/*
 * Draws a row of page dots that follows a pager: count sets how many pages there are, and
 * selectedPosition carries the current page plus its scroll offset. When more pages exist than
 * fit, only a window of maxVisibleDotsCount dots plus one spare is kept, with firstVisibleIndex
 * naming the page of the first dot and smaller edge dots hinting at more. Each selectedPosition
 * change moves the window on a page change, then updateDots recomputes every dot's x, size, colors
 * and alpha, and onDraw only paints those stored values.
 */
package ru.gardetra.sbis.design.view_ext.indicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view_ext.R

/**
 * Индикатор страниц.
 *
 * Компонент состоит из набора точек соответствующих количеству страниц.
 * Цвет отображения может быть кастомным через XML layout.
 */
class SbisIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisIndicatorTheme,
    @StyleRes defStyleRes: Int = R.style.SbisIndicatorStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds at most totalDotsCount entries, indexed by window slot, not by page, and is rebuilt
     * whenever count changes.
     */
    private val dots = ArrayList<SbisIndicatorDot>()
    private val argbEvaluator = ArgbEvaluator()

    @ColorInt private val selectedDotColor: Int
    @ColorInt private val unselectedDotColor: Int
    private val withBorder: Boolean
    @ColorInt private val selectedDotBorderColor: Int
    @ColorInt private val unselectedDotBorderColor: Int
    private val maxVisibleDotsCount: Int
    private val totalDotsCount: Int
    private val innerDotsCount: Int

    private var firstVisibleIndex = 0
    /**
     * Together with savedOffset, remembers a page and its window start, so returning to that page
     * restores the same window.
     */
    private var savedPosition = 0
    private var savedOffset = 0
    /**
     * Window slot in which the selected page is kept while stepping past the inner slots.
     */
    private var dotShift = 0
    /**
     * Page and slot from before the last page change; isJump and isTransitioning compare against
     * them.
     */
    private var previousPosition = 0
    private var previousSelectedIndex = 0
    /**
     * Lets forceRefresh push an unchanged selectedPosition past the setter's equality check.
     */
    private var forceUpdate = false

    /**
     * Количество элементов в индикаторе.
     */
    var count: Int = 0
        set(value) {
            if (field == value) return
            field = value
            rebuildDots()
            // With no pages there is nothing to refresh; otherwise the new dots get their geometry
            // from the current position. Layout is requested because the width depends on count.
            if (value > 0) forceRefresh()
            requestLayout()
        }

    /**
     * Установить текущее положение элемента в индикаторе.
     */
    var selectedPosition: Pair<Int, Float> = 0 to 0f
        set(value) {
            // Repeats are ignored unless forced, and pages at or beyond count are dropped, so
            // every position is ignored while count is 0.
            if ((field == value && !forceUpdate) || value.first >= count) return
            val newPosition = value.first
            // Read before the field changes, so this is the old page's slot in the old window.
            val selectedDotIndex = getSelectedDotIndex()
            val oldPosition = field.first
            // When going back, the page being left is remembered together with its window.
            if (newPosition < oldPosition) rememberPosition(oldPosition, firstVisibleIndex)
            field = value
            // Only a page change moves the window; an offset change alone just repositions and
            // recolors the dots.
            if (oldPosition != newPosition) {
                previousSelectedIndex = selectedDotIndex
                previousPosition = oldPosition
                updateVisibleWindow()
            }
            // An offset of 0 means the pager has settled, so this page and its window are
            // remembered.
            if (field.second == 0f) rememberPosition(newPosition, firstVisibleIndex)
            updateDots()
            invalidate()
        }

    private fun getSelectedDotIndex() = selectedPosition.first - firstVisibleIndex

    init {
        setWillNotDraw(false)
        val styleArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SbisIndicator, defStyleAttr, defStyleRes
        )
        selectedDotColor = styleArray.getColor(
            R.styleable.SbisIndicator_SbisIndicator_selectedDotColor,
            0
        )
        unselectedDotColor = styleArray.getColor(
            R.styleable.SbisIndicator_SbisIndicator_unselectedDotColor,
            0
        )
        withBorder = styleArray.getBoolean(
            R.styleable.SbisIndicator_SbisIndicator_withBorder,
            false
        )
        selectedDotBorderColor = styleArray.getColor(
            R.styleable.SbisIndicator_SbisIndicator_selectedDotBorderColor,
            selectedDotColor
        )
        unselectedDotBorderColor = styleArray.getColor(
            R.styleable.SbisIndicator_SbisIndicator_unselectedDotBorderColor,
            unselectedDotColor
        )
        maxVisibleDotsCount = styleArray.getInt(
            R.styleable.SbisIndicator_SbisIndicator_maxVisibleDotsCount,
            6
        )
        // The default of 6 gives 7 dots in total, the extra one sliding in during a scroll, and
        // inner slots 1 to 4 between the two edge slots.
        totalDotsCount = maxVisibleDotsCount + 1
        innerDotsCount = maxVisibleDotsCount - 2
        styleArray.recycle()
        setHorizontalPadding(dp(12))
    }

    private fun updateVisibleWindow() {
        val position = selectedPosition.first
        if (savedPosition == position) firstVisibleIndex = savedOffset
        if (position == 0 || !isOverflowing()) {
            firstVisibleIndex = 0
            dotShift = 0
        } else if (isJump()) {
            // Example with 6 visible dots and 10 pages: a jump to page 7 gives window start 3 and
            // slot 4; a jump to the last page 9 gives start 4 and slot 5, with dotShift clamped to
            // 4.
            firstVisibleIndex = (position - (maxVisibleDotsCount - 2)).coerceAtLeast(0) - if (isLastPosition()) 1 else 0
            dotShift = getSelectedDotIndex().coerceIn(1..innerDotsCount)
        } else if (isSelectedDotInner()) {
            dotShift = getSelectedDotIndex()
        } else if (!isLastPosition()) firstVisibleIndex = position - dotShift
    }

    private fun updateDots() {
        // The border is drawn with a 2 px stroke, so the fill shrinks by 2 px to keep the overall
        // size.
        val pureDotSize = dp(8) - if (withBorder) 2f else 0f
        dots.forEachIndexed { index, indicatorDot ->
            val scale = getDotScale(index)
            indicatorDot.apply {
                left = getDotX(index)
                size = pureDotSize * scale
                dotColor = blendDotColor(index, selectedDotColor, unselectedDotColor)
                borderColor = if (withBorder) blendDotColor(
                    index,
                    selectedDotBorderColor,
                    unselectedDotBorderColor
                ) else 0
                alpha = (255 * scale).toInt()
            }
        }
    }

    private fun blendDotColor(index: Int, colorStart: Int, colorEnd: Int): Int {
        // The increment in the second branch only runs when the first fails, so it matches the
        // slot after the selected one. Example at offset 0.25: the selected dot is a quarter of
        // the way from colorStart to colorEnd, and the next dot a quarter of the way back.
        var currentDotIndex = getSelectedDotIndex()
        val positionOffset = selectedPosition.second
        return when (index) {
            currentDotIndex -> {
                argbEvaluator.evaluate(positionOffset, colorStart, colorEnd) as Int
            }
            ++currentDotIndex -> {
                argbEvaluator.evaluate(positionOffset, colorEnd, colorStart) as Int
            }
            else -> {
                colorEnd
            }
        }
    }

    private fun getDotX(index: Int): Float {
        val positionOffset = if (isTransitioning()) selectedPosition.second else 0f
        val dotPeriod = dp(8) + dp(4)
        // Dots are 12 dp apart, and during a transition all of them slide left by the offset
        // fraction of that, e.g. slot 2 at offset 0.5 sits 18 dp after paddingStart.
        return paddingStart + index * dotPeriod - dotPeriod * positionOffset
    }

    private fun getDotScale(index: Int): Float {
        // Outside transitions the offset is ignored, so scales stay fixed and only the colors
        // blend.
        val positionOffset = if (isTransitioning()) selectedPosition.second else 0f
        // Edge dots are drawn at 0.65 scale when more pages lie beyond them; during a transition
        // slot 1 shrinks from 1 to 0.65 (0.86 at offset 0.4), slot totalDotsCount - 2 grows from
        // 0.65 to 1, and the spare last slot grows from 0.
        return if (isOverflowing()) {
            when (index) {
                0 -> {
                    if (firstVisibleIndex == 0) {
                        1f - positionOffset
                    } else {
                        0.65f - positionOffset * 0.65f
                    }
                }
                totalDotsCount - 1 -> {
                    // Example: 10 pages with 6 visible dots gives 3 here, and at that window start
                    // the spare dot grows to full size instead of to 0.65.
                    if (firstVisibleIndex == count - 3 - (maxVisibleDotsCount - 2)) {
                        positionOffset
                    } else {
                        positionOffset * 0.65f
                    }
                }
                1 -> positionOffset * 0.65f + (1f - positionOffset)
                totalDotsCount - 2 -> {
                    if (firstVisibleIndex < count - 2 - (maxVisibleDotsCount - 2)) {
                        positionOffset + 0.65f - positionOffset * 0.65f
                    } else {
                        1f
                    }
                }
                else -> {
                    1f
                }
            }
        } else {
            1f
        }
    }

    private fun isSelectedDotInner() = getSelectedDotIndex() in 1..innerDotsCount

    private fun isOverflowing() = count > maxVisibleDotsCount

    private fun isJump() = selectedPosition.first != previousPosition + 1 &&
            selectedPosition.first != previousPosition - 1

    private fun isLastPosition() = selectedPosition.first == count - 1

    private fun isTransitioning(): Boolean {
        val overflowing = isOverflowing()
        val selectedDotIndex = getSelectedDotIndex()
        val currentPosition = selectedPosition.first
        // True when overflowing and either the selected page is in slot 1, before savedPosition,
        // after a page also in slot 1, or it is in slot maxVisibleDotsCount - 2 and is not the
        // second-to-last page.
        return (overflowing && selectedDotIndex == 1 &&
                currentPosition < savedPosition && previousSelectedIndex == 1 ||
                overflowing && selectedDotIndex == maxVisibleDotsCount - 2 &&
                currentPosition != count - 2)
    }

    private fun rebuildDots() {
        dots.clear()
        // Twenty pages with 6 visible dots still need only 7 dot objects, whose values updateDots
        // fills in.
        repeat(count.coerceAtMost(totalDotsCount)) { dots.add(SbisIndicatorDot()) }
    }

    private fun rememberPosition(position: Int, offset: Int) {
        savedOffset = offset
        savedPosition = position
    }

    private fun forceRefresh() {
        forceUpdate = true
        // Runs the setter with the current value to recompute the window and dots, then clears the
        // flag so later repeats are ignored again.
        selectedPosition = selectedPosition
        forceUpdate = false
    }

    override fun onDraw(canvas: Canvas) {
        val pureSize = dp(8).toFloat()
        val spaceDelta = pureSize / 2
        // The centre y is half a dot, matching the 8 dp height set in onMeasure.
        dots.forEach { dot ->
            canvas?.drawCircle(
                dot.left + spaceDelta,
                spaceDelta,
                dot.size / 2f,
                paint.apply {
                    style = Paint.Style.FILL
                    color = dot.dotColor
                    // setColor also sets the paint's alpha, so the alpha is applied after it as
                    // color alpha times dot alpha, e.g. 128 and 166 give 83.
                    alpha = Color.alpha(dot.dotColor) * dot.alpha / 255
                }
            )
            if (!withBorder) return@forEach
            canvas?.drawCircle(
                dot.left + spaceDelta,
                spaceDelta,
                dot.size / 2f,
                paint.apply {
                    style = Paint.Style.STROKE
                    strokeWidth = 2f
                    color = dot.borderColor
                    alpha = Color.alpha(dot.borderColor) * dot.alpha / 255
                }
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotSize = dp(8)
        val dotsCount = count.coerceAtMost(maxVisibleDotsCount)
        // The width covers at most maxVisibleDotsCount dots: 6 dots take 6 * 8 + 5 * 4 = 68 dp
        // plus padding, and the height is one dot whatever the measure specs say.
        setMeasuredDimension(
            dotsCount * dotSize + (dotsCount - 1) * dp(4) + paddingStart + paddingEnd,
            dotSize
        )
    }

    companion object
}
