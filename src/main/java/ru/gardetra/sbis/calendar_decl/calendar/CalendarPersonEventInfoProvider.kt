package ru.gardetra.sbis.calendar_decl.calendar

import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс поставщика данных о событии персоны
 */
interface CalendarPersonEventInfoProvider : Feature {

    /**
     * Предоставляет Rx Observable доступности календаря персоны
     * @param uuid идентификатор профиля
     */
    fun getPersonCalendarAvailabilityObservable(uuid: UUID): Observable<Boolean>

    /**
     * Предоставляет Rx Observable текущего события
     *
     * @param uuid идентификатор профиля
     * @param date дата
     */
    fun getPersonCurrentEventInfoObservable(uuid: UUID, date: Date? = null): Observable<PersonCurrentEventInfo>
}
