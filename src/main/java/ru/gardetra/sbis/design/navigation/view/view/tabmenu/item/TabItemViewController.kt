package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterDrawable
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/**
 * API пункта нижнего меню: иконка (символ шрифта иконок), подпись и счётчик.
 */
interface TabItemViewApi {
    /** Краски и размеры, общие для пунктов меню. */
    val paints: TabMenuItemSharedPaints
    /** Символ иконки. */
    var icon: String
    /** Подпись. */
    var text: String
    /** Число на счётчике (0 - без счётчика). */
    var counter: Int
    /** Пересчитывает подпись под ширину пункта. */
    fun layout()
}

/**
 * Краски и размеры пунктов нижнего меню: иконка над подписью, счётчик справа от иконки,
 * маркер выбранного пункта - снизу (горизонтальное меню) или слева (вертикальное).
 */
class TabMenuItemSharedPaints(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    horizontal: Boolean
) {
    val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textSize = ThemeUtil.getDimen(context, RDesign.attr.iconSize_xl)
        textAlign = Paint.Align.LEFT
    }
    /** Размер шрифта подписи; подпись, которая в нём не помещается в пункт, рисуется мельче ([TabItemViewController.textSize]). */
    val textSize = ThemeUtil.getDimen(context, RDesign.attr.fontSize_xs_scaleOn)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@TabMenuItemSharedPaints.textSize
    }
    val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, RDesign.attr.navigationMarkerColor)
    }
    val markerSize = ThemeUtil.getDimen(context, RDesign.attr.borderThickness_l)
    val width = context.resources.getDimension(R.dimen.tab_navigation_menu_item_content_width)
    val height = if (horizontal) {
        context.resources.getDimension(RDesign.dimen.tab_navigation_menu_horizontal_height)
    } else {
        width
    }
    val iconTopPadding = ThemeUtil.getDimen(context, RDesign.attr.offset_xs)
    val counterTopMargin = iconTopPadding / 2

    /** Цвета иконки и подписи: выбранного пункта и остальных. */
    val iconColors: ColorStateList = colors(context, RDesign.attr.navigationActiveIconColor, RDesign.attr.navigationIconColor)
    val textColors: ColorStateList = colors(context, RDesign.attr.navigationActiveTextColor, RDesign.attr.navigationTextColor)

    /** Отступ иконки от левого края: по центру, а со счётчиком ([counter] > 0) - левее на четверть иконки. */
    fun getIconLeftPadding(counter: Int): Float =
        (width - iconPaint.textSize) / 2f - if (counter > 0) iconPaint.textSize / 4f else 0f

    /** Отступ счётчика шириной [counterWidth]: правее центра пункта, на половину иконки. */
    fun getCounterLeftPadding(counterWidth: Int): Float =
        (width + iconPaint.textSize) / 2f - counterWidth / 2f

    private fun colors(context: Context, selectedAttr: Int, normalAttr: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(ThemeUtil.getThemeColorInt(context, selectedAttr), ThemeUtil.getThemeColorInt(context, normalAttr))
    )
}

/**
 * Логика пункта нижнего меню: цвета по выбранности, подпись целиком в ширину пункта, счётчик.
 */
class TabItemViewController(override val paints: TabMenuItemSharedPaints) : TabItemViewApi {

    private lateinit var view: View

    val counterDrawable: SbisCounterDrawable by lazy { SbisCounterDrawable(view.context).also { it.callback = view } }

    @ColorInt
    var iconColor: Int = paints.iconColors.defaultColor
        private set

    @ColorInt
    var textColor: Int = paints.textColors.defaultColor
        private set

    /** Подпись. */
    var textToDraw: String = ""
        private set

    /** Размер шрифта подписи: общий или меньший, при котором подпись помещается в ширину пункта целиком. */
    var textSize: Float = paints.textSize
        private set

    var textWidth: Float = 0f
        private set

    val accessibilityText: String get() = if (counter > 0) "$text $counter" else text

    override var icon: String = ""
        set(value) {
            field = value
            view.invalidate()
        }

    override var text: String = ""
        set(value) {
            field = value
            layout()
            view.invalidate()
        }

    override var counter: Int = 0
        set(value) {
            field = value
            counterDrawable.setCount(value)
            counterDrawable.setBounds(0, 0, counterDrawable.intrinsicWidth, counterDrawable.intrinsicHeight)
            view.invalidate()
        }

    fun attach(view: View) {
        this.view = view
    }

    /** Цвета по состоянию view; @return true, если они изменились. */
    fun drawableStateChanged(): Boolean {
        val state = view.drawableState
        val icon = paints.iconColors.getColorForState(state, paints.iconColors.defaultColor)
        val text = paints.textColors.getColorForState(state, paints.textColors.defaultColor)
        val changed = icon != iconColor || text != textColor
        iconColor = icon
        textColor = text
        return changed
    }

    override fun layout() {
        val available = maxOf(view.width.toFloat(), paints.width)
        val fullWidth = TextPaint(paints.textPaint).apply { textSize = paints.textSize }.measureText(text)
        textSize = if (fullWidth > available) paints.textSize * available / fullWidth else paints.textSize
        textToDraw = text
        textWidth = minOf(fullWidth, available)
    }
}
