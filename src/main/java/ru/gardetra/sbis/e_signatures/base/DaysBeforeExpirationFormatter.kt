/*
 * Turns a certificate's expiry date into a short bracketed label with the days or rounded months
 * left, counted from the start of today. Labels for expiry within 60 days are accent-coloured.
 * Anything outside 0 to 90 days gives null.
 */
package ru.gardetra.sbis.e_signatures.base

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.floor
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.e_signatures.R

/**
 * Форматтер количества дней до окончания срока действия сертификата в виде companion-строки
 * в формате (<спан>42 дня</спан>)
 *
 * @property resourceProvider провайдер строковых ресурсов.
 */
class DaysBeforeExpirationFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    private val monthSample: String = resourceProvider.getString(R.string.esigns_list_cert_item_month_sample)
    private val accentColor = resourceProvider.getColor(ru.gardetra.sbis.design.R.color.text_color_accent_4)

    fun formatDaysBeforeExpiration(validTo: Date): CharSequence? {
        // Counting from the start of today gives 0 for any expiry later today. Floor rounds a
        // partial day down, so 36 hours left gives 1 day, and a past date gives a negative count.
        val today = CalendarUtils.getDateStart(Date())
        val ms = (validTo.time - today.time)
        val daysInt: Int = floor(ms.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
        // Months are rounded half up: 44 days gives floor(1.47 + 0.5) = 1 month and 45 days gives
        // 2. A negative count or one above 90 falls to the empty string, which ifEmpty turns into
        // a null return.
        val days = when (daysInt) {
            0 -> resourceProvider.getString(R.string.esigns_list_cert_item_today_end_date)
            in 1..30 -> resourceProvider.getQuantityString(R.plurals.esigns_list_cert_item_days_template, daysInt, daysInt)
            in 31..90 -> "${floor(daysInt / 30.0f + 0.5).toInt()} $monthSample"
            else -> ""
        }.ifEmpty { null } ?: return null

        return SbisSpannableStringBuilder().apply {
            append("(")
            // At 61 days the label reads as 2 months and stays uncoloured.
            if (daysInt <= 60) {
                append(days, ForegroundColorSpan(accentColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                append(days)
            }
            append(")")
        }
    }

}
