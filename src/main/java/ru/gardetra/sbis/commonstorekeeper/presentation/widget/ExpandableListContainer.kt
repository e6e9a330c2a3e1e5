/*
 * Places a double-arrow icon glyph, centred horizontally, and draws a horizontal divider on both
 * sides of it with a gap of iconMargin around the icon. The collapsed flag picks the down glyph
 * when true and the up glyph when false. Clicks only notify the registered listener with no
 * argument; the container never toggles collapsed itself. onMeasure derives the line coordinates
 * from the icon's measured size and rebuilds the path, which onDraw then strokes only when a line
 * paint exists.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.storekeepercommon.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Кастомный виджет отображаемый в списках, добавляет возможность сворачивать/разворачивать вложеный список.
 *
 * @constructor Создать экземпляр виджета.
 */
class ExpandableListContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {


    /**
     * Состояние свернут/развернут список.
     */
    var collapsed: Boolean = true
        set(value) {
            field = value
            // Runs on every assignment, even when the value is unchanged, so the icon text always
            // follows the flag.
            refreshIcon()
        }


    private val linePath: Path = Path()
    /**
     * Stays null when strcommon_line_visible is false, and onDraw then draws nothing extra.
     */
    private var linePaint: Paint? = null
    private var lineY: Float = 0f
    private var lineStartX: Float = 0f
    private var lineEndX: Float = 0f
    private val arrowUpText: String
    private val arrowDownText: String
    private val icon: TextView
    private var iconMargin: Float
    private var collapsedListener: OnCollapsedChanged? = null

    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableListContainer)
        if (attrArray.getBoolean(R.styleable.ExpandableListContainer_strcommon_line_visible, true)) {
            linePaint = Paint().apply {
                // White serves as the "not set" default, so an explicitly configured white line
                // also falls back to the palette colour.
                val lineColor = attrArray.getColor(R.styleable.ExpandableListContainer_strcommon_line_color, Color.WHITE)
                color = if (lineColor != Color.WHITE) {
                    lineColor
                } else {
                    ContextCompat.getColor(context, RDesign.color.palette_alpha_color_black1)
                }
                strokeWidth =
                    context.resources.getDimensionPixelSize(RDesign.dimen.small_delimiter_height).toFloat()
                style = Paint.Style.STROKE
            }
        }
        // A ViewGroup skips onDraw by default; without this call the divider would never be drawn.
        setWillNotDraw(false)
        arrowUpText = resources.getString(RDesign.string.design_mobile_icon_double_arrow_up)
        arrowDownText = resources.getString(RDesign.string.design_mobile_icon_double_arrow_down)

        iconMargin = resources.getDimension(R.dimen.strcommon_margin_middle)

        icon = AppCompatTextView(context)
        // Same rule as the line colour: white, explicit or default, is replaced by the link
        // colour.
        val iconColor = attrArray.getColor(R.styleable.ExpandableListContainer_strcommon_icon_color, Color.WHITE)
        with(icon) {
            setTextColor(
                if (iconColor != Color.WHITE) {
                    iconColor
                } else {
                    ContextCompat.getColor(context, RDesign.color.text_color_link_2)
                }
            )
            typeface = ResourcesCompat.getFont(context, RDesign.font.sbis_mobile_icons)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }


        addView(icon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        )

        // Sets the initial glyph; collapsed starts as true, so the down arrow is shown.
        refreshIcon()

        setOnClickListener {
            collapsedListener?.onCollapsedChanged()
        }
        // Recycled only after the last read of attrArray, because reading a recycled array fails.
        attrArray.recycle()
    }

    private fun updateIconText() {
        icon.text = if (collapsed) arrowDownText else arrowUpText
    }

    private fun refreshIcon() {
        updateIconText()
    }

    private fun updateLine() {
        linePath.reset()
        // One path holds two segments; the moveTo between them leaves the gap. For example, width
        // 400, icon width 40 and margin 16 give segments from paddingLeft to 164 and from 236 to
        // 400 minus paddingRight.
        linePath.moveTo(paddingLeft.toFloat(), lineY) //начинаем от паддинга контейнера
        linePath.lineTo(lineStartX - iconMargin,lineY) //рисуем линию до начала иконки
        linePath.moveTo(lineEndX + iconMargin,lineY) //начинаем после окончания иконки
        linePath.lineTo((measuredWidth - paddingRight).toFloat(),lineY) //рисуем до окончания паддинга контейнера
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        linePaint?.let { canvas?.drawPath(linePath, it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec size rather than measuredWidth, and integer division truncates: for width
        // 400 and icon 41, this gives 179 and lineEndX gives 220.
        lineStartX = ((MeasureSpec.getSize(widthMeasureSpec) - icon.measuredWidth) / 2).toFloat()
        lineEndX = ((MeasureSpec.getSize(widthMeasureSpec) + icon.measuredWidth) / 2).toFloat()
        // Places the line at the icon's vertical middle, offset by the container's top padding;
        // the sum is halved with integer division.
        lineY = (paddingTop + (icon.measuredHeight + icon.paddingTop) / 2).toFloat()
        updateLine()
    }

    /**
     * Установить слушателя изменения состояния списка.
     *
     * @param onCollapsedChanged Слушатель.
     */
    fun setOnCollapsedChangeListener(onCollapsedChanged: OnCollapsedChanged) {
        // Replaces any earlier listener, since only one is held.
        collapsedListener = onCollapsedChanged
    }

    /**
     * Интерфейс для слушателя изменения свернут/развернут список.
     */
    fun interface OnCollapsedChanged {

        /** Обработчик изменени состояния списка. [collapsed] == true если список свернут. */
        fun onCollapsedChanged()
    }

}
