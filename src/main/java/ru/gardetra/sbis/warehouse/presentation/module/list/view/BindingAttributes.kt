/*
 * Binding adapter that colors a TextView from an in-use flag; it applies only when all three
 * attributes are set.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.view

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("bind_is_in_use", "bind_is_in_use_color", "bind_is_in_unused_color", requireAll = true)
fun setTextColorInIsUse(textView: TextView, isInUse: Boolean?, @ColorInt isInUseColor: Int, @ColorInt isInUnusedColor: Int) {
    textView.setTextColor(
        when (isInUse) {
            true -> isInUseColor
            // Both false and null (the else branch) yield the unused color.
            false -> isInUnusedColor
            else -> isInUnusedColor
        }
    )
}
