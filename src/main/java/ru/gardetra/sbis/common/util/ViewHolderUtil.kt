package ru.gardetra.sbis.common.util

import android.view.View
import android.widget.TextView

/**
 * Заполнение view элементов списков.
 */
object ViewHolderUtil {

    /** Показать [text] в [view]; пустой текст убирает view из разметки. */
    @JvmStatic
    fun setTextWithVisibility(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
