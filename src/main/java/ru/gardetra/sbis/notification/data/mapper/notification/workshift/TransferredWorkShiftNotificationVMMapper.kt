package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.TransferredWorkShiftNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер [JsonViewModel] в VM для представления уведомления о переносе смены
 *
 * @param context контекст
 * @param syncType зеркалируемый список уведомлений
 * @param isWorkDay расчет вью моделей в зависимости от того, рабочий сегодня день или нет
 * @param dayViewPool пул вью дней
 * @param dayViewPoolConfig конфигурация пула вью дней
 */
internal class TransferredWorkShiftNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isWorkDay: Boolean,
    dayViewPool: WorkShiftDayViewPool,
    dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<TransferredWorkShiftNotificationVM>(
    context,
    syncType,
    isWorkDay,
    dayViewPool,
    dayViewPoolConfig
) {

    override fun createBlank(uuid: String) = TransferredWorkShiftNotificationVM(uuid)

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: TransferredWorkShiftNotificationVM
    ): CharSequence {
        val title = mContext.getString(R.string.notification_status_title_work_shift_transferred)
        return configureHeader(jsonViewModel, title, vm)
    }

    /**
     * Marks an arrow from the first day to the first ADDED day after it. This runs after the base
     * mapping because it reads the day list that mapping filled in. Nothing changes when there is
     * no day manager.
     */
    override fun mapWorkShiftBlock(vm: TransferredWorkShiftNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapWorkShiftBlock(vm, jsonViewModel)
        val dayList = vm.dayManager?.dataList ?: return

        //добавляем стрелочки в блок изменения
        for (i in dayList.indices) {
            val day = dayList[i]

            // Index 0 is always the arrow start, so an ADDED first day is never used as the end.
            if (i == 0 || day.eventType != WorkShiftEventType.ADDED) {
                continue
            }

            with(vm.dayManager!!) {
                startArrowDay = 0
                endArrowDay = i
                // Extra top padding is applied only when the list holds three or more days. The
                // same value is stored on the day and on the manager.
                if (dayList.count() > 2) {
                    day.additionalTopPadding = mContext.resources.getDimensionPixelSize(
                        R.dimen.notification_work_shift_day_vertical_additional_padding
                    )
                    additionalPadding = day.additionalTopPadding
                }
            }
            // Only the first match gets an arrow; later ADDED days are ignored.
            break
        }
    }
}
