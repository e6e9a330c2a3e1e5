package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.CrudException

/**
* Пользовательский класс исключения. Порождается в ситуации,
*
* Когда при вызове метода getMobileViewPrintFormData возникла ошибка бизнес логики
*/
open class GetMobileViewPrintFormDataException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
)
        : CrudException (errorCode, errorMessage,
            errorUserMessage) {

    /* Функция формирует строку с информацией об исключении */
    override fun toString(): String {
        // Only appends the class name with empty braces. Everything else is whatever CrudException
        // prints for the code and messages.
        var res = super.toString()
        res += " GetMobileViewPrintFormDataException{"
        res += "}"
        return res
    }
}
