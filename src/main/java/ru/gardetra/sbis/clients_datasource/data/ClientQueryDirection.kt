package ru.gardetra.sbis.clients_datasource.data

/**
 * Направление загрузки страницы клиентов от опорной точки.
 */
enum class ClientQueryDirection {
    /** К более старым. */
    TO_OLDER,

    /** К более новым. */
    TO_NEWER
}
