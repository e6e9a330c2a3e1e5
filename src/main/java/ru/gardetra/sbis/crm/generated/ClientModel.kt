package ru.gardetra.sbis.crm.generated

/**
 * Клиент со всеми реквизитами.
 */
class ClientModel(
    var baseModel: ClientBaseModel
) {

    override fun toString(): String = "ClientModel{baseModel=$baseModel}"
}
