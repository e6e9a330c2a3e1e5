/*
 * Draws one horizontal tab item entirely on a canvas: the icon, then a centred label below it, a
 * counter drawable, and a selection bar along the bottom. The colours, text size, label and
 * counter come from a TabItemViewController. That controller also backs the TabItemViewApi
 * delegation and is attached to the view during init. The view redraws only when the controller
 * reports that a drawable state change altered its state.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import kotlin.math.roundToInt

/**
 * Представляет один пункт меню с учетом всех optional компонентов
 */
class HorizontalTabItemView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: TabItemViewController
) : View(
    ThemeContextBuilder(
        context = context,
        attrs = attrs,
        defStyleAttr = defStyleAttr
    ).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), TabItemViewApi by controller {

    /**
     * Builds the controller from shared paint settings and hands it to the private constructor, so
     * the delegate and the drawing state are one object.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.tabNavStyle,
        @StyleRes defStyleRes: Int = R.style.TabNavView,
        paints: TabMenuItemSharedPaints = TabMenuItemSharedPaints(context, attrs, defStyleAttr, defStyleRes, true)
    ) : this(context, attrs, defStyleAttr, defStyleRes, TabItemViewController(paints))

    init {
        // минимальный размер задается общими параметрами отрисовки
        minimumWidth = controller.paints.width.roundToInt()
        minimumHeight = controller.paints.height.roundToInt()

        // привязываем контроллер к view
        controller.attach(this)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        if (controller.drawableStateChanged()) {
            // состояние контроллера изменилось, перерисовываем
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Centres the block of width paints.width inside the view. For example, a width of 120 and
        // a paints.width of 80 give offsetX = 20. The icon and counter are placed relative to this
        // offset.
        var offsetX: Float = (width - paints.width) / 2f

        paints.iconPaint.color = controller.iconColor
        // drawText takes a baseline, so adding the icon text size moves the glyph down to start
        // about iconTopPadding from the top.
        val offsetY = paints.iconTopPadding + paints.iconPaint.textSize
        canvas.drawText(icon, offsetX + paints.getIconLeftPadding(counter), offsetY, paints.iconPaint)

        paints.textPaint.color = controller.textColor
        paints.textPaint.textSize = controller.textSize
        // The label is centred on its own measured width, and its baseline is placed one text size
        // plus the top padding dimension below the icon baseline.
        canvas.drawText(controller.textToDraw, (width - controller.textWidth) / 2f, offsetY + (paints.textSize + context.resources.getDimension(
            R.dimen.tab_navigation_menu_item_text_top_padding
        )), paints.textPaint)

        // The counter shares the icon's horizontal offset. Its left padding is derived from the
        // counter drawable's intrinsic width.
        offsetX += paints.getCounterLeftPadding(controller.counterDrawable.intrinsicWidth)
        val offsetYCounter = paints.counterTopMargin
        val counterDrawable = controller.counterDrawable
        canvas.withTranslation(offsetX, offsetYCounter) {
            counterDrawable.draw(canvas)
        }

        if (isSelected) {
            // The marker spans the whole measured width, with a height of markerSize at the bottom
            // edge.
            canvas.drawRect(
                0f,
                height - paints.markerSize,
                measuredWidth.toFloat(),
                height.toFloat(),
                paints.markerPaint
            )
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.text = controller.accessibilityText
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layout()
    }

    /**
     * The parent's height spec is replaced by an AT_MOST spec. The default View measuring returns
     * the spec size for AT_MOST, so the height always equals the horizontal menu height dimension.
     * The width spec is passed through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeAtMostSpec(context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.tab_navigation_menu_horizontal_height))
        )
    }
}
