/*
 * Adds no state of its own and passes the code, both messages and the optional info straight to
 * MobileTaskException.
 */
package ru.gardetra.sbis.tasks.generated

/**
 * Ошибка "Документ отсутствует"
 *
 */
open class DocumentNotFoundException : MobileTaskException {
    constructor(
            code: Int,
            errorMessage: String,
            errorUserMessage: String,
            info: TaskExceptionInfo?) : super(code, errorMessage, errorUserMessage, info) {
    }

    override fun toString(): String {
        return super.toString() + " DocumentNotFoundException{}"
    }
}
