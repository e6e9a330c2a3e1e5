package ru.gardetra.sbis.wrhdoc.domain.document

/**
 * Результат получения ленивого списка.
 * @param result список объектов [T].
 * @param haveMore признак наличия еще страниц списка.
 */
class ListResultWrapper<T>(
    val result: List<T>,
    val haveMore: Boolean,
    /**
     * Текущее сотояние переданых данных в процессе выполнения ДПО
     */
    val syncState: SyncState? = null
) {
    /**
     * @param taskId id задачи ДПО
     */
    class SyncState internal constructor(val taskId: String?)
}
