package ru.gardetra.sbis.model.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка контроллеров складского учёта: к общим полям SbisException добавляет код [code].
 */
open class BaseException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val code: ExceptionCode
) : SbisException(errorCode, errorMessage, errorUserMessage) {

    override fun toString(): String = "${super.toString()} BaseException{code=$code}"
}
