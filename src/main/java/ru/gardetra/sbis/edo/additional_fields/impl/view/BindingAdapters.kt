package ru.gardetra.sbis.edo.additional_fields.impl.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue

/**
 * Сеттер имени дополнительного поля.
 * Если поле обязательно, в его название добавляется знак "*".
 * @param title название.
 * @param isRequired признак того, что поле обязательно.
 */
@BindingAdapter("addFieldTitle", "addFieldIsRequired")
internal fun TextView.addRequiredMarker(title: String, isRequired: Boolean) {
    // For example, title "Sum" with isRequired true gives "Sum*".
    text = if (isRequired) "$title*" else title
}

/**
 * Set horizontal paddings.
 * @param level of padding.
 */
@BindingAdapter("itemPaddings")
internal fun View.setHorizontalPaddings(level: Int) {
    // 12 dp in pixels. Each level adds one more step on the left only. For example, at density
    // 2.0, level 2 gives 24 + 2 * 24 = 72 px left and 24 px right.
    val paddingSize = (12 * resources.displayMetrics.density).toInt()
    setPadding(
        paddingSize + level * paddingSize,
        paddingTop,
        paddingSize,
        paddingBottom
    )
}

/**
 * Установить верхний отступ.
 * @param isTopOffset отступ сверху.
 */
@BindingAdapter("topOffset")
internal fun View.setTopPadding(
    isTopOffset: Boolean
) {
    // When false, the top padding is set to 0 rather than kept, so a reused view loses an earlier
    // offset.
    setPadding(
        paddingLeft,
        if (isTopOffset) (20 * resources.displayMetrics.density).toInt() else 0,
        paddingRight,
        paddingBottom
    )
}

/**
 * Установить статус валидации поля ввода, учитывая null-статус.
 * В случае null подставляется дефолтный статус без сообщения.
 * @param status статус валидации.
 */
@BindingAdapter("nullableValidationStatus")
internal fun BaseInputView.setValidationStatus(status: ValidationStatus?) {
    // A null status still replaces the current one, with Default and an empty message.
    validationStatus = status ?: ValidationStatus.Default("")
}

/**
 * Сеттер значения числового поля. Форматирует значение с точкой в качестве десятичного разделителя.
 * @param value значение числового дополнительного поля.
 */
@SuppressLint("DefaultLocale")
@BindingAdapter("numberValue")
internal fun NumberInputView.setValue(value: DoubleValue?) {
    // The separator is always a point, whatever the locale. "0.##" keeps at most two fraction
    // digits and drops trailing zeros: 3.456 gives "3.46", and 2.0 gives "2". A null value or null
    // inner value shows an empty string.
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    val decimalFormat = DecimalFormat("0.##", symbols)
    this.value = value?.value?.let { decimalFormat.format(it.toDouble()) } ?: ""
}
