/*
 * Reads theme attributes once into sizes, paints and colours that every item of a navigation menu
 * shares, so items do not query the theme themselves. Two-state colour lists choose the selected
 * colour when the item is in state_selected and the normal one otherwise. Icons are drawn as text
 * with the icon typeface, which is why icon size doubles as a font size.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Размеры, краски и цвета, общие для пунктов навигационного меню шириной [itemWidth].
 */
class NavViewSharedStyle(context: Context, val itemWidth: Int) {

    /**
     * Sizes that go into integer layout maths are resolved to whole pixels.
     */
    val itemHeight: Int = ThemeUtil.getDimenPx(context, R.attr.inlineHeight_l)
    val iconSize: Int = ThemeUtil.getDimenPx(context, R.attr.iconSize_xl)
    val iconMarginStart: Int = ThemeUtil.getDimenPx(context, R.attr.offset_m)
    /**
     * Same as the start margin; the layouts also use it as the counters' right inset and the icon
     * button's side margin.
     */
    val iconMarginEnd: Int = iconMarginStart
    val counterSpacing: Int = ThemeUtil.getDimenPx(context, R.attr.offset_s)

    /** Ширина и вертикальные отступы маркера выбранного пункта. */
    val selectionWidth: Float = ThemeUtil.getDimen(context, R.attr.borderThickness_l)
    /**
     * Float, as it is used in drawing rather than integer layout.
     */
    val verticalMarkerMargin: Float = ThemeUtil.getDimen(context, R.attr.offset_xs)

    val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Colour of the marker drawn next to the selected item.
        color = ThemeUtil.getThemeColorInt(context, R.attr.navigationMarkerColor)
    }

    /** Фон пункта: выбранного и остальных. */
    val backgroundColors = colors(context, R.attr.navigationSelectedBackgroundColor, R.attr.navigationBackgroundColor)

    val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Icon glyphs are characters of this typeface, so the paint draws icons as text.
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        // The text size equals iconSize, so a glyph fills the icon box used in title placement.
        textSize = iconSize.toFloat()
    }
    val iconColors = colors(context, R.attr.navigationActiveIconColor, R.attr.navigationIconColor)

    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Scaled font sizes follow the user's text scale setting.
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_l_scaleOn)
    }
    val titleColors = colors(context, R.attr.navigationActiveTextColor, R.attr.navigationTextColor)

    val counterPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_m_scaleOn)
    }
    /**
     * Counters get plain colours, not state lists, so selection does not recolour them.
     */
    val counterColor = ThemeUtil.getThemeColorInt(context, R.attr.navigationPrimaryTextColor)
    val counterSecondaryColor = ThemeUtil.getThemeColorInt(context, R.attr.navigationUnaccentedTextColor)

    /**
     * The selected entry must come first: a ColorStateList takes the first matching state set, and
     * the empty set matches every state, so e.g. a selected item gets the selected colour and any
     * other item falls through to normal.
     */
    private fun colors(context: Context, @AttrRes selected: Int, @AttrRes normal: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(ThemeUtil.getThemeColorInt(context, selected), ThemeUtil.getThemeColorInt(context, normal))
    )
}
