/*
 * Holds a document sync outcome as a count, an error code and an optional message, with equality
 * and hashing over all three fields.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.model.generated.ExceptionCode

class DocumentSyncError(
		/** Document count */
		var count: Int?,

		/** Error code */
		var code: ExceptionCode,

		/** User-friendly info */
		var userMsg: String?) {

    /**
     * The no-argument form means no count, EC_NO_ERROR and no message.
     */
    constructor() : this(null, ExceptionCode.EC_NO_ERROR, null)

    override fun equals(other: Any?): Boolean {
        return (other is DocumentSyncError) && (count == other.count) && (code == other.code) && (userMsg == other.userMsg)
    }

    override fun hashCode(): Int {
        var result = 17
        // A null field hashes to 0 through Kotlin's nullable hashCode, so partly empty instances
        // still hash.
        result = 31 * result + count.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + userMsg.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentSyncError{count=" + count + ",code=" + code + ",userMsg=" + userMsg + "}"
    }
}
