/*
 * Hours and minutes stored as Short and compared, hashed and printed field by field; no range is
 * checked.
 */
package ru.gardetra.sbis.tasks.generated

public class AdditionalFieldTimeItem(
    /** Часы */
    public var hours: Short,
    /** Минуты */
    public var minutes: Short
) {
    /**
     * Default time is 0 hours 0 minutes.
     */
    public constructor() : this(0,0)

    override fun equals(other: Any?): Boolean {
        return if (other is AdditionalFieldTimeItem) {
            this.hours == other.hours &&
                this.minutes == other.minutes
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        // Short widens to Int, so 2 hours 30 minutes hashes to 31*(31*17+2)+30 = 16429.
        result = 31 * result + this.hours
        result = 31 * result + this.minutes
        return result
    }

    override fun toString(): String {
        var result = "AdditionalFieldTimeItem{"
        result += "hours=" + this.hours
        result += "," + "minutes=" + this.minutes
        return "$result}"
    }
}
