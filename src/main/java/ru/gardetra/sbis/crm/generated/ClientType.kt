/*
 * Kind of client, used by ClientBaseModel.type and the client filters.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Тип клиента.
 */
enum class ClientType {
    COMPANY,
    PERSON,
    INDIVIDUAL_ENTREPRENEUR
}
