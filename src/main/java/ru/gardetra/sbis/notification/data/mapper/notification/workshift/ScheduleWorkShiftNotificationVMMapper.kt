package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import java.util.Date
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.ScheduleWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер [JsonViewModel] в VM для представления уведомления об изменении графика смены
 *
 * @param context контекст
 * @param syncType зеркалируемый список уведомлений
 * @param isWorkDay расчет вью моделей в зависимости от того, рабочий сегодня день или нет
 * @param dayViewPool пул вью дней
 * @param dayViewPoolConfig конфигурация пула вью дней
 */
internal class ScheduleWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isWorkDay: Boolean,
    dayViewPool: WorkShiftDayViewPool,
    dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<ScheduleWorkShiftNotificationVM>(
    context,
    syncType,
    isWorkDay,
    dayViewPool,
    dayViewPoolConfig
) {

    /**
     * Leaves at most one day-of-month and weekday title per calendar date in the list. Later
     * entries for the same date have both titles cleared. For example, with dates A, A, A and a
     * start time on the first, only the first entry keeps its titles.
     */
    override fun postProcessDayList(dayList: List<WorkShiftDayVM>) {
        var tempDateMonth: Date? = null
        // показан ли заголовок у текущей даты
        var isDateTitleShown = false
        for (day in dayList) {
            var dropDayTitles = false

            // если у нас есть 2 одинаковых числа
            if (tempDateMonth != null && DateUtils.isSameDay(tempDateMonth, day.shiftStartDate)) {
                // If the title for this date was already shown, this duplicate loses it. Otherwise
                // this entry becomes the one that shows it.
                dropDayTitles = isDateTitleShown
                isDateTitleShown = true
            } else {
                // Only the first entry of a run of equal dates is stored, so every later entry is
                // compared against it.
                tempDateMonth = day.shiftStartDate

                // Если время начала первого блока не задано
                val checkEventTimeBlocks = day.workShift.eventTimeBlocks
                // An entry whose first block has no start time does not show the date titles. The
                // next entry with the same date then shows them instead.
                if (checkEventTimeBlocks.isNotEmpty()
                    && checkEventTimeBlocks[0].timeStart == null
                ) {
                    dropDayTitles = true
                }
                isDateTitleShown = !dropDayTitles
            }

            // Titles are only ever cleared here, never set, so all other entries keep what the
            // base mapping gave them.
            if (dropDayTitles) {
                day.dayOfMonthTitle = null
                day.dayOfWeekTitle = null
            }
        }
    }

    override fun createBlank(uuid: String) = ScheduleWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: ScheduleWorkShiftNotificationVM
    ): CharSequence {
        val title = mContext.getString(R.string.notification_status_title_work_shift_schedule)
        return configureHeader(jsonViewModel, title, vm)
    }
}
