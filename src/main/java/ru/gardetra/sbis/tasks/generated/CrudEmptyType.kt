/*
 * Holder for one Int that equals and hashCode both compare; hashCode is 31 × 17 + unused, so
 * unused = 0 gives 527.
 */
package ru.gardetra.sbis.tasks.generated

class CrudEmptyType(

    var unused: Int
) {

    constructor(): this(0)

    override fun equals(other: Any?): Boolean {
        if (other !is CrudEmptyType) return false

        return unused == other.unused
    }

    override fun hashCode(): Int {
        var result = 17

        result = 31 * result + this.unused
        return result
    }

    override fun toString(): String {
        var result: String = "CrudEmptyType{"

        result += "unused="
        result += this.unused
        result += "}"

        return result

    }
}
