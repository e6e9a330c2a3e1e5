package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

/**
* Пользовательский класс исключения. Порождается в ситуации,
*
* Когда при вызове метода getDocumentUrl возникла ошибка бизнес логики
*/
open class GetDocumentUrlException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
)
        : CrudException (errorCode, errorMessage,
            errorUserMessage) {

    /* Функция формирует строку с информацией об исключении */
    override fun toString(): String {
        // Adds no fields. The error code and messages appear only through CrudException's own
        // text, followed by the empty class marker.
        var res = super.toString()
        res += " GetDocumentUrlException{"
        res += "}"
        return res
    }
}
