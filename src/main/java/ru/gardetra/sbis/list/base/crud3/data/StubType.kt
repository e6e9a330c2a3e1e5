package ru.gardetra.sbis.list.base.crud3.data

/**
 * Заглушка, которую коллекция контроллера показывает вместо данных.
 */
enum class StubType {
    /** Нет сети. */
    NO_NETWORK_STUB,

    /** Нет данных. */
    NO_DATA_STUB,

    /** По фильтру ничего не найдено. */
    BAD_FILTER_STUB,

    /** Сервер недоступен. */
    SERVER_TROUBLE
}
