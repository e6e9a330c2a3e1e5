/*
 * Data binding adapters that set a cut button's mode from "cutMode" and resolve a theme attribute
 * into a text color for "textColorAttr".
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.utils.ThemeUtil

@BindingAdapter("cutMode")
internal fun SbisCutButton.setState(newMode: SbisCutButtonMode) {
    mode = newMode
}

@BindingAdapter("textColorAttr")
internal fun TextView.setTextColorAttr(@AttrRes attr: Int) {
    // When the lookup returns null, setTextColor is skipped and the view keeps its current color.
    ThemeUtil.getDataFromAttrOrNull(context, attr)?.let(::setTextColor)
}
