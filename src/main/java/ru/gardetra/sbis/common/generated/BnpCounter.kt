/*
 * Mutable holder of one navigation section's counters, with value equality over all four fields.
 */
package ru.gardetra.sbis.common.generated

/**
 * Счётчики раздела навигации [name]: непрочитанные, непросмотренные и всего.
 */
class BnpCounter(
        var name: String,
        var unreadCounter: Int,
        var unviewedCounter: Int,
        var totalCounter: Int
) {
    /**
     * Equal only when the name and all three counts match; an object of any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BnpCounter) {
            return this.name == other.name && this.unreadCounter == other.unreadCounter &&
                    this.unviewedCounter == other.unviewedCounter && this.totalCounter == other.totalCounter
        }
        return false
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal counters get equal
     * hashes.
     */
    override fun hashCode(): Int = ((name.hashCode() * 31 + unreadCounter) * 31 + unviewedCounter) * 31 + totalCounter

    override fun toString(): String =
        "BnpCounter{name=$name, unreadCounter=$unreadCounter, unviewedCounter=$unviewedCounter, totalCounter=$totalCounter}"
}
