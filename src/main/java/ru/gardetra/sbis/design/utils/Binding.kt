package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.databinding.BindingAdapter

/** Показать вид или убрать его из разметки. */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
