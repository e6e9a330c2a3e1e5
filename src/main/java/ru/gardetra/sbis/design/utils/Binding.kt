package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Показать вью, если [visible], иначе скрыть её вместе с местом (GONE).
 */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
