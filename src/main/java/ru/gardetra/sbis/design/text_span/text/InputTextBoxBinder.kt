package ru.gardetra.sbis.design.text_span.text

import androidx.databinding.BindingAdapter

/**
 * Привязка текста поля [InputTextBox] в разметке.
 */
object InputTextBoxBinder {

    /** Показать [text]; тот же текст не ставится заново, чтобы не сбить курсор. */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: InputTextBox, text: CharSequence?) {
        if (view.text?.toString().orEmpty() != text?.toString().orEmpty()) {
            view.setText(text)
        }
    }
}
