/*
 * Draws one item of a vertical tab menu: an icon, a caption below it, a counter badge and, while
 * selected, a marker strip along the left edge. The item's state (icon, colors, text, counter,
 * accessibility text) and the paints live in TabItemViewController, to which the view also
 * delegates TabItemViewApi. The view attaches itself to the controller on creation, asks it to
 * recompute on each layout, and redraws on state changes only when the controller reports a
 * difference.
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
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import kotlin.math.roundToInt

/**
 * Вью вертикального таб-бара
 *
 */
internal class VerticalTabItemView(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes styleAttr: Int,
    @StyleRes styleRes: Int,
    private val controller: TabItemViewController
) : View(
    ThemeContextBuilder(context, attrs, styleAttr).build(),
    attrs,
    styleAttr,
    styleRes
),
    TabItemViewApi by controller {

    init {
        // Minimum size comes from the paint set's float dimensions, rounded to whole pixels.
        minimumWidth = controller.paints.width.roundToInt()
        minimumHeight = controller.paints.height.roundToInt()
        controller.attach(this)
    }

    /**
     * Generates the overloads, including (Context, AttributeSet), that layout inflation calls;
     * each overload builds its own controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes styleAttr: Int = R.attr.tabNavStyle,
        @StyleRes styleRes: Int = R.style.TabNavView,
        paints: TabMenuItemSharedPaints = TabMenuItemSharedPaints(context, attrs, styleAttr, styleRes, false)
    ) : this(
        context,
        attrs,
        styleAttr,
        styleRes,
        TabItemViewController(paints)
    )

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Redraws only if the controller says its colors actually changed for the new state.
        if (controller.drawableStateChanged()) invalidate()
    }

    /**
     * Отрисовка.
     * В этом методе рисуем
     * 1. Иконку
     * 2. Текст
     * 3. Счетчик
     * 4. Маркер - если вью - активная.
     */
    override fun onDraw(canvas: Canvas) {
        // рисуем иконку
        controller.paints.iconPaint.color = controller.iconColor
        // drawText takes a baseline, so the icon's top padding plus its text size gives it; e.g.
        // padding 8 and size 24 put the baseline at 32.
        var y = controller.paints.iconTopPadding + controller.paints.iconPaint.textSize
        canvas.drawText(
            controller.icon,
            controller.paints.getIconLeftPadding(controller.counter),
            y,
            controller.paints.iconPaint
        )

        // рисуем текст с новой строки учитывая отступ от верхней границы Icon
        controller.paints.textPaint.color = controller.textColor
        // The paint object is supplied from outside the view, so its color and size are set before
        // every use.
        controller.paints.textPaint.textSize = controller.textSize
        y += (controller.paints.textSize
                + context.resources.getDimension(R.dimen.tab_navigation_menu_item_text_top_padding))
        // Centers the caption: width 100 and text width 40 give x = 30.
        canvas.drawText(
            controller.textToDraw,
            (width - controller.textWidth) / 2f,
            y,
            controller.paints.textPaint
        )

        // рисуем счетчик
        val counterLeftPadding = controller.paints.getCounterLeftPadding(controller.counterDrawable.intrinsicWidth)
        val counterTopMargin = controller.paints.counterTopMargin
        val counterDrawable = controller.counterDrawable
        // Translating the canvas places the counter without changing the drawable's own bounds.
        canvas.withTranslation(counterLeftPadding, counterTopMargin) {
            counterDrawable.draw(this)
        }

        if (isSelected) {
            // The marker spans the full measured height at a width of markerSize.
            canvas.drawRect(0f, 0f, controller.paints.markerSize, measuredHeight.toFloat(), controller.paints.markerPaint)
        }
    }

    /**
     * Устанавливает информацию для спец-возможностей
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Screen readers get the controller's text instead of the default.
        info.text = controller.accessibilityText
    }

    /**
     * При лейауте пересчитываем в контроллере зависимые поля.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The controller recomputes its layout-dependent values after the view's own layout pass.
        controller.layout()
    }
}
