/*
 * Binding base for single-line fields that requires the link view to be an AppCompatTextView.
 */
package ru.gardetra.sbis.design.view.input.text

import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.view.input.base.InputViewBindingWrapper

/**
 * Разметка однострочного поля: со ссылкой [linkView].
 */
abstract class SingleLineBindingWrapper : InputViewBindingWrapper() {
    abstract override val linkView: AppCompatTextView
}
