package ru.gardetra.sbis.common.generated

/**
 * Результат команды контроллера: код [errorCode] и сообщение [errorMessage] для пользователя.
 */
class CommandStatus(
        var errorCode: ErrorCode,
        var errorMessage: String
) {
    /** Успешный результат без сообщения. */
    constructor() : this(ErrorCode.SUCCESS, "")

    override fun equals(other: Any?): Boolean {
        if (other is CommandStatus) {
            return this.errorCode == other.errorCode && this.errorMessage == other.errorMessage
        }
        return false
    }

    override fun hashCode(): Int = 31 * errorCode.hashCode() + errorMessage.hashCode()

    override fun toString(): String = "CommandStatus{errorCode=$errorCode, errorMessage=$errorMessage}"
}
