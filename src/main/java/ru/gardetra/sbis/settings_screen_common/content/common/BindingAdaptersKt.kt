/*
 * Data binding adapters for text views. The colour adapters fall back to a theme attribute when
 * the resource id is 0, the size adapters change the size only when given a value, and text
 * renders each TextData case.
 */
@file:JvmName("BindingAdaptersKt")

package ru.gardetra.sbis.settings_screen_common.content.common

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData

@BindingAdapter("colorRes")
internal fun setColorRes(textView: TextView, @ColorRes colorRes: Int) = applyTextColor(textView, colorRes, android.R.attr.textColorPrimary)

@BindingAdapter("titleColor")
internal fun setTitleColor(textView: TextView, @ColorRes colorRes: Int) = applyTextColor(textView, colorRes, android.R.attr.textColorPrimary)

@BindingAdapter("extraColor")
internal fun setExtraColor(textView: TextView, @ColorRes colorRes: Int) = applyTextColor(textView, colorRes, android.R.attr.textColorSecondary)

/**
 * A colorRes of 0 means no colour was set. The theme fallback is then passed to
 * ContextCompat.getColor in the same way, so it is used as a colour resource id. The plain and
 * title colours fall back to textColorPrimary, and the extra colour to textColorSecondary.
 */
private fun applyTextColor(textView: TextView, @ColorRes colorRes: Int, @AttrRes attrRes: Int) {
    val context = textView.context
    val color = if (colorRes != 0) colorRes else ThemeUtil.getThemeColor(context, attrRes)
    textView.setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("setSizeRes")
internal fun setSize(view: TextView, @DimenRes dimenRes: Int) {
    if (dimenRes != 0) {
        // getDimension already returns pixels for the current density, so the px unit applies that
        // value unscaled. A dimenRes of 0 leaves the size as it is.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(dimenRes))
    }
}

@BindingAdapter("text")
internal fun setText(textView: TextView, data: TextData) {
    when (data) {
        is NoData -> textView.text = ""
        is ResId -> textView.setText(data.resId)
        is PlainString -> textView.text = data.text
    }
}

@BindingAdapter("textSizeDp")
internal fun textSizeDp(textView: TextView, textSizeDp: Int?) {
    // Null keeps the current size. A value of 14 sets 14 dp, which, unlike sp, ignores the user's
    // font scale.
    if (textSizeDp != null) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
    }
}
