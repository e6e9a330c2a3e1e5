package ru.gardetra.sbis.crm.generated

/**
 * Контакт клиента в коллекции контактов.
 */
class ClientContactItem(
    var contactData: ContactDataModel
) {

    override fun toString(): String = "ClientContactItem{contactData=$contactData}"
}
