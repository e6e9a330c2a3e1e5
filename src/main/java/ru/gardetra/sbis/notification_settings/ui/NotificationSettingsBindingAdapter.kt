/*
 * Data binding adapters that turn the days-to-notify choice and the notify-time range into label
 * text on a TextView, and apply a theme color to a PreferenceItemLayout summary. A null model sets
 * the text to null instead of keeping the old label.
 */
package ru.gardetra.sbis.notification_settings.ui

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.daystonotify.getStringResForOptionName
import ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Связывает модель выбора требуемого количества дней для уведомлений с текстовым полем.
 */
@BindingAdapter("daysToNotifyText")
fun TextView.setDaysToNotifyText(daysToNotify: DaysToNotify?) {
    text =  daysToNotify?.let { resources.getText(it.getStringResForOptionName()) }
}

/**
 * Связывает модель выбора времени оповещения с текстовым полем.
 */
@BindingAdapter("notifyTimeText")
fun TextView.setNotifyTime(time: NotifyTime?) {
    text = time?.let { timeValues ->
        if ((timeValues.start == 0 && timeValues.end == 24) || timeValues.start == timeValues.end) {
            resources.getText(R.string.notification_settings_time_label_anytime)
        } else {
            String.format(
                resources.getString(R.string.notification_settings_time_label_pattern),
                timeValues.start,
                timeValues.end
            )
        }
    }
}

/**
 * Задаёт цвет summary, взяв его из темы по атрибуту.
 */
@BindingAdapter("summaryTextColorAttr")
fun PreferenceItemLayout.setSummaryTextColorAttr(@AttrRes colorAttr: Int) {
    val color = ThemeUtil.getThemeColor(context, colorAttr)
    // A resolved color of 0 is skipped, so the summary keeps whatever color it already had.
    if (color != 0) {
        setSummaryTextColor(color)
    }
}
