/*
 * Base of the CRUD controller exceptions; toString appends a CrudException{} tag after the
 * SbisException text.
 */
package ru.gardetra.sbis.service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка CRUD-контроллера.
 */
open class CrudException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} CrudException{}"
}
