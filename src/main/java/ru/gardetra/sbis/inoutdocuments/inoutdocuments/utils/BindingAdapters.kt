/*
 * Binding adapters that layouts call through data binding to style list rows. They grey out title
 * and body texts when a row is inactive, show or hide a folder title, and format a date relative
 * to today. They also format a money amount with spans, map pass and sign states to icon-font
 * glyphs with theme colours, and colour phase labels. The adapters share no state; the two
 * active-style adapters both pass through setTextColorByState. Several adapters set the view GONE
 * for null, zero or unmatched input and VISIBLE otherwise, so a reused view is shown again when it
 * gets valid data.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon.Icon.*
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.ThemeUtil.getThemeColorInt
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutMoneyAmount
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutPassSignState.*

const val NO_RES_ID = 0

@BindingAdapter("setActiveStyleHeader")
fun setActiveStyleHeader(constraintLayout: ConstraintLayout, active: Boolean) {
    // If the layout has no inout_title child, findViewById returns null and setTextColorByState
    // does nothing.
    setTextColorByState(
            constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_title),
            active,
            R.color.text_color_black_1
    )
}

@BindingAdapter("setActiveStyleBody")
fun setActiveStyleBody(constraintLayout: ConstraintLayout, active: Boolean) {
    // Each body text has its own active colour, but all of them share the single inactive colour
    // chosen in setTextColorByState.
    setTextColorByState(constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_sum), active, R.color.text_color_black_1)
    setTextColorByState(constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_subtitile), active, R.color.palette_color_black1)
    setTextColorByState(constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_add_info_one), active, R.color.palette_color_gray4)
    setTextColorByState(constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_add_info_two), active, R.color.palette_color_gray4)
    setTextColorByState(constraintLayout.findViewById(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_income_money), active, R.color.text_color_black_1)
}

/**
 * An inactive view always gets palette_color_black3, whatever color is passed. A null view is
 * skipped, and the elvis to Unit only makes the expression Unit-typed.
 */
fun setTextColorByState(view: TextView?, active: Boolean, @ColorRes color: Int) {
    view?.setTextColor(
            if (active) ContextCompat.getColor(view.context, color) else ContextCompat.getColor(view.context, R.color.palette_color_black3)
    ) ?: Unit
}

@BindingAdapter("folder_title")
fun CurrentFolderView.setFolderTitle(title: String?) {
    // A null or empty title hides the view without clearing its earlier title. A non-empty title
    // is set before the view is made visible.
    val visibility = if (title.isNullOrEmpty()) {
        View.GONE
    } else {
        setTitle(title)
        View.VISIBLE
    }
    setVisibility(visibility)
}

@BindingAdapter("date")
fun TextView.setFormatDate(date: Date) {
    // The calendar starts at the current time in the default time zone, so today's year and day of
    // year must be read before its time is replaced by the date.
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

    calendar.time = date
    // Both fields are compared because the same day of year in another year must not count as
    // today.
    val yearEquals = calendar[Calendar.YEAR] == currentYear
    val dayOfYearEquals = calendar[Calendar.DAY_OF_YEAR] == currentDayOfYear

    // Today shows only the time; another day of the current year shows the day number and a short
    // month name; any other year shows a dotted date with a short year.
    text = if (dayOfYearEquals && yearEquals) {
        DateFormatUtils.format(date, DateFormatTemplate.ONLY_TIME)
    } else if (yearEquals) {
        val months =
                context.resources.getStringArray(R.array.design_months_list_in_parental_deaths_short)
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH]
        "$day ${months[month]}"
    } else {
        DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
    }
}

@BindingAdapter("monetaryValue")
fun TextView.setMonetaryValue(amount: InOutMoneyAmount?) {
    // A null amount, a null inner value or a zero of any scale hides the view and returns, leaving
    // the old text in place. stripTrailingZeros is applied because BigDecimal equality also
    // compares scale.
    val value = amount?.amount?.takeIf {
        it.stripTrailingZeros() != BigDecimal.ZERO
    } ?: run {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE

    // The value is not rounded here; rounding to two places happens in the formatter below.
    val roundedValue = value.toDouble()
    // The formatter always prints exactly two fraction digits and rounds half up, so 1234.5 is
    // formatted as "1 234.50".
    val decimalFormat = DecimalFormat().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP

        // The separators are fixed so that the output does not depend on the device locale. The
        // span offsets below rely on the last three characters being the point and two digits.
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        decimalFormatSymbols = symbols
    }
    var formattedValue = SpannableStringBuilder(decimalFormat.format(roundedValue))

    // The medium typeface covers everything before the last three characters. For "1 234.50", with
    // length 8, that is indices 0 to 5, which is "1 234".
    formattedValue.setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(context)),
            0,
            formattedValue.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Only the two fraction digits are shrunk to 77 percent of the size.
    formattedValue.setSpan(
            RelativeSizeSpan(0.77f),
            formattedValue.length - 2,
            formattedValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The point and the fraction digits are greyed together.
    formattedValue.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_black_4)),
            formattedValue.length - 3,
            formattedValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // A non-blank currency becomes a medium-weight prefix followed by a space. The formatted
    // amount is appended after it and keeps its own spans.
    if (!amount?.currency.isNullOrBlank()) {
        val currencyStr = SpannableStringBuilder.valueOf("${amount?.currency} ")
        currencyStr.setSpan(
                CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(context)),
                0,
                currencyStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        formattedValue = currencyStr.append(formattedValue)
    }

    text = formattedValue
}

