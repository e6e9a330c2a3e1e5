/*
 * Mutable result of executing a passage: an event number, a message and details.
 */
package ru.gardetra.sbis.tasks.generated

class PassageExecuteResult (
    var event: Long,

    /**
     *  Сообщение
     */
    var message: String,

    /**
     *  Детали
     */
    var details: String) {

    /**
     * Starts with event 0 and empty strings.
     */
    constructor() : this(
        event = 0, 
        message = "", 
        details = ""
    ) {
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PassageExecuteResult{")
        sb.append("event=")
        sb.append(event)
        sb.append(",message=")
        sb.append(message)
        sb.append(",details=")
        sb.append(details)
        sb.append('}')
        return sb.toString()
    }
}
