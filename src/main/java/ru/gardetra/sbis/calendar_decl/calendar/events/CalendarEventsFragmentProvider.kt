package ru.gardetra.sbis.calendar_decl.calendar.events

import androidx.fragment.app.Fragment

/**
 * Поставщик фрагментов для событий в календаре.
 */
interface CalendarEventsFragmentProvider {

    /**
     * Получить фрагмент для отображения событий календаря в рамкх года, и планирования событий.
     *
     * @param year Год отображения событий.
     * @param dialogInfo Информация по диалогу, к которому относятся события.
     *
     * @return Фрагмент для отображения событий календаря в рамкх года, и планирования событий.
     */
    fun getYearEventsFragment(year: Int, dialogInfo: String): Fragment

    /**
     * Получить фрагмент для редактирования событий календаря в рамкх месяца.
     *
     * @param month Месяц редактирования событий.
     * @param year Год редактирования событий.
     * @param dialogInfo Информация по диалогу, к которому относятся события.
     *
     * @return Фрагмент для редактирования событий календаря в рамкх месяца.
     */
    fun getMonthEventsFragment(month: Int, year: Int, dialogInfo: String): Fragment
}
