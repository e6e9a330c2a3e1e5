package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс поставщика экрана карточки комплекта
 *
 */
interface CalendarComplectCardActivityProvider : Feature {

    /**
     * Передача экрана карточки комплекта
     *
     * @param title заголовок шапки
     * @param subtitle подзаголовок шапки
     * @param label тэг шапки
     * @param id uuid комплекта
     * @param eid eid комплекта
     * @param selectedEventUuid uuid события для его выделения при открытии KitCardActivity
     * @param date дата первого события к открытию карточки
     */
    fun getCalendarComplectCardActivityIntent(
        id: UUID,
        title: String?,
        subtitle: String?,
        label: String?,
        eid: String?,
        color: String?,
        date: Date,
        selectedEventUuid: UUID?
    ): Intent

    /**
     * Передача экрана карточки комплекта
     *
     * @param id uuid комплекта
     * @param selectedEventUuid uuid события для выделения при открытии карточки
     */
    fun getCalendarComplectCardActivityIntent(id: UUID, selectedEventUuid: UUID?): Intent
}
