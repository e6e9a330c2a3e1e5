package ru.gardetra.sbis.crm.generated

/**
 * Папка клиентов.
 *
 * @property kindOf вид папки
 * @property parent родительская папка
 * @property type тип папки
 */
class ClientFolderModel(
    var id: Long,
    var name: String,
    var kindOf: Long,
    var parent: Long?,
    var type: Long?
) {

    override fun toString(): String = "ClientFolderModel{id=$id,name=$name,kindOf=$kindOf,parent=$parent,type=$type}"
}
