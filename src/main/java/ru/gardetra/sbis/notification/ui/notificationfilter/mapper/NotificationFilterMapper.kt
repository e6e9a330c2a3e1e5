package ru.gardetra.sbis.notification.ui.notificationfilter.mapper

import android.content.Context
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.notification.R

/**
 * Пункты фильтра ленты: «все» (прочитанные показываются) и «непрочитанные»; отмечен действующий.
 */
class NotificationFilterMapper(private val context: Context) {

    /** Пункты фильтра при показе прочитанных [showRead]. */
    fun map(showRead: Boolean): List<CheckableBottomSheetOption> = listOf(
        option(R.string.notification_filter_all_label, ALL, showRead),
        option(R.string.notification_filter_unread_label, UNREAD, !showRead)
    )

    /** Показывать ли прочитанные при выборе пункта [option]. */
    fun isShowRead(option: CheckableBottomSheetOption): Boolean = option.optionValue == ALL

    private fun option(label: Int, value: Int, checked: Boolean) = CheckableBottomSheetOption().apply {
        name = context.getString(label)
        optionValue = value
        isChecked = checked
    }

    private companion object {
        const val ALL = 0
        const val UNREAD = 1
    }
}
