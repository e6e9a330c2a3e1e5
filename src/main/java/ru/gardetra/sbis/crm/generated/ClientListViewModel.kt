package ru.gardetra.sbis.crm.generated

/**
 * Запись списка клиентов: клиент или папка.
 */
class ClientListViewModel(
    var value: VariantOfClientBaseModelClientFolderModel
) {

    override fun toString(): String = "ClientListViewModel{value=$value}"
}
