/*
 * Turns the "workShifts" block of a notification's JSON into per-day shift rows plus an
 * acknowledge button or status, and sizes a shared pool of day views for the notifications on
 * screen. mapViewModel runs the parent mapping first and then walks the "days" array. For each day
 * that has a date, addWorkShiftDay builds a WorkShiftDayVM, closes the previous day's open time
 * block and merges night-shift duration before appending it. After the walk, the last block is
 * closed, subclasses may post-process the list, and a non-empty list is wrapped in a
 * WorkShiftDayViewManager backed by dayViewPool.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import java.util.Date
import org.apache.commons.lang3.time.DateUtils
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.BaseWorkShiftNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftScheduleType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftState
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewManager
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig
import ru.gardetra.sbis.shift_hours.data.EventTimeBlock
import ru.gardetra.sbis.design.R as RDesign

/**
 * Базовый класс преобразователей части общих свойств всех уведомлений на основе json-сообщений с смене.
 *
 * @param <T> Уведомление
 */
internal abstract class BaseWorkShiftNotificationVMMapper<T : BaseWorkShiftNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    protected val dayViewPool: WorkShiftDayViewPool,
    protected val dayViewPoolConfig: WorkShiftDayViewPoolConfig
) : PoolNotificationMapper<T>(context, syncType, isSyncEnabled) {

    /**
     * ListUtils.searchDensestCluster is given the list, the configured on-screen notification
     * count and the predicate, and its result is filtered down to work-shift VMs. The list sizes
     * of their day managers are then summed, and VMs without a manager add nothing. For example,
     * three shift notifications with 2, 3 and no days give 5, so the pool is inflated to 7. A null
     * list leaves the pool untouched.
     */
    override fun preparePool(list: List<UniversalBindingItem>?) {
        val workShiftsPredicate = Predicate<UniversalBindingItem> { it is BaseWorkShiftNotificationVM }
        if (list == null) {
            return
        }
        val workShiftItems = ListUtils.searchDensestCluster(list, dayViewPoolConfig.workShiftNotificationsOnScreenNumber, workShiftsPredicate)
        val onScreenWorkShifts = ListUtils.filter(workShiftItems, workShiftsPredicate)
        val shiftsCount = onScreenWorkShifts
            .asSequence()
            .mapNotNull { (it as BaseWorkShiftNotificationVM).dayManager }
            .map { it.listSize }
            .sum()
        // The pool gets two views beyond the summed day count; when the sum is zero it is flushed
        // rather than inflated.
        if (shiftsCount > 0) {
            dayViewPool.inflate(shiftsCount + 2)
        } else {
            dayViewPool.flush()
        }
    }

    /**
     * Default header accent, which the cancelling mapper overrides. configureHeader passes the
     * "workShifts" sub-object here, not the whole notification JSON.
     */
    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: T): Int {
        return RDesign.color.text_color_accent_1
    }

    /**
     * Shift mapping runs only after the parent mapping and only when a "workShifts" object is
     * present; without it the VM gets no day manager, button or shift status.
     */
    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        val workShiftsJson = jsonViewModel.getAsViewModel("workShifts")
        if (workShiftsJson != null) {
            mapWorkShiftBlock(vm, workShiftsJson)
            applyStateStatus(workShiftsJson, vm)
        }
    }

    /**
     * Days are collected in JSON order, and each addWorkShiftDay call may adjust the previously
     * added day before appending its own. The final closeOpenTimeBlock(null, ...) treats the last
     * day as having no successor, so its open block is ended at 24:00. An empty list, from no
     * "days" or no day with a date, leaves vm.dayManager unchanged.
     */
    protected open fun mapWorkShiftBlock(vm: T, jsonViewModel: JsonViewModel) {
        val dayVMList: MutableList<WorkShiftDayVM> = ArrayList()
        JsonViewModel.forEach(jsonViewModel, "days") {
            addWorkShiftDay(dayVMList, it)
            true
        }
        closeOpenTimeBlock(null, dayVMList)
        postProcessDayList(dayVMList)
        if (dayVMList.isNotEmpty()) {
            val dayListManager = WorkShiftDayViewManager(dayViewPool)
            dayListManager.dataList = dayVMList
            vm.dayManager = dayListManager
        }
    }

    /**
     * Hook for subclasses to adjust the finished day list before it reaches the manager; it is
     * called even when the list is empty.
     */
    protected open fun postProcessDayList(dayList: List<WorkShiftDayVM>) {
        // nothing to do
    }

    /**
     * Жестко закрываем последний временной блок. При создании дня для расчета графика, мы не
     * знаем время окончания смены. Поэтому, если время окончания не указано, считаем что смена
     * заканчивается в 24ч. Если же следующий день начинается с блока без времени начала,
     * смена переходит на него, и последний блок сдвигается по столбцу начала.
     * Если у последнего блока нет времени начала, он закрывается по столбцу конца первого дня.
     *
     * @param nextDay объект следующего дня, относительно последнего дня в списке
     * [dayList], либо `null`.
     *
     * @param dayList список объектов для рендеринга
     */
    private fun closeOpenTimeBlock(nextDay: WorkShiftDayVM?, dayList: MutableList<WorkShiftDayVM>) {
        // Only the last block of the last day is touched; an empty list or a last day without time
        // blocks is left as is.
        if (dayList.isEmpty()) return

        val lastDay = dayList[dayList.lastIndex]
        val lastTimeBlock: EventTimeBlock? = if (lastDay.workShift.eventTimeBlocks.isNotEmpty())
            lastDay.workShift.eventTimeBlocks[lastDay.workShift.eventTimeBlocks.lastIndex] else null
        if (lastTimeBlock == null) return

        // The following day takes over the shift only when it has at least one block and its first
        // block lacks a start time. A null nextDay never qualifies, so in that case the block is
        // ended at 24:00.
        if (lastTimeBlock.timeEnd == null) {
            val isNextDayFirstInList = !nextDay?.workShift?.eventTimeBlocks.isNullOrEmpty() &&
                    nextDay?.workShift?.eventTimeBlocks?.get(0)?.timeStart == null
            if (isNextDayFirstInList) {
                // столбец начала смены, начинающейся в 00:00
                lastTimeBlock.columnStart = 6
            } else {
                lastTimeBlock.timeEnd = "24:00"
                // The end column comes from WorkShiftUtil for the last day's schedule type, with
                // false as the first argument.
                lastTimeBlock.columnEnd = WorkShiftUtil.getTimeIntervalValueByTimeAndScheduleType(false, lastDay.scheduleType)
            }
        } else if (lastTimeBlock.timeStart == null) {
            // столбец конца смены первого дня
            lastTimeBlock.columnEnd = 3
        }
    }

    /**
     * Добавляем в графику время смены за текущий день с учетом переезда ночной смены.
     */
    private fun addDurationToLastDay(dayList: MutableList<WorkShiftDayVM>, duration: Long,
                                     curDate: Date?, scheduleType: WorkShiftScheduleType,
                                     eventType: WorkShiftEventType) {
        // Only the previous day's duration title can change. This happens when its start date
        // falls on the same calendar day as curDate and WorkShiftUtil reports a night shift; an
        // empty list or a null curDate changes nothing.
        val lastDay = if (dayList.size > 0) dayList[dayList.size - 1] else null
        if (lastDay != null && curDate != null && DateUtils.isSameDay(curDate, lastDay.shiftStartDate)) {
            val isNightShift = WorkShiftUtil.isNightShift(lastDay, scheduleType)
            if (isNightShift) {
                // The title shows the previous day's duration plus this one, but
                // lastDay.durationValue itself is not updated. For example, values 360 and 120
                // give a title for 480, while durationValue stays 360.
                val duration1 = lastDay.durationValue + duration
                val durationTitle = WorkShiftUtil.configureDurationTitle(mContext, duration1, eventType)
                lastDay.durationTitle = durationTitle
            }
        }
    }

    /**
     * Any state other than NO_PROCESSED or INFORMED adds neither a button nor a status.
     */
    private fun applyStateStatus(json: JsonViewModel, vm: T) {
        when (WorkShiftState.fromValue(json.getAsInt("state"))) {
            WorkShiftState.NO_PROCESSED -> {
                val stateParams = HashMap<String, Any?>(1)
                // The "state" in the shift properties is set to INFORMED before those properties
                // are placed under the "workShifts" key of the button parameters.
                json.properties["state"] = WorkShiftState.INFORMED.value
                stateParams["workShifts"] = json.properties
                vm.button = NotificationButtonVM(mContext.getString(R.string.notification_list_work_state_informed_btn),
                    NotificationButtonParams.from(stateParams))
            }
            // An already informed shift gets a status with a checked icon instead of a button.
            WorkShiftState.INFORMED -> vm.status = generateStatusVM(
                    R.string.notification_list_work_state_informed_status,
                    RDesign.color.text_color_forgiven, SbisMobileIcon.Icon.smi_checked)
            else -> { /* do nothing */
            }
        }
    }

    /**
     * Day titles use the holiday accent when "isHoliday" is true and the regular accent otherwise;
     * the cancelling mapper replaces this.
     */
    protected open fun getDayTitleColorRes(jsonViewModel: JsonViewModel): Int {
        val isHoliday = jsonViewModel.getAsBoolean("isHoliday")
        return if (isHoliday) RDesign.color.text_color_accent_4 else RDesign.color.text_color_accent_2
    }

    /**
     * Without a "workingInterval" object, dayDate stays null, so the entry is dropped entirely.
     * With one, the day date falls back from begin to end to the entry's own "date".
     */
    private fun addWorkShiftDay(dayVMList: MutableList<WorkShiftDayVM>, json: JsonViewModel) {
        val durationTitle: CharSequence?
        val durationValue: Long
        var durationWorkShift = 0L
        var dayDate: Date? = null
        var arrivalTime: Pair<String?, Int?> = Pair(null, null)
        var leaveTime: Pair<String?, Int?> = Pair(null, null)
        val eventType = WorkShiftEventType.fromValue(json.getAsInt("type"))
        val scheduleType = WorkShiftScheduleType.fromValue(json.getAsInt("scheduleType"))
        val workShiftJson = json.getAsViewModel("workingInterval")
        val curDate = BaseNotificationVMMapper.getDateWithoutTimezone(json, "date")
        val isWorked = json.getAsBoolean("isWorked")
        if (workShiftJson != null) {
            val beginDate = BaseNotificationVMMapper.getDateWithoutTimezone(workShiftJson, "begin")
            val endDate = BaseNotificationVMMapper.getDateWithoutTimezone(workShiftJson, "end")
            // если начало смены не указано - берём дату окончания, а без неё - текущий день
            dayDate = if (beginDate != null) beginDate else endDate ?: curDate
            // Arrival is prepared against the entry's date and leave against the begin date. Both
            // parts of each pair go to configureWorkingShiftGraphData, and a missing integer part
            // for arrival also hides the day titles below.
            arrivalTime = WorkShiftUtil.prepareEventBoundaryData(beginDate, curDate, true, scheduleType)
            leaveTime = WorkShiftUtil.prepareEventBoundaryData(endDate, beginDate, false, scheduleType)
            durationValue = workShiftJson.getAsLong("duration", 0L)
            durationWorkShift = durationValue
            // A duration title is shown only for worked days with an arrival string, but
            // durationWorkShift keeps the raw value for the night-shift merge either way.
            durationTitle = if (arrivalTime.first != null && isWorked) {
                WorkShiftUtil.configureDurationTitle(mContext, durationValue, eventType)
            } else {
                null
            }
        } else {
            durationValue = 0
            durationTitle = null
        }
        val workingShift = WorkShiftUtil.configureWorkingShiftGraphData(
                mContext, eventType, isWorked, arrivalTime.first, leaveTime.first,
                arrivalTime.second, leaveTime.second)
        if (dayDate != null) {

            // Titles are dropped for every day after the first in a transferred-shift
            // notification. Outside schedule notifications, they are also dropped for days with no
            // arrival integer, or whose resolved date differs from the entry's "date". For
            // example, a shift whose begin falls the day before its "date" gets no titles unless
            // the sync type is SCHEDULE_WORK_SHIFT.
            val dayOfMonth = if (mSyncType == NotificationSyncType.TRANSFERRED_WORK_SHIFT && dayVMList.isNotEmpty() ||
                    mSyncType != NotificationSyncType.SCHEDULE_WORK_SHIFT && (arrivalTime.second == null || curDate != null && !DateUtils.isSameDay(curDate, dayDate)))
                null
            else
                WorkShiftUtil.configureDayOfMonthTitle(mContext, dayDate, getDayTitleColorRes(json))

            // Same condition as for dayOfMonth, so the two titles are either both present or both
            // absent.
            val dayOfWeek = if (mSyncType == NotificationSyncType.TRANSFERRED_WORK_SHIFT && dayVMList.isNotEmpty() ||
                    mSyncType != NotificationSyncType.SCHEDULE_WORK_SHIFT && (arrivalTime.second == null || curDate != null && !DateUtils.isSameDay(curDate, dayDate)))
                null
            else
                WorkShiftUtil.configureDayOfWeekTitle(mContext, dayDate, getDayTitleColorRes(json))

            val dayVM = WorkShiftDayVM(dayDate, dayOfMonth, dayOfWeek, workingShift,
                durationTitle, scheduleType, eventType, durationValue = durationValue)

            // The previous day's open block is closed with this day as its successor before this
            // day is appended, so a shift running past midnight can carry over. The duration merge
            // likewise still sees the previous day as the last element.
            closeOpenTimeBlock(dayVM, dayVMList)
            addDurationToLastDay(dayVMList, durationWorkShift, curDate, scheduleType, eventType)

            dayVMList.add(dayVM)
        }
    }

    /**
     * Добавляет к заголовку уведомления интервал из json-блока смен.
     *
     * @param jsonViewModel JSON-представление VM
     * @param typeTitle Исходный заголовок
     *
     * @param vm VM
     *
     * @return Обработанный заголовок
     */
    protected fun configureHeader(jsonViewModel: JsonViewModel, typeTitle: CharSequence, vm: T): CharSequence {
        // Returns the title unchanged when "workShifts" is absent or its "interval" is missing or
        // empty; the interval's color comes from the overridable getHeaderColorRes.
        val workShiftJson = jsonViewModel.getAsViewModel("workShifts") ?: return typeTitle
        val workShiftInterval = workShiftJson.getAsStringNonEmpty("interval") ?: return typeTitle
        return WorkShiftUtil.prepareHeaderWithInterval(mContext, typeTitle, workShiftInterval, getHeaderColorRes(workShiftJson, vm))
    }
}
