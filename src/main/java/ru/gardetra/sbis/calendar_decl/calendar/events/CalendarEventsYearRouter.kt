package ru.gardetra.sbis.calendar_decl.calendar.events

import java.util.GregorianCalendar
import java.util.UUID

/**
 * Роутер для событий в календаре.
 */
interface CalendarEventsYearRouter: CalendarCustomisedRouter {
    /**
     * Открыть фрагмент месячного редактирования событий.
     *
     * @param month Месяц редактирования.
     * @param year Год редактирования.
     * @param employeeUuid Uuid сотрудника, для которого обрабатываются события.
     */
    fun yearEventsFragmentToMonthEventsFragment(month: Int, year: Int, employeeUuid: UUID?)

    /**
     * Открыть статистику.
     *
     * @param employeeUuid Uuid сотрудника, для которого обрабатываются события.
     * @param selectedDate Выбранный для редактирования день.
     */
    fun yearEventsFragmentToStatistics(employeeUuid: UUID?, selectedDate: GregorianCalendar?)
}
