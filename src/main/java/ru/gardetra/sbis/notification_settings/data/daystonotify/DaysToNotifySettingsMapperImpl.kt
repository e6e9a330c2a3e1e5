/*
 * Turns the selected DaysToNotify into three checkable bottom sheet options, always in the order
 * any days, work days, week days. Only the option equal to the selection is checked. Each option
 * stores the enum ordinal as its value and a localized name resolved through
 * getStringResForOptionName.
 */
package ru.gardetra.sbis.notification_settings.data.daystonotify

import android.content.Context
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.push.generated.DaysToNotify
import ru.gardetra.sbis.push.generated.DaysToNotify.ANY_DAYS
import ru.gardetra.sbis.push.generated.DaysToNotify.WEEK_DAYS
import ru.gardetra.sbis.push.generated.DaysToNotify.WORK_DAYS

/**
 * Реализаци [DaysToNotifySettingsMapper]
 *
 * @property context контекст
 */
internal class DaysToNotifySettingsMapperImpl(private val context: Context) : DaysToNotifySettingsMapper {

    override fun apply(selected: DaysToNotify): List<CheckableBottomSheetOption> {
        val anyDaysOption = CheckableBottomSheetOption()
        val workDaysOption = CheckableBottomSheetOption()
        val weekDaysOption = CheckableBottomSheetOption()

        // If selected matches none of the three constants, all three options come back unchecked.
        return listOf(
            configureOption(anyDaysOption, selected == ANY_DAYS, ANY_DAYS),
            configureOption(workDaysOption, selected == WORK_DAYS, WORK_DAYS),
            configureOption(weekDaysOption, selected == WEEK_DAYS, WEEK_DAYS)
        )
    }

    /**
     * Сконфигурировать [option].
     *
     * @param option  опция
     * @param isSelected is option selected
     * @param notify enum option
     *
     * @return сконфигурированная опция
     */
    private fun configureOption(
        option: CheckableBottomSheetOption,
        isSelected: Boolean,
        notify: DaysToNotify
    ): CheckableBottomSheetOption {
        with(option) {
            isChecked = isSelected
            // The stored value is the ordinal, so reading it back depends on the enum's
            // declaration order. Reordering the constants would change which option a stored value
            // points to.
            optionValue = notify.ordinal
            name = context.getString(notify.getStringResForOptionName())
        }
        return option
    }
}
