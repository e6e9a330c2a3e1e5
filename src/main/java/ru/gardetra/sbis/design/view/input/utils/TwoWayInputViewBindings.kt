package ru.gardetra.sbis.design.view.input.utils

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Класс для twoWay-байндинга для [BaseInputView].
 */
@InverseBindingMethods(InverseBindingMethod(
    type = BaseInputView::class,
    attribute = "value",
    method = "value"
))
@Suppress("unused")
object TwoWayInputViewBindings {

    /**
     * Устанавливает [listener] в качестве обработчика изменения String-значения поля ввода.
     */
    @JvmStatic
    @BindingAdapter("valueAttrChanged")
    fun setListener(view: BaseInputView, listener: InverseBindingListener?) {
        // A null listener leaves the current value-change handler in place instead of clearing it.
        listener?.let { view.onValueChanged = { _, _ -> listener.onChange() } }
    }

    /**
     * Устанавливает String-значение поля ввода, если оно отличается от текущего.
     */
    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, value: String?) = with(value.orEmpty()) {
        // Writing only on a difference keeps a binding round-trip from reassigning the same text.
        // Null is written as an empty string.
        if (this != view.value) view.value = this
    }

    /**
     * Устанавливает [listener], а также [onValueChanged]
     * в качестве обработчиков изменения String-значения поля ввода.
     */
    @JvmStatic
    @BindingAdapter("valueAttrChanged", "onValueChanged")
    fun setListener(view: BaseInputView,
                    listener: InverseBindingListener?,
                    onValueChanged: ((BaseInputView, String) -> Unit)?) {
        // With a null listener, onValueChanged is never registered. Otherwise the inverse binding
        // is notified before the callback runs.
        listener?.let { view.onValueChanged = { inputView, text ->
            listener.onChange()
            onValueChanged?.invoke(inputView, text)
        } }
    }


    /**
     * Устанавливает CharSequence-значение поля ввода.
     */
    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, value: CharSequence?) {
        // Null goes through the String overload and becomes an empty value.
        setValue(view, value?.toString())
    }

    /**
     * Устанавливает значение поля ввода из String-ресурса.
     */
    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, @StringRes value: Int?) {
        // A null id gives an empty value. An id that is not a string resource makes getString
        // throw.
        setValue(view, value?.let(view.resources::getString))
    }
}
