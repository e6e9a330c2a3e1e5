package ru.gardetra.sbis.design.view.input.utils

import android.view.View

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView

/**
 * Устанавливает [onClick] в качестве обработчика нажатия на поле,
 * а при [onFocus] - также в качестве обработчика получения фокуса.
 */
@BindingAdapter("onFieldClickListener", "onFocusReceives", requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onClick: (() -> Unit)?,
    onFocus: Boolean = false
) {
    // A null onClick clears the field click listener.
    onFieldClickListener = onClick?.let { fireEvent -> View.OnClickListener { fireEvent() } }
    // The focus listener changes only when onFocus is true; otherwise the existing one stays. It
    // fires only on gaining focus, and a null onClick clears it.
    if (onFocus) setOnFocusChangeListener(
        onClick?.let { fireEvent ->
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) fireEvent() }
        }
    )
}

/**
 * Устанавливает [onClick] в качестве обработчика нажатия на поле,
 * а при [onFocus] - также в качестве обработчика получения фокуса.
 */
@BindingAdapter("onFieldClickListener", "onFocusReceives", requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onClick: ((View) -> Unit)?,
    onFocus: Boolean = false
) {
    // The clicked view is passed through to onClick.
    onFieldClickListener = onClick?.let { fireEvent -> View.OnClickListener { fireEvent(it) } }
    if (onFocus) setOnFocusChangeListener(
        onClick?.let { fireEvent ->
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) fireEvent(v) }
        }
    )
}

/**
 * Устанавливает [onClick] в качестве обработчика нажатия на поле,
 * при [onFocus] - также на получение фокуса, а при [onClickIcon] - на иконку списка.
 */
@BindingAdapter("onFieldClickListener", "onFocusReceives", "onFocusReceivesOnIconClick")
fun ValueSelectionInputView.setOnFieldClickListener(
    onClick: ((View) -> Unit)?,
    onFocus: Boolean = false,
    onClickIcon: Boolean = false
) {
    // Вызываем вариант для BaseInputView
    (this as BaseInputView).setOnFieldClickListener(onClick, onFocus)
    // This adapter has no requireAll = false, so all three attributes must be given. With
    // onClickIcon false the icon listener is set to null, dropping any earlier one. A null onClick
    // makes the icon click do nothing.
    onListIconClickListener = (if (onClickIcon) {
        { inputView: ValueSelectionInputView ->
            onClick?.invoke(inputView)
        }
    } else null)
}

/**
 * Устанавливает [onClick] в качестве обработчика нажатия на поле,
 * при [onFocus] - также на получение фокуса, а при [onClickIcon] - на иконку списка.
 */
@BindingAdapter("onFieldClickListener", "onFocusReceives", "onFocusReceivesOnIconClick")
fun ValueSelectionInputView.setOnFieldClickListener(
    onClick: (() -> Unit)?,
    onFocus: Boolean = false,
    onClickIcon: Boolean = false
) {
    // Вызываем вариант для BaseInputView
    (this as BaseInputView).setOnFieldClickListener(onClick, onFocus)
    // The icon's input view is ignored because onClick takes no arguments.
    onListIconClickListener = (if (onClickIcon) {
        { _: ValueSelectionInputView ->
            onClick?.invoke()
        }
    } else null)
}
