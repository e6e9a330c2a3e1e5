/*
 * Creation failure; toString output ends in "CrudException{} EntityCreatingException{}", with the
 * parent tags coming first.
 */
package ru.gardetra.sbis.service.generated

/**
 * Ошибка создания сущности CRUD-контроллером.
 */
open class EntityCreatingException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} EntityCreatingException{}"
}
