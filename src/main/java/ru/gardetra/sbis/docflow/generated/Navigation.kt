/*
 * Holds list navigation values: a limit, a hasMore flag, and an optional offset, order and
 * position. Equality and hashing are by value over all five fields. Unlike the Parcelable classes
 * beside it, it has no Parcel support.
 */
package ru.gardetra.sbis.docflow.generated

public class Navigation(
        public var limit: Int,
        public var hasMore: Boolean,
        public var offset: Int?,
        public var order: OrderType?,
        public var position: PositionRec?
) {

    /**
     * Defaults to limit 0 and hasMore false, with no offset, order or position.
     */
    constructor(): this(0, false, null, null, null)

    /**
     * Сравнение с другим объектом.
     * Совпадают все поля.
     */
    override fun equals(other: Any?): Boolean {
        return other is Navigation
            && this.limit == (other as Navigation).limit
            && this.hasMore == (other as Navigation).hasMore
            && this.offset == (other as Navigation).offset
            && this.order == (other as Navigation).order
            && this.position == (other as Navigation).position
    }

    /**
     * Получить хэш-код.
     */
    override fun hashCode(): Int {
        // Example: the default instance gives 31*17+0=527, then 31*527+1237 (the hash of false) =
        // 17574. Each of the three null fields then multiplies by 31 and adds 0, ending at
        // 523547034.
        var hash = 17
        hash = 31 * hash + this.limit.hashCode()
        hash = 31 * hash + this.hasMore.hashCode()
        hash = 31 * hash + (this.offset?.hashCode() ?: 0)
        hash = 31 * hash + (this.order?.hashCode() ?: 0)
        hash = 31 * hash + (this.position?.hashCode() ?: 0)
        return hash
    }

    /**
     * Получить строковое представление.
     */
    override fun toString(): String {
        var result = "Navigation"
        result += "{limit="
        result += this.limit
        result += ",hasMore="
        result += this.hasMore
        result += ",offset="
        result += this.offset
        result += ",order="
        result += this.order
        result += ",position="
        // Null fields are appended as the text null.
        result += this.position
        result += "}"
        return result
    }
}
