/*
 * Holds a document id and an optional date. Both fields are compared and hashed by value.
 */
package ru.gardetra.sbis.docflow.generated

import java.util.Date

public class PositionRec(
        public var docId: Long,
        public var date: Date?
) {

    constructor(): this(0L, null)

    /**
     * Сравнение с другим объектом.
     * Совпадают все поля.
     */
    override fun equals(other: Any?): Boolean {
        // Two dates are equal when they hold the same millisecond time, as Date.equals defines.
        return other is PositionRec
            && this.docId == (other as PositionRec).docId
            && this.date == (other as PositionRec).date
    }

    /**
     * Получить хэш-код.
     */
    override fun hashCode(): Int {
        var hash = 17
        // Long.hashCode folds the high 32 bits into the low 32 bits. Example: docId 5 with no date
        // gives 31*17+5=532, then 31*532+0=16492.
        hash = 31 * hash + this.docId.hashCode()
        hash = 31 * hash + (this.date?.hashCode() ?: 0)
        return hash
    }

    /**
     * Получить строковое представление.
     */
    override fun toString(): String {
        var result = "PositionRec"
        result += "{docId="
        result += this.docId
        result += ",date="
        result += this.date
        result += "}"
        return result
    }
}
