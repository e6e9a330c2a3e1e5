/*
 * Draws a pill-shaped button itself: the background, an optional stroke, then icon, title and
 * counter in a row, or a centred progress indicator in their place while in progress. onMeasure
 * computes the paddings, the spacing and the title's maximum width that onDraw later uses to place
 * the content. Colors come from theme attributes of the controller's style, unless a custom style
 * set through setStyle overrides them in the enabled state.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.buttons.base.models.align.SbisButtonAlign
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.drawers.CounterDrawer
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ProgressDrawer
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.buttons.link.api.SbisLinkButtonController
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Кнопка с фоном, иконкой, заголовком и счётчиком; в состоянии IN_PROGRESS вместо содержимого -
 * индикатор загрузки.
 */
open class SbisButton(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: SbisLinkButtonController
) : AbstractSbisIconAndTextButton<SbisLinkButtonSize, SbisLinkButtonController>(
    context, attrs, defStyleAttr, defStyleRes, controller
) {

    /**
     * Public constructor that takes the default style's theme attribute and style resource and
     * creates its own controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = SbisButtonStyle.DEFAULT.buttonStyle,
        @StyleRes defStyleRes: Int = SbisButtonStyle.DEFAULT.defaultButtonStyle
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisLinkButtonController())

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var customStyle: SbisButtonCustomStyle? = null
    private val counterDrawer = CounterDrawer(this)
    /**
     * The progress indicator always uses the small round-button size.
     */
    private val progressDrawer = ProgressDrawer(this).apply { setSize(SbisRoundButtonSize.S) }

    init {
        // The controller is attached before the counter is read from its model.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
        counterDrawer.counter = controller.model.counter
        isClickable = true
        isFocusable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val custom = customStyle
        // The custom background applies only in ENABLED; without a custom style, ENABLED uses the
        // style's theme attribute, and DISABLED or IN_PROGRESS use the read-only background.
        backgroundPaint.color = if (custom != null && state == SbisButtonState.ENABLED) custom.backgroundColor else ThemeUtil.getThemeColorInt(
            context,
            if (state == SbisButtonState.ENABLED) style.backgroundColor else ru.gardetra.sbis.design.R.attr.readonlyBackgroundColor
        )
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A corner radius of half the height gives fully rounded ends, e.g. height 40 gives radius
        // 20.
        val radius = height / 2f
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint)
        if (custom != null && custom.strokeWidth > 0) {
            strokePaint.color = custom.strokeColor
            strokePaint.strokeWidth = custom.strokeWidth.toFloat()
            // A stroke is centred on its path, so the rectangle is inset by half the stroke width
            // to keep the stroke inside the view, and the radius shrinks by the same amount.
            val inset = custom.strokeWidth / 2f
            backgroundRect.inset(inset, inset)
            canvas.drawRoundRect(backgroundRect, radius - inset, radius - inset, strokePaint)
        }
        if (state == SbisButtonState.IN_PROGRESS) {
            progressDrawer.setTint(ThemeUtil.getThemeColorInt(context, style.contentColor))
            canvas.withTranslation((width - progressDrawer.width) / 2f, (height - progressDrawer.height) / 2f) {
                progressDrawer.draw(this)
            }
            // While in progress only the background and the indicator are drawn.
            return
        }
        val icon = controller.iconDrawer
        val title = controller.titleDrawer
        val spacing = if (icon != null && title != null) innerSpacing else 0f
        val counterWidth = if (counterDrawer.width > 0) counterDrawer.width + innerSpacing else 0f
        // The total content width decides the start position, e.g. width 200 and content 120
        // centred start at 40.
        val content = (icon?.width ?: 0f) + spacing + (title?.width ?: 0f) + counterWidth
        var left = when (controller.align) {
            SbisButtonAlign.LEFT -> sidePadding
            SbisButtonAlign.CENTER_HORIZONTAL -> (width - content) / 2f
            SbisButtonAlign.RIGHT -> width - sidePadding - content
        }
        icon?.let {
            canvas.withTranslation(left, (height - it.height) / 2f) { it.draw(this) }
            left += it.width + spacing
        }
        title?.let {
            // Only a custom title style recolours the title, choosing its color by isEnabled.
            custom?.titleStyle?.let { titleStyle ->
                it.setTint(ContextCompat.getColor(context, if (isEnabled) titleStyle.colorRes else titleStyle.disabledColorRes))
            }
            canvas.withTranslation(left, (height - it.height) / 2f) { it.draw(this) }
            left += it.width
        }
        if (counterWidth > 0) {
            // counterWidth already includes the gap, so the counter is shifted by innerSpacing
            // past the title.
            canvas.withTranslation(left + innerSpacing, (height - counterDrawer.height) / 2f) { counterDrawer.draw(this) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        controller.isMeasured = true
        counterDrawer.counter = controller.model.counter
        innerSpacing = controller.size.getInnerSpacingDimen(context)
        sidePadding = controller.placement.getDimen(context) * 2
        val icon = controller.iconDrawer
        val title = controller.titleDrawer
        val counterWidth = if (counterDrawer.width > 0) counterDrawer.width + innerSpacing else 0f
        // Everything except the title has a fixed width; the title gets what remains.
        val fixed = sidePadding * 2 + (icon?.width ?: 0f) + counterWidth + if (icon != null && title != null) innerSpacing else 0f
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // With UNSPECIFIED width the title is not limited; otherwise, e.g. with 300 available and
        // 100 fixed, it may take at most 200, and never less than zero.
        title?.maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Float.MAX_VALUE else (widthSize - fixed).coerceAtLeast(0f)
        contentWidth = fixed + (title?.width ?: 0f)
        // EXACTLY takes the given size, AT_MOST takes the content width capped by it, and
        // UNSPECIFIED takes the content width; the result is at least the larger of the suggested
        // minimum width and the minimum height.
        val measured = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(contentWidth.roundToInt(), widthSize)
            else -> contentWidth.roundToInt()
        }.coerceAtLeast(maxOf(suggestedMinimumWidth, minimumHeight))
        // The height is the minimum height resolved against the parent's spec.
        setMeasuredDimension(measured, resolveSize(minimumHeight, heightMeasureSpec))
    }

    /** Задать цвета кнопки напрямую, поверх атрибутов темы [style]. */
    fun setStyle(style: SbisButtonCustomStyle) {
        customStyle = style
        // Only a redraw is requested, since this class uses the custom colors in drawing and not
        // in measuring.
        invalidate()
    }

    /** Сменить заголовок кнопки. */
    fun updateTitle(title: CharSequence?) = setTitle(title)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        counterDrawer.setEnabled(enabled)
        // The progress indicator is shown only while the state is IN_PROGRESS, checked again on
        // each enabled change.
        progressDrawer.isVisible = state == SbisButtonState.IN_PROGRESS
    }
}
