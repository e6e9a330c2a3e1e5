/*
 * Deletion failure; toString output ends in "CrudException{} EntityDeletingException{}", with the
 * parent tags coming first.
 */
package ru.gardetra.sbis.service.generated

/**
 * Ошибка удаления сущности CRUD-контроллером.
 */
open class EntityDeletingException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} EntityDeletingException{}"
}
