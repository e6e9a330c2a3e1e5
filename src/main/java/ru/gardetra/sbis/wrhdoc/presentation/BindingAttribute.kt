/*
 * Data binding adapters that turn dates, sums, quantities, deviations, validation flags and
 * inventory types into TextView text, colors and input states, and set minimum widths inside
 * ConstraintLayout. String overloads remove spaces, parse the value as BigDecimal and pass a
 * Double to the Number overloads. The discount adapters fall back to a dash when the value is
 * zero, and otherwise reuse the documentSum formatting. Every adapter is stateless and writes only
 * to the view it receives.
 */
package ru.gardetra.sbis.wrhdoc.presentation

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.warehouse.docs.generated.InventoryType
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.toViewState
import ru.gardetra.sbis.wrhdoc.presentation.detail.TextViewWithMarker

/**
 * Вывод даты согласно указанному формату.
 */
@BindingAdapter(value = ["bind_date", "bind_date_pattern"], requireAll = true)
fun bindDate(textView: TextView, date: Date?, pattern: String) {
    // A null date gives a null output, so the view's text is cleared. A new formatter with the
    // device's default locale is built on each call.
    val output = date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }
    textView.text = output
}

/**
 * Вывод даты согласно формату или текста, если дата не указана.
 */
@BindingAdapter(value = ["bind_date", "bind_date_pattern", "bind_empty_text"])
fun bindDateOrEmptyIcon(textView: TextView, date: Date?, dateFormatTemplate: String, @StringRes emptyText: Int) {
    // Resolves the string resource and hands it to the String overload. Both overloads declare the
    // same attributes, and binding picks one by the type of bind_empty_text.
    val output = textView.resources.getText(emptyText).toString()
    return bindDateOrEmptyIcon(textView, date, dateFormatTemplate, output)
}

/**
 * Вывод даты согласно формату или текста, если дата не указана.
 */
@BindingAdapter(value = ["bind_date", "bind_date_pattern", "bind_empty_text"])
fun bindDateOrEmptyIcon(textView: TextView, date: Date?, dateFormatTemplate: String, emptyText: String) {
    if (date != null) {
        bindDate(textView, date, dateFormatTemplate)
    } else {
        textView.text = emptyText
    }
}

/**
 * Установка цвета текста отклонения в зависимости от его знака.
 */
@BindingAdapter(value = ["deviationTextColor"], requireAll = true)
fun bindDeviationTextColor(textView: TextView, decimal: BigDecimal?) {
    // BigDecimal comparison ignores scale, so 0.00 counts as zero and gets the neutral color, like
    // null.
    val colorRes = when {
        decimal == null -> R.color.text_color_black_3
        decimal < BigDecimal.ZERO -> R.color.palette_color_red1
        decimal > BigDecimal.ZERO -> R.color.palette_colorSuccess
        else -> R.color.text_color_black_3
    }
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}

/**
 * Сконвертировать [DateFormatTemplate] в строку с паттерном.
 */
@BindingConversion
fun patternConversation(dateFormatTemplate: DateFormatTemplate): String = dateFormatTemplate.template

/**
 * Unwraps the marker view and applies the TextView discount formatting to its inner text.
 */
@BindingAdapter(value = ["documentDiscountSum"])
fun setDocumentDiscountSum(view: TextViewWithMarker, number: Number?) =
    setDocumentDiscountSum(view.textView, number)

@BindingAdapter(value = ["documentSum"])
fun setDocumentSum(view: TextViewWithMarker, number: Number?) = view.textView.setDocumentSum(number)

@BindingAdapter(value = ["documentDiscountSum"])
fun setDocumentDiscountSum(textView: TextView, number: Number?) {
    // Null, and any value whose double is exactly 0.0, shows a dash in black1. Any other value
    // goes through setDocumentSum.
    if (number != null && number.toDouble() != 0.0) {
        textView.setDocumentSum(number)
    } else {
        textView.text = "—"
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_black_1))
    }
}

@BindingAdapter(value = ["documentQty"])
fun TextView.setDocumentQty(number: Number?) {
    // A null quantity is shown as zero.
    val value = number ?: 0.0
    val text = SpannableStringBuilder(TextFormatUtils.formatDigits(value))
    // Дробная часть выводится уменьшенной и другим цветом
    val pointIndex = text.indexOf('.')
    // Without a '.' in the formatted text, the whole text stays in the normal style. For "12.5"
    // the index is 2, so both spans cover ".5", indices 2 to 4.
    if (pointIndex >= 0) {
        text.setSpan(
            RelativeSizeSpan(0.77f),
            pointIndex,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_black_4)),
            pointIndex,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(text)
}

@BindingAdapter(value = ["nomenclatureSum", "colorNomenclatureSum"], requireAll = false)
fun TextView.setNomenclatureSum(nomenclatureSum: String?, @ColorInt coloredNomenclatureSum: Int?) {
    // A null or unparsable string leaves the current text unchanged, because the Number overload
    // is never called.
    nomenclatureSum?.removeSpaces()?.toBigDecimalOrNull()?.toDouble()?.let {
        setNomenclatureSum(it, coloredNomenclatureSum)
    }
}

