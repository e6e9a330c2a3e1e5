/*
 * Holds one error as four mutable fields: a numeric type, a message for the user, technical
 * details, and a nested system message. Equality, hashing and text form are all computed from
 * these four values, and the companion holds named type codes.
 */
package ru.gardetra.sbis.mobile.common.errors.generated

/** Иформация об ошибке. */
class ControllerError(errorType: Int, userMessage: String, systemMessage: String, nestedSystemMessage: String) {
    /** Тип ошибки. */
    var errorType: Int

    /** Сообщение об ошибке на языке пользователя. */
    var userMessage: String

    /**
     * Технические детали об ошибке на английском языке.
     * В рантайме код ошибки невозможно локализовать, т.к. категории и коды ошибок совпадают с системными.
     */
    var systemMessage: String

    /** Информация системной ошибке, упаковенной в нашу. */
    var nestedSystemMessage: String

    /**
     * Three-argument form that passes an empty nestedSystemMessage to the primary constructor.
     */
    constructor(errorType: Int, userMessage: String, systemMessage: String) :
            this(
                errorType = errorType,
                userMessage = userMessage,
                systemMessage = systemMessage,
                nestedSystemMessage = ""
            )
    override fun equals(other: Any?): Boolean {
        if (other !is ControllerError) {
            return false
        }
        // Two errors are equal only when all four fields match; null or any other type gives
        // false.
        return  errorType == other.errorType &&
                userMessage == other.userMessage &&
                systemMessage == other.systemMessage &&
                nestedSystemMessage == other.nestedSystemMessage
    }
    override fun hashCode(): Int {
        // Starts at 17 and folds in each field with multiplier 31, over the same fields that
        // equals compares, so equal errors hash equally; Int overflow just wraps.
        var __result = 17
        __result = 31 * __result + errorType.hashCode()
        __result = 31 * __result + userMessage.hashCode()
        __result = 31 * __result + systemMessage.hashCode()
        __result = 31 * __result + nestedSystemMessage.hashCode()
        return __result
    }
    override fun toString(): String {
        // For example, type 64003 with messages "a", "b" and "" yields
        // ControllerError{errorType=64003,userMessage=a,systemMessage=b,nestedSystemMessage=}.
        var __sb = ""
        __sb = __sb + "ControllerError{"
        __sb = __sb + "errorType=" + errorType
        __sb = __sb + ",userMessage=" + userMessage
        __sb = __sb + ",systemMessage=" + systemMessage
        __sb = __sb + ",nestedSystemMessage=" + nestedSystemMessage
        __sb = __sb + "}"
        return __sb
    }

    init {
        this.errorType = errorType
        this.userMessage = userMessage
        this.systemMessage = systemMessage
        this.nestedSystemMessage = nestedSystemMessage
    }
    companion object {
        /** 
         Ошибка отдельного контроллера 
         */
        const val CONTROLLER_ERROR_TYPE = 64001
        const val CLOUD_ERROR_TYPE = 64002
        const val USER_ERROR_TYPE = 64003
    }
}