@BindingAdapter("passState")
fun TextView.setPassState(passState: InOutPassSignState) {
    // ACCEPTED, ACCEPTED_WITH_ERRORS and SUCCESSFULLY_PROCESSING use smi_Successful. The closed
    // states use smi_Successful2. The colour separates success, danger and read-only states. Any
    // state not listed hides the view and leaves its text and colour unchanged.
    when (passState) {
        UNACCEPTED_CLOSED -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_Successful2.character.toString()
            visibility = View.VISIBLE
        }
        ACCEPTED -> {
            setTextColor(getThemeColorInt(context, R.attr.successIconColor))
            text = smi_Successful.character.toString()
            visibility = View.VISIBLE
        }
        ACCEPTED_WITH_ERRORS -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_Successful.character.toString()
            visibility = View.VISIBLE
        }
        ACCEPTED_CLOSED -> {
            setTextColor(getThemeColorInt(context, R.attr.successIconColor))
            text = smi_Successful2.character.toString()
            visibility = View.VISIBLE
        }
        ACCEPTED_WITH_ERRORS_CLOSED -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_Successful2.character.toString()
            visibility = View.VISIBLE
        }
        SUCCESSFULLY_PROCESSING -> {
            setTextColor(getThemeColorInt(context, R.attr.successIconColor))
            text = smi_Successful.character.toString()
            visibility = View.VISIBLE
        }
        FAILED_PROCESSING -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_UnsuccessBig.character.toString()
            visibility = View.VISIBLE
        }

        else -> {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("signState")
fun TextView.setSignState(signState: InOutPassSignState) {
    // SEND and SEND_ACCEPTANCE_EXPECTED differ only in colour, and the two interrupted states
    // render identically. Any state not listed hides the view without resetting its text or
    // colour.
    when (signState) {
        INVITATION_SEND -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_dispatchPlane.character.toString()
            visibility = View.VISIBLE
        }
        SEND -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_Sent2.character.toString()
            visibility = View.VISIBLE
        }
        SEND_ACCEPTANCE_EXPECTED -> {
            setTextColor(getThemeColorInt(context, R.attr.infoIconColor))
            text = smi_Sent2.character.toString()
            visibility = View.VISIBLE
        }
        SEND_ERROR -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_ExclamationMark.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_ACCEPTED -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_medal.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_REJECTED -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_SignatureNone.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_INTERRUPTED_BY_ME -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_navBarClose.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_INTERRUPTED_BY_CONTRACTOR -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_navBarClose.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_EXPECTED -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_WaitingSignature.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_ON_PAPER -> {
            setTextColor(getThemeColorInt(context, R.attr.readonlyTextColor))
            text = smi_ReportPublication.character.toString()
            visibility = View.VISIBLE
        }
        AWAITING_CANCELLATION -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_noConfirmation.character.toString()
            visibility = View.VISIBLE
        }
        SIGN_CANCELLED -> {
            setTextColor(getThemeColorInt(context, R.attr.dangerIconColor))
            text = smi_UnsuccessBig.character.toString()
            visibility = View.VISIBLE
        }
        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * Биндинг для списка фасет
 */
@BindingAdapter("phaseData")
fun TextView.setTextAndColor(data: InOutDocumentsPhaseData?) {
    // A null phase hides the view. Otherwise the text is set and the PhaseColor is turned into a
    // colour resource before it is resolved against the view's context.
    data?.let {
        text = data.text
        setTextColor(ContextCompat.getColor(context, data.color.toResourceId()))
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * Окраска фасет
 */
@ColorRes
fun PhaseColor.toResourceId(): Int {
    // The when has no else branch, so every PhaseColor value must be listed. A new value will not
    // compile until it is mapped here.
    return when (this) {
        PhaseColor.RED -> R.color.colorError
        PhaseColor.GREY -> R.color.palette_color_gray4
        PhaseColor.BLACK -> R.color.text_color_black_1
        PhaseColor.GREEN -> R.color.text_color_forgiven
        PhaseColor.BLUE -> ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.color.inout_color_blue
        PhaseColor.PURPLE -> ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.color.inout_color_purple
    }
}

/**
 * Биндинг для textRes
 */
@BindingAdapter("textRes")
fun setTextRes(view: TextView, @StringRes item: Int) {

    // getString throws Resources.NotFoundException for an id with no string resource, which
    // includes NO_RES_ID.
    view.text = view.context.resources.getString(item)
}

@BindingAdapter("titleResOrText")
fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem) {
    // The resource id is used only when there is no titleText and the id is nonzero. In every
    // other case titleText is set, even when both are missing.
    if (item.titleText == null && item.titleRes != 0) {
        setText(item.titleRes)
    } else {
        setText(item.titleText)
    }
}
