/*
 * Reading failure; toString output ends in "CrudException{} EntityReadingException{}", with the
 * parent tags coming first.
 */
package ru.gardetra.sbis.service.generated

/**
 * Ошибка чтения сущности CRUD-контроллером.
 */
open class EntityReadingException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    CrudException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} EntityReadingException{}"
}
