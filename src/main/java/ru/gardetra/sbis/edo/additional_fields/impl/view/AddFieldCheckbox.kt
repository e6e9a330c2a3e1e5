/*
 * Builds a checkbox whose label aligns to the top start of its bounds, with the module's checkbox
 * drawable as its button, a black palette text color and a text size taken from a dimension
 * resource.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

/**
 * Чекбокс флага для дополнительных полей.
 */
internal class AddFieldCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.TOP or Gravity.START
        setButtonDrawable(ru.gardetra.sbis.edo.additional_fields.R.drawable.edoaddfields_checkbox)
        setTextColor(ResourcesCompat.getColor(resources, ru.gardetra.sbis.design.R.color.palette_color_black1, null))
        // getDimension already returns pixels, so COMPLEX_UNIT_PX sets that size as is and avoids
        // scaling it a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(ru.gardetra.sbis.design.R.dimen.size_body1_scaleOn)
        )
    }
}
