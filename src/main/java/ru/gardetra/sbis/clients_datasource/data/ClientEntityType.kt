package ru.gardetra.sbis.clients_datasource.data

/**
 * Какие записи списка клиентов нужны.
 */
enum class ClientEntityType {
    /** Клиенты. */
    CLIENT,

    /** Папки. */
    FOLDER,

    /** Клиенты и папки. */
    ALL
}
