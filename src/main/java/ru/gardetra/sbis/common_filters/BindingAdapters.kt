package ru.gardetra.sbis.common_filters

import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Заголовок окна: строка [FilterWindowHeaderItem.titleText], иначе ресурс [FilterWindowHeaderItem.titleRes]. */
@BindingAdapter("titleResOrText")
fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem?) {
    // Привязка вызывает адаптер и до того, как получила модель.
    item ?: return
    // Non-null titleText wins; null text with no resource (0) shows the filter title, if any.
    if (item.titleText == null && item.titleRes != 0) {
        setText(item.titleRes)
    } else {
        text = item.titleText ?: item.filterTitle
    }
}