@BindingAdapter(value = ["validationEmptyError"])
fun BaseInputView.setValidationEmptyError(isNotComplete: Boolean?) {
    // Only an explicit true gives an error, with an empty message. Null and false both reset to
    // the default state.
    validationStatus = if (isNotComplete == true) ValidationStatus.Error("") else ValidationStatus.Default("")
}

@BindingAdapter(value = ["validationError"])
fun BaseInputView.setValidationError(error: String?) {
    // Null and "" both mean no error. Any other text becomes the error message.
    validationStatus = if (error.isNullOrEmpty()) ValidationStatus.Default("") else ValidationStatus.Error(error)
}

@BindingAdapter(value = ["documentSum"])
fun TextView.setDocumentSum(number: Number?) {
    val value = number ?: 0.0
    val text = SpannableStringBuilder(TextFormatUtils.formatSum(value))
    // Spans are counted from the end of the formatted sum. The smaller size covers the last two
    // characters, and the grey color covers the last three. For a 7-character result, size applies
    // to indices 5–6 and color to 4–6.
    text.setSpan(
        RelativeSizeSpan(0.77f),
        text.length - 2,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_black_4)),
        text.length - 3,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(text)
}

@BindingAdapter(value = ["documentMoneySum"])
fun TextView.setDocumentMoneySum(number: Number?) {
    // The last three characters get an absolute pixel size from a dimension resource, unlike
    // setDocumentSum's relative 0.77 scale. They also get black3 in place of black4.
    val fontSize = context.resources.getDimensionPixelSize(R.dimen.size_caption1_scaleOn)
    val value = number ?: 0.0
    val text = SpannableStringBuilder(TextFormatUtils.formatSum(value))
    text.setSpan(
        AbsoluteSizeSpan(fontSize, false),
        text.length - 3,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_black_3)),
        text.length - 3,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(text)
}

@BindingAdapter(value = ["nomenclatureSum", "colorNomenclatureSum"], requireAll = false)
fun TextView.setNomenclatureSum(number: Number?, @ColorInt coloredNomenclatureSum: Int?) {
    val value = number ?: 0.0
    val text = SpannableStringBuilder(TextFormatUtils.formatSum(value))
    // Everything but the last three characters gets the caller's color, or gray4 when none is
    // bound. The last three always get black3.
    text.setSpan(
        ForegroundColorSpan(
            coloredNomenclatureSum ?: ContextCompat.getColor(context, R.color.palette_color_gray4)
        ), 0, text.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.palette_color_black3)),
        text.length - 3,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(text)
}

@BindingAdapter(value = ["documentSum"])
fun TextView.setDocumentSum(documentSum: String?) {
    // A null or unparsable string leaves the view as it was.
    documentSum?.removeSpaces()?.toBigDecimalOrNull()?.toDouble()?.let { setDocumentSum(it) }
}

@BindingAdapter(value = ["documentDiscountSum"])
fun setDocumentDiscountSum(textView: TextView, discountSum: String?) {
    // An unparsable or null string becomes 0.0, so the view shows the dash and is not left
    // unchanged.
    setDocumentDiscountSum(textView, discountSum?.removeSpaces()?.toBigDecimalOrNull()?.toDouble() ?: 0.0)
}

/**
 * Преобразование типа инвентаризации в текст.
 */
@BindingAdapter(value = ["text_inventory_type"])
fun TextView.setInventoryTypeText(inventoryType: InventoryType?) {
    // A null type, or a view state without a string id, clears the text.
    text = inventoryType?.toViewState()?.strId?.let {
        context.getString(it)
    }
}

/**
 * Атрибут для того, чтобы задать какого минимального по ширине использование вьюхи нам нужно.
 * Ширина считается по [maxEms] символам «M» и, при необходимости, многоточию.
 */
@BindingAdapter(value = ["min_constrained_width_ems", "pay_attention_to_ellipsis_width"], requireAll = true)
fun TextView.setMinConstrainedWidthEms(maxEms: Int, payAttentionToEllipsisWidth: Boolean) {
    // Views outside a ConstraintLayout are left untouched, because only its params have
    // matchConstraintMinWidth.
    val layoutParams = layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        // Measures with a copy of the view's paint, so the view's own paint is not changed.
        val paint = TextPaint(paint)
        var widthPixels = 0
        // Each measurement is truncated to Int on its own. With maxEms = 3 the width is the width
        // of "MMM", plus the ellipsis width when the flag is set.
        widthPixels += paint.measureText("M".repeat(maxEms)).toInt()
        if (payAttentionToEllipsisWidth) {
            widthPixels += paint.measureText("…").toInt()
        }
        layoutParams.matchConstraintMinWidth = widthPixels
    }
}
