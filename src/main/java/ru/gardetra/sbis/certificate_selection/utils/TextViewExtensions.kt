/*
 * Data-binding adapters, plus one extension that callers invoke directly, fill TextViews on the
 * certificate selection screen. The adapters derive text and visibility from a Certificate, format
 * a string resource, or turn parts of the current text into clickable spans. setIndicatorType maps
 * a toolbar indicator state to an icon-font glyph, a colour and clickability. setSpanActions reads
 * the view's existing text, so that text must be set before the actions are applied.
 */
package ru.gardetra.sbis.certificate_selection.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.certificate_selection.presentation.list.ToolbarIndicatorType
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingError
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Расширение для установки основного текста описания
 * @param certificate Сертификат
 */
@BindingAdapter("description")
fun TextView.setCertificateDescription(certificate: Certificate) {
    // Branch order sets priority: a SIMPLE-key certificate that also has validTo shows the expiry
    // date, not the simple-signature label.
    when{
        certificate.validTo != null -> {
            val validCertTemplate = resources.getString(R.string.certselect_valid_until)
            val validDate = DateFormatUtils.format(certificate.validTo!!, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            text = java.lang.String.format(validCertTemplate, java.lang.String.format(validDate))
            visibility = View.VISIBLE
        }
        certificate.keyType == CertKeyType.SIMPLE -> {
            text = resources.getString(R.string.certselect_simple_signature)
            visibility = View.VISIBLE
        }
        else -> {
            // With neither a date nor a SIMPLE key, the text is cleared and the view is removed
            // from layout.
            text = ""
            visibility = View.GONE
        }
    }
}

/**
 * Расширение для установки основного заголовка ячейки
 * @param certificate Сертификат
 */
@BindingAdapter("title")
fun TextView.setCertificateTitle(certificate: Certificate) {
    when {
        // Company wins over owner; whitespace-only values count as blank and fall through to the
        // next branch.
        !certificate.company.isBlank() -> {
            text = certificate.company
            visibility = View.VISIBLE
        }
        !certificate.owner.isBlank() -> {
            text = certificate.owner
            visibility = View.VISIBLE
        }
        else -> {
            text = ""
            visibility = View.GONE
        }
    }
}

/**
 * Расширение для установки текста из ресурсов со встраиванием аргумента в строку-шаблон
 */
@BindingAdapter(value = ["textRes", "formatArg"])
fun TextView.setFormattedText(@StringRes textRes: Int, formatArg: Any?) {
    val template = resources.getString(textRes)
    // Formatting uses the default locale; a null formatArg under a %s placeholder prints the word
    // "null".
    text = String.format(template, formatArg)
}

/**
 * Расширение для установки иконки индикатора и обработки нажатий на иконку
 */
fun TextView.setIndicatorType(indicatorType: ToolbarIndicatorType, action: (ToolbarIndicatorType)->Unit) {
    // setOnClickListener makes the view clickable, so each branch's isClickable assignment must
    // come after it; this leaves Empty and Loading unclickable.
    setOnClickListener {
        action(indicatorType)
    }
    when (indicatorType) {
        is ToolbarIndicatorType.Empty -> {
            isClickable = false
            // Empty and Loading only clear the glyph and leave the previous text colour in place.
            text = ""
        }
        is ToolbarIndicatorType.Loading -> {
            isClickable = false
            text = ""
        }
        is ToolbarIndicatorType.Reload -> {
            isClickable = true
            text = SbisMobileIcon.Icon.smi_Refresh.character.toString()
            setTextColor(resources.getColor(ru.gardetra.sbis.design.R.color.text_color_white))
        }
        is ToolbarIndicatorType.Error -> {
            when (val error = indicatorType.error) {
                is CertificatesLoadingError.NoInternetConnection -> {
                    isClickable = true
                    text = SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
                    setTextColor(resources.getColor(ru.gardetra.sbis.design.R.color.text_color_white))
                }
                is CertificatesLoadingError.Common -> {
                    isClickable = true
                    text = SbisMobileIcon.Icon.smi_alert.character.toString()
                    setTextColor(resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_yellow1))
                }
            }
        }
    }
}

/**
 * Расширение для отображения кликабельного текста.
 * Текст должен содержать как минимум подстроки resources.getString(actionText.textRes)
 * @see ActionText
 */
@BindingAdapter(value = ["actions"])
fun TextView.setSpanActions(actionTexts: List<ActionText>) {
    val spannableString = SpannableString(text)

    // The cursor moves past each match, so actions must be listed in the order their substrings
    // appear. Example: in "terms and terms" two "terms" actions match 0..5, then 10..15.
    var nextSearchPosition = 0
    actionTexts.forEach { actionText ->
        if (nextSearchPosition !in 0 until length()) return@forEach
        val substring = resources.getString(actionText.textRes)
        val start = text.indexOf(substring, nextSearchPosition)
        val end = start + substring.length
        val availableBounds = nextSearchPosition..length()
        // A missing substring (indexOf -1) or an empty one (end equals the cursor) fails these
        // checks, so no span is added and the cursor stays put for the next action.
        val isValidBounds = start in availableBounds
                && end in availableBounds
                && nextSearchPosition < end
        if (isValidBounds) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) = actionText.action()
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            nextSearchPosition = end
        }
    }
    // Without LinkMovementMethod, taps are not delivered to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}
