/*
 * Gives contractor notification rows their look: icon glyphs chosen by event subtype or registry
 * outcome, the icon colour, coloured title–info–detail text, and string helpers for JSON arrays,
 * sums and the group title. The functions keep no state, and each icon function returns the chosen
 * icon's character as a String.
 */
package ru.gardetra.sbis.notification.data.mapper.contractor

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.json.JSONArray
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Значки событий контрагентов (символы шрифта [SbisMobileIcon]).
 */
internal object ContractorUtil {

    /** Значок события контрагента по подтипу уведомления [syncType]. */
    @JvmStatic
    fun getIconBySyncType(syncType: NotificationSyncType?): String = when (syncType) {
        NotificationSyncType.CONTRACTOR_CHECK -> SbisMobileIcon.Icon.smi_checked
        NotificationSyncType.CONTRACTOR_REPORT -> SbisMobileIcon.Icon.smi_ReportPublication
        NotificationSyncType.CONTRACTOR_LICENSE -> SbisMobileIcon.Icon.smi_medal
        NotificationSyncType.CONTRACTOR_NEW_CONTRACT -> SbisMobileIcon.Icon.smi_DocumentDisplay
        // Invalid data and bankruptcy share the alert icon; any other subtype, null included,
        // falls through to the information icon.
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_BANKRUPTCY -> SbisMobileIcon.Icon.smi_alert
        else -> SbisMobileIcon.Icon.smi_information
    }.character.toString()

    /** Значок события реестра: включение в положительный реестр или в отрицательный. */
    @JvmStatic
    fun getIconByRegistryEventType(isPositive: Boolean): String =
        (if (isPositive) SbisMobileIcon.Icon.smi_Successful else SbisMobileIcon.Icon.smi_Negative).character.toString()

    /** Цвет значка события контрагента. */
    @JvmStatic
    fun getContractorIconColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.notification_icon_in_super_ellipse_text_color)

    /**
     * Строка «[title] [info] [detail]»: название серым, сведения обычным цветом, подробность цветом [detailColorRes].
     */
    @JvmStatic
    @JvmOverloads
    fun formatInfoWithDetail(
        context: Context,
        title: String?,
        info: String?,
        detail: String?,
        @ColorRes detailColorRes: Int = R.color.notification_text_normal_gray_color
    ): Spannable {
        // Text is built piece by piece so that each part gets its own colour span.
        val builder = SpannableStringBuilder()
        // Skips null or empty parts and adds a space only between parts that are appended, so
        // title "Revenue", info null and detail "+5%" give "Revenue +5%" with no double or leading
        // space.
        fun append(text: String?, @ColorRes colorRes: Int) {
            if (text.isNullOrEmpty()) return
            if (builder.isNotEmpty()) builder.append(' ')
            val start = builder.length
            builder.append(text)
            // The span covers exactly the text just appended, from start to the new length;
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at its edges from taking on the colour.
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Order is fixed as title, info, detail; only detail takes its colour from the caller.
        append(title, R.color.notification_contractor_card_param_name_color)
        append(info, R.color.notification_contractor_card_param_value_color)
        append(detail, detailColorRes)
        return builder
    }

    /** Строки массива через запятую; null - массива нет или он пуст. */
    @JvmStatic
    fun generateStringByArray(array: JSONArray?): String? =
        array?.let { (0 until it.length()).mapNotNull { i -> it.optString(i).takeIf(String::isNotEmpty) } }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ")

    /** Сумма с валютой; null - суммы нет. */
    @JvmStatic
    fun getSumData(sum: Double): String? =
        if (sum.isNaN() || sum == 0.0) null else FormatCurrencyUtil.formatRoundingCurrency(sum, true)

    /** Подзаголовок карточки группы событий: число событий. */
    @JvmStatic
    fun getGroupContractorTitle(context: Context, count: Int): String =
        context.resources.getQuantityString(R.plurals.notification_contractor_title, count, count)
}
