package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.commonstorekeeper.getString

/**
 * Расширение для установки текста значения или заголовка.
 *
 * @param value текст значения.
 * @param titleRes строковый ресурс заголовка.
 */
@BindingAdapter("bind_filter_value", "bind_filter_title")
internal fun TextView.setValueOrTitle(value: String?, @StringRes titleRes: Int) {

    // A null, empty or whitespace-only value falls back to the title, e.g. "  " shows the title
    // text.
    text = value?.takeIf { it.isNotBlank() } ?: getString(titleRes)
}
