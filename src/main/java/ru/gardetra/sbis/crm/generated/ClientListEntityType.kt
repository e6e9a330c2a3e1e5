package ru.gardetra.sbis.crm.generated

/**
 * Какие записи показывать в папке: только клиентов или только папки.
 */
enum class ClientListEntityType {
    CLIENT,
    FOLDER
}
