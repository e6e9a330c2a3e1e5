package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.DocFlowState

/**
 * Cобытие (действие) маршрута.
 *
 * @property eventId            идентификатор события
 * @property cloudId            идентификатор в БД на сервере.
 * @property uuid               ИД события
 * @property begin              Дата начала. Название даты соответствует значению полей
 *                              началЗаполнения, начало, дата в других пользовательских
 *                              интерфейсах.
 * @property fixation           Дата фиксации. Название даты соответствует значению полей
 *                              конецЗаполнения, фиксация и фактическаяДата в других пользовательских
 *                              интерфейсах.
 * @property end                Дата окончания. Название даты соответствует значению полей
 *                              окончание, окончПодписания, предельнаяДата в других
 *                              пользовательских интерфейсах.
 * @property term               Максимально допустимая дата проведения. Отличие от [end] в том, что
 *                              предельная дата не изменяется в процессе планирования: [end]
 *                              определяет истечение срока непосредственно определенного для
 *                              события (напр. ответ на п. к.), а [term] — для события определяется
 *                              образованием связанной (напр., неизменяемой или базируемой
 *                              документации).
 * @property date               Целевая дата. Отличие от [end] в том, что целевая дата
 *                              *прогнозируется* в процессе выполнения по анологии с коллизиями
 *                              (forecastText).
 * @property prevEvents         Идентификаторы предыдущих событий
 * @property type               Тип события
 * @property number             Порядковый номер
 * @property servicePhase       Сервисная фаза (СВФ_ТМП_*)
 * @property isSingned          Признак подписания
 * @property signType           Тип подписи
 * @property state              Источник данных
 * @property status             Исполнение
 * @property syncState          Состояние синхронизации события
 * @property eventDescription   Описание события (без привязки к локализации)
 * @property localizedDescription Локализованное описание события
 * @property regulation         Регламент события
 * @property phase              Фаза маршрута в которой произошло событие
 * @property passage            Связанное событие
 * @property comment            Комментарий
 * @property commentJson        JSON-представление комментария
 * @property executor           Исполнитель
 * @property department         Подразделение
 * @property document           Идентификатор документа в БД на сервере.
 * @property documentExtId      Внешний идентификатор документа.
 */
@Parcelize
data class Event(
    val eventId: Long,
    val cloudId: Long,
    val folder: UUID?,
    val uuid: UUID?,
    val begin: Date?,
    val fixation: Date?,
    val end: Date?,
    val term: Date?,
    val date: Date?,
    val prevEvents: List<UUID>,
    val type: EventType,
    val number: Int,
    val servicePhase: String?,
    val isSingned: Boolean,
    val signType: EventSignType,
    val state: DocFlowState,
    val status: EventStatus,
    val syncState: Short,

    val eventDescription: String?,
    val localizedDescription: String?,

    val regulation : UUID?,
    val phase : UUID?,
    val passage : UUID?,
    val comment: String?,
    val commentJson: String?,
    val executor: UUID?,
    val department: UUID?,

    val document: Long,
    val documentExtId: String

) : Parcelable
