/*
 * Holds the sizes, glyphs and colors used to draw SbisFilterView. initStyle fills them: glyphs and
 * dimensions from resources, and background, divider and state color lists from the SbisFilterView
 * styled attributes. The two lateinit color lists can only be read after initStyle has run.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.view.input.R

/**
 * Оформление [SbisFilterView]: цвета из атрибутов SbisFilterView, размеры - из ресурсов поля ввода.
 */
internal class FilterViewStyleHolder {

    /** Символ иконки фильтра и выделенной иконки (выбран не фильтр по умолчанию). */
    var filterIcon: String = ""
    var filterIconFiled: String = ""
    @Px var iconHeight = 0
    @Px var filtersTextSize = 0
    @Px var iconOffsetLeft = 0
    @Px var iconOffsetRight = 0
    @Px var filterOffsetLeft = 0
    @Px var dividerHeight = 0
    @Px var filterHeight = 0
    @Px var filterHeightSmall = 0
    @ColorInt var dividerColor = 0
    @ColorInt var backgroundColor = 0
    @ColorInt var backgroundColorAdditional = 0
    lateinit var iconColors: ColorStateList
    lateinit var filterColors: ColorStateList

    fun initStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val resources = context.resources
        filterIcon = SbisMobileIcon.Icon.smi_filterEqual.asString()
        filterIconFiled = SbisMobileIcon.Icon.smi_filterSelectedEqual.asString()
        iconHeight = resources.getDimensionPixelSize(R.dimen.input_view_filter_selected_icon_size)
        filtersTextSize = resources.getDimensionPixelSize(R.dimen.input_view_filters_max_text_size)
        iconOffsetLeft = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_normal_padding)
        // The left and right icon offsets read the same dimension.
        iconOffsetRight = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_normal_padding)
        filterOffsetLeft = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_big_padding)
        dividerHeight = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_panel_divider_height)
        filterHeight = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_panel_height)
        // The small height wraps the icon in small padding on both sides, so it needs iconHeight
        // set first. With a 4px padding and a 16px icon it is 4 * 2 + 16 = 24px.
        filterHeightSmall = resources.getDimensionPixelSize(R.dimen.input_view_filter_search_small_padding) * 2 + iconHeight
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisFilterView, defStyleAttr, defStyleRes)
        try {
            // Missing colors default to 0, a fully transparent color.
            backgroundColor = array.getColor(R.styleable.SbisFilterView_SbisFilterView_baseBackgroundColor, 0)
            // The additional background falls back to the base one, so both color types look alike
            // unless the style sets it.
            backgroundColorAdditional = array.getColor(R.styleable.SbisFilterView_SbisFilterView_additionalBackgroundColor, backgroundColor)
            dividerColor = array.getColor(R.styleable.SbisFilterView_SbisFilterView_dividerColor, 0)
            iconColors = states(
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_filterIconColor, 0),
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_pressedIconColor, 0),
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_readonlyIconColor, 0)
            )
            filterColors = states(
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_filterTextColor, 0),
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_pressedTextColor, 0),
                array.getColor(R.styleable.SbisFilterView_SbisFilterView_readonlyTextColor, 0)
            )
        } finally {
            array.recycle()
        }
    }

    /**
     * ColorStateList takes the first spec that matches, so the order matters. A disabled view gets
     * readonly even when pressed, an enabled pressed view gets pressed, and any other enabled
     * state gets normal. Putting the plain enabled spec earlier would hide the pressed color.
     */
    private fun states(@ColorInt normal: Int, @ColorInt pressed: Int, @ColorInt readonly: Int) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled)
        ),
        intArrayOf(readonly, pressed, normal)
    )
}
