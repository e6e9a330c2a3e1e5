package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции получения данных: из облака или из локального кеша.
 */
enum class GetStatus {
    SUCCES_CLOUD,
    SUCCES_LOCAL_CACHE
}
