package ru.gardetra.sbis.mobile.common.errors.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение ошибки, происходящей в одном из контроллеров.
 * Для упрощения работы, использует стандартные поля [SbisException], в которых
 * хранится отформатированная информация об ошибке. Расширенная информация
 * сохраняется в поле [controllerError].
 */
open class ControllerException : SbisException {
    /**
     * Set once in the constructor. It keeps the full error, while the SbisException fields carry
     * the formatted code and messages.
     */
    val controllerError: ControllerError

    constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        controllerError: ControllerError
    ) : super(errorCode, errorMessage, errorUserMessage) {
        this.controllerError = controllerError
    }
    override fun toString(): String {
        // The output includes the base exception text and then all four ControllerError fields.
        return super.toString() + " ControllerException{" +
                "controllerError=" + controllerError +
                "}"
    }
}
