/*
 * Splits a navigation menu item row into parts, each placing its text layouts inside the bounds it
 * is given and drawing them: icon with title and expand arrow, the two counters, and a right-side
 * icon button. The caller passes row bounds to layout and then draws; the base and counter widths
 * are only updated by layout, while the button width is computed from its icon at any time. Each
 * text layout gets its own copy of the shared paint, so one item changing its paint does not
 * affect others.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.text.TextPaint
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle

/**
 * Часть пункта меню, размещаемая в строке пункта высотой [NavViewSharedStyle.itemHeight]:
 * [layout] задаёт её границы, [width] - занятую ширину.
 */
internal abstract class NavMenuItemPart(protected val style: NavViewSharedStyle) {

    /** Занятая ширина. */
    abstract val width: Int

    /**
     * Bounds are in the coordinates the caller draws in; parts centre their text between top and
     * bottom.
     */
    abstract fun layout(left: Int, top: Int, right: Int, bottom: Int)

    abstract fun draw(canvas: Canvas)

    protected fun textLayout(paint: TextPaint, colors: ColorStateList? = null) = TextLayout {
        // Copying the paint keeps per-layout changes, such as the counter colours, out of the
        // shared style.
        this.paint = TextPaint(paint)
    }.apply { setColorStateList(colors) }

    /** Верх разметки [layout], выровненной по центру строки от [top] до [bottom]. */
    protected fun centerTop(layout: TextLayout, top: Int, bottom: Int) = top + (bottom - top - layout.height) / 2
}

/**
 * Иконка, подпись и кнопка раскрытия содержимого пункта.
 */
internal class ItemBaseLayout(context: Context, style: NavViewSharedStyle) : NavMenuItemPart(style) {

    val iconView = textLayout(style.iconPaint, style.iconColors)
    val titleView = textLayout(style.titlePaint, style.titleColors)
    val expandContentIcon = textLayout(style.iconPaint, style.iconColors).apply {
        configure { text = SbisMobileIcon.Icon.smi_arrow.asString() }
    }

    override var width: Int = 0
        private set

    /** Правый край подписи, к которому она выравнивается (null - без выравнивания). */
    var titleMaxRight: Int? = null

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // The icon sits one start margin in from the left, centred vertically, e.g. top 0, bottom
        // 48 and height 20 give a top of 14.
        iconView.layout(left + style.iconMarginStart, centerTop(iconView, top, bottom))
        // The title starts past the icon box, e.g. left 0, margins 16 and icon 24 give 56.
        val titleLeft = left + style.iconMarginStart + style.iconSize + style.iconMarginEnd
        // The title may not reach the arrow or the alignment cap, e.g. right 300, arrow 24 and cap
        // 200 give 200; a negative room is clamped to 0 below.
        val titleRight = minOf(right - expandContentIcon.width, titleMaxRight ?: right)
        titleView.configure { maxWidth = maxOf(titleRight - titleLeft, 0) }
        titleView.layout(titleLeft, centerTop(titleView, top, bottom))
        // The arrow follows the title's actual right edge, so it sits right after short text
        // rather than at the row end.
        expandContentIcon.layout(titleView.right, centerTop(expandContentIcon, top, bottom))
        width = right - left
    }

    override fun draw(canvas: Canvas) {
        iconView.draw(canvas)
        titleView.draw(canvas)
        expandContentIcon.draw(canvas)
    }
}

/**
 * Счётчики пункта: новых (слева) и всего (справа), у правого края строки.
 */
internal class CounterLayout(context: Context, style: NavViewSharedStyle) : NavMenuItemPart(style) {

    val counterLeftView = textLayout(style.counterPaint).apply { textPaint.color = style.counterColor }
    val counterRightView = textLayout(style.counterPaint).apply { textPaint.color = style.counterSecondaryColor }

    private var inEdge = true

    override var width: Int = 0
        private set

    /** Стоят ли счётчики у самого края пункта (тогда справа отступ [NavViewSharedStyle.iconMarginEnd]). */
    fun setInEdge(inEdge: Boolean) {
        this.inEdge = inEdge
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // Counters are laid out right to left starting from this end.
        var end = right - if (inEdge) style.iconMarginEnd else 0
        counterRightView.layout(end - counterRightView.width, centerTop(counterRightView, top, bottom))
        // When the right counter is empty the left one takes its place at the same end, without
        // spacing.
        if (counterRightView.width > 0) end = counterRightView.left - style.counterSpacing
        counterLeftView.layout(end - counterLeftView.width, centerTop(counterLeftView, top, bottom))
        // For example, right 300 with inEdge and margin 16 gives end 284; a right counter 20 wide
        // starts at 264; with spacing 8 a left counter 30 wide spans 226 to 256, so start is 226
        // and width is 300 - 226 + 8 = 82.
        val start = minOf(counterLeftView.left.takeIf { counterLeftView.width > 0 } ?: right, counterRightView.left)
        // Both counters empty means the part takes no width.
        width = if (counterLeftView.width + counterRightView.width > 0) right - start + style.counterSpacing else 0
    }

    override fun draw(canvas: Canvas) {
        counterLeftView.draw(canvas)
        counterRightView.draw(canvas)
    }
}

/**
 * Кнопка-иконка у правого края пункта.
 */
internal class IconButtonLayout(context: Context, style: NavViewSharedStyle) : NavMenuItemPart(style) {

    val iconView = textLayout(style.iconPaint, style.iconColors)

    override val width: Int
        get() = if (iconView.width > 0) iconView.width + 2 * style.iconMarginEnd else 0

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // The icon is inset one margin from the right edge of the bounds.
        iconView.layout(right - style.iconMarginEnd - iconView.width, centerTop(iconView, top, bottom))
    }

    override fun draw(canvas: Canvas) {
        iconView.draw(canvas)
    }
}
