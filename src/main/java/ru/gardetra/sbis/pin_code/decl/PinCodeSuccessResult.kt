package ru.gardetra.sbis.pin_code.decl

/**
 * Класс передаваемый на успешном подтверждении подписи.
 */
class PinCodeSuccessResult<RESULT>(
        val data: RESULT
)
