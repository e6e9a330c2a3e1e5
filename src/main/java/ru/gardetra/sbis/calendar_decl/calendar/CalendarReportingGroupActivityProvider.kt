package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import java.util.Date

/**
 * Интерфейс поставщика экрана отчетности для группы пользователей
 *
 */
interface CalendarReportingGroupActivityProvider {

    /**
     * Передача экрана отчетности группы пользователей
     *
     * @param title заголовок шапки карточки
     * @param subtitle подзаголовок шапки карточки
     * @param label тэг шапки
     * @param userIdFrom первое выбранное значение из RangePeriod
     * @param userIdTo второе выбранное значение из RangePeriod
     * @param rangeDate дата первого события к открытию карточки
     */
    fun getCalendarReportingGroupActivityIntent(
        title: String?,
        subtitle: String?,
        label: String?,
        userIdFrom: Short,
        userIdTo: Short,
        rangeDate: Date
    ): Intent

}
