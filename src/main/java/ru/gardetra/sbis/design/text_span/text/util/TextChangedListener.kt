/*
 * Turns `TextWatcher` into one callback. Only `afterTextChanged` does any work: it passes the
 * edited text as a `String`, or an empty string when the `Editable` is null.
 */
package ru.gardetra.sbis.design.text_span.text.util

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher], который после каждого изменения передаёт текст поля в [onTextChanged].
 */
class TextChangedListener(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
