/*
 * Lets layouts set the colour of an organisation name from a boolean through the
 * bind_color_organisation_name attribute.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.R

/**
 * Задаёт цвет названия организации: серый, если [hasGrayColor], иначе чёрный.
 */
@BindingAdapter("bind_color_organisation_name")
fun setColorOrganisationName(textView: TextView, hasGrayColor: Boolean) {
    // The flag picks one of two design palette colour resources.
    val colorId = if (hasGrayColor) R.color.palette_color_gray4 else R.color.palette_color_black1
    // setTextColor needs a colour value, not a resource id. ContextCompat resolves the id through
    // the TextView's own context.
    textView.setTextColor(ContextCompat.getColor(textView.context, colorId))
}
