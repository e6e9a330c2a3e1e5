package ru.gardetra.sbis.design.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

/** Показать вид или убрать его из разметки. */
@BindingAdapter("visibleOrGone")
fun visibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Показать вид или убрать его из разметки (адаптер isVisible). */
@BindingAdapter("isVisible")
fun isVisible(view: View, visible: Boolean) = visibleOrGone(view, visible)

/** Текст из ресурса [textId]; 0 - без текста. */
@BindingAdapter("textId")
fun textId(view: TextView, @StringRes textId: Int) {
    if (textId == 0) view.text = null else view.setText(textId)
}

/** Картинка по адресу [url] в [view]; null - без картинки. */
@BindingAdapter("imageUrl")
fun setImageUrl(view: com.facebook.drawee.view.SimpleDraweeView, url: String?) {
    view.setImageURI(url)
}
