package ru.gardetra.sbis.common.util

import android.view.View
import androidx.databinding.BindingAdapter

/** Действие по нажатию на [view]; null - снять обработчик и сделать view не нажимаемой. */
@BindingAdapter("actionOnClick")
fun setActionOnClick(view: View, action: (() -> Unit)?) {
    view.setOnClickListener(action?.let { View.OnClickListener { action() } })
    view.isClickable = action != null
}

/** Показать view или убрать её из разметки. */
@BindingAdapter("notGone")
fun View.setNotGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Показать view или скрыть её, оставив место в разметке. */
@BindingAdapter("notInvisible")
fun View.setNotInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
