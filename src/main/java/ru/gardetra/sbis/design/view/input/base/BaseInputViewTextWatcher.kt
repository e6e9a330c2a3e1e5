/*
 * Tracks edits in the base input view. The text is captured before each change. Afterwards, if the
 * text really differs, the watcher toggles the hint, refreshes the views, and runs the update
 * callback when the inner field lacks focus. Last, it reports the new value through
 * onValueChanged.
 */
package ru.gardetra.sbis.design.view.input.base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Обработчик редактирования [BaseInputView].
 */
internal class BaseInputViewTextWatcher(
    private val baseInputView: BaseInputView,
    private val inputViewHint: TextView,
    private val inputViewUpdate: () -> Unit
) : TextWatcher {

    /**
     * Колбек, вызываемый по факту изменения текста в поле ввода.
     */
    var onValueChanged: ((BaseInputView, String) -> Unit)? = null

    /**
     * Starts empty, so the first change is compared against "".
     */
    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Changes that leave the text equal, such as setting the same value again, are skipped.
        // INVISIBLE hides the hint but keeps its space.
        if (s?.toString() == previousText || s == null) return
        inputViewHint.visibility = if (s.isEmpty()) View.VISIBLE else View.INVISIBLE
        baseInputView.updateViewsOnPropertiesChanged()

        // The update runs only when the inner field lacks focus, for example when the text is set
        // from code.
        if (!baseInputView.binding.inputView.hasFocus()) {
            inputViewUpdate()
        }

        onValueChanged?.invoke(baseInputView, s.toString())
    }
}
