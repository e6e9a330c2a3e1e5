package ru.gardetra.sbis.common.generated

/**
 * Итог выполнения команды контроллера: код и сообщение об ошибке.
 */
class CommandStatus(
    var errorCode: ErrorCode,
    var errorMessage: String
) {

    /** Успешная команда: SUCCESS и пустое сообщение. */
    constructor() : this(ErrorCode.SUCCESS, "")

    override fun toString(): String = "CommandStatus{errorCode=$errorCode,errorMessage=$errorMessage}"
}
