/*
 * Image view that serves as a checkmark: it draws the checked icon once, at the theme's small icon
 * size and icon color, and shows the checked state only through visibility. Every Checkable method
 * goes through setCheckedValue, which stores the flag and makes the view VISIBLE when checked or
 * INVISIBLE when unchecked, so it keeps its space in the layout.
 */
package ru.gardetra.sbis.design.context_menu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Чекбокс
 */
internal class IconCheckBox @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private val iconSizePx: Int = ThemeUtil.getDimenPx(context, R.attr.iconSize_s)

    @ColorInt
    private val iconColor: Int = ThemeUtil.getThemeColorInt(context, R.attr.iconColor)
    /**
     * Starts false, yet the view stays visible until setChecked or toggle is first called.
     */
    private var isChecked: Boolean = false

    init {
        setImageDrawable(IconicsDrawable(context, SbisMobileIcon.Icon.smi_checked).apply {
            colorInt = iconColor
            sizePx = iconSizePx
        })
    }

    private fun setCheckedValue(value: Boolean) {
        isChecked = value
        setVisibility(if (value) VISIBLE else INVISIBLE)
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        setCheckedValue(checked)
    }

    override fun toggle() {
        setCheckedValue(!isChecked)
    }
}
