package ru.gardetra.sbis.service.generated

/**
 * Вид заглушки пустого списка.
 */
enum class StubType {
    /** Нет данных */
    NO_DATA_STUB,
    /** Нет сети */
    NO_NETWORK_STUB,
    /** Ничего не найдено по фильтру */
    BAD_FILTER_STUB,
    /** Ошибка сервера */
    SERVER_TROUBLE
}
