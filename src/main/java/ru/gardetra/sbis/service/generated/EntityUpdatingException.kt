/*
 * Update failure; toString output ends in "CrudException{} EntityUpdatingException{}", with the
 * parent tags coming first.
 */
package ru.gardetra.sbis.service.generated

/**
 * Ошибка обновления сущности CRUD-контроллером.
 */
open class EntityUpdatingException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} EntityUpdatingException{}"
}
