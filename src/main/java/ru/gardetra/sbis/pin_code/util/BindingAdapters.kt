package ru.gardetra.sbis.pin_code.util

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView
import java.text.DecimalFormat

/**
 * Установка текста в поле и заполнение ссылки на страницу для отключения запроса на ввод код.
 *
 * @param view       - поле ссылки.
 * @param onLinkClick - действие нажатия на ссылку.
 * @see setText
 */
private fun setDoNotRequestLink(view: AppCompatTextView, @StringRes resId: Int, onLinkClick: () -> Unit) {
    // The text becomes "<do-not-request text> <link text>". Only the second part is clickable.
    val doNotRequest = SpannableStringBuilder()
        .append(view.resources.getString(R.string.pin_code_do_not_request))
        .append(" ")
    val didntYou = SpannableString(view.resources.getString(resId))

    // The span covers the whole link text. updateDrawState does not call super, so the default
    // link colour and underline are replaced by colorLink1 with no underline.
    didntYou.setSpan(object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = view.resources.getColor(ru.gardetra.sbis.design.R.color.colorLink1)
        }

        override fun onClick(view: View) = onLinkClick()
    }, 0, didntYou.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    // Without LinkMovementMethod, taps are not delivered to the ClickableSpan.
    view.movementMethod = LinkMovementMethod.getInstance()

    view.text = doNotRequest.append(didntYou)
}

/**
 * Находится значение в поле ввода пин-кода.
 */
@InverseBindingAdapter(attribute = "text", event = "custom:AttrChanged")
fun PasswordInputView.getText() = value

/**
 * Устанавливает текст и действие кнопки в окно запроса пин-кода.
 *
 * @param view           - поле ссылки на страницу для отключения запроса пин-кода.
 * @param period        - период замены.
 * @param action - действие нажатия на ссылку на страницу для отключения запроса пин-кода.
 */
@BindingAdapter("periodField", "periodFieldAction")
fun AppCompatTextView.periodField(period: PinCodePeriod?, action: () -> Unit) {
    // Each period has its own link text. A null period hides the field.
    when (period) {
        is PinCodePeriod.Session -> {
            setDoNotRequestLink(this, R.string.pin_code_period_field_session, action)
            visibility = View.VISIBLE
        }
        is PinCodePeriod.QuarterHour -> {
            setDoNotRequestLink(this, R.string.pin_code_period_field_quarter_hour, action)
            visibility = View.VISIBLE
        }
        is PinCodePeriod.HalfHour -> {
            setDoNotRequestLink(this, R.string.pin_code_period_field_half_hour, action)
            visibility = View.VISIBLE
        }
        is PinCodePeriod.Hour -> {
            setDoNotRequestLink(this, R.string.pin_code_period_field_hour, action)
            visibility = View.VISIBLE
        }
        null -> visibility = View.GONE
    }
}

/**
 * Установка разрядности окна ввода и маска для обфикированного ввода.
 *
 * @param editText   - окно ввода.
 * @param isMaskedCode - признак маскирования кода - когда используется внутренний видимый кейпад.
 */
@BindingAdapter(value = ["isMaskedCode", "isNumericKeyboard", "maxLength"], requireAll = true)
fun setInputTypeAndMaxLength(editText: BubbleLimitedInputView, isMaskedCode: Boolean, isNumericKeyboard: Boolean, maxLength: Int) {
    editText.setInputTypeAndMaxLength(isMaskedCode, isNumericKeyboard, maxLength)
}

/**
 * Поле ввода пин-кода c оповещением изменения значения и маскированием наблюдения длины кода.
 *
 * @param text          - код пин-кода.
 * @param listener      - слушатель изменения значения. Вызовет событие изменения значения (называется расширениями databinding).
 * @param maxLengthReachedListener   - слушатель достижения разрядности поля ввода.
 * @see PasswordInputView
 */
@BindingAdapter("text", "custom:AttrChanged", "maxLengthReached", requireAll = false)
fun PasswordInputView.text(text: String, listener: InverseBindingListener, maxLengthReachedListener: () -> Unit) {
    // Two-way binding feeds the value back here. Writing only when it differs keeps the change
    // listener from firing again in a loop.
    if (value != text) value = text

    // Each binding call replaces the listener. maxLengthReached fires whenever the new value's
    // length equals maxLength.
    onValueChanged = { _, value ->
        listener.onChange()
        if (value.length == maxLength) maxLengthReachedListener()
    }
}

/**
 * Таймер обратного отсчёта (ожидание ввода пин-кода) на текстовое поле.
 *
 * @param time - время ожидания.
 */
@BindingAdapter("time")
fun AppCompatTextView.time(time: Long) {
    // time is in seconds, for example 125 gives "02:05". Minutes are not capped at 59, so 3600
    // gives "60:00".
    val format = DecimalFormat("00")
    text = resources.getString(
        R.string.pin_code_timer_label,
        format.format(time / 60) + ":" + format.format(time % 60)
    )
}
