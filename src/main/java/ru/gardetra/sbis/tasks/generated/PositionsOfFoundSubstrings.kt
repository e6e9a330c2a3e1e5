/*
 * Holds the position and length of a found match as two mutable Long fields. The no-argument
 * constructor sets both to 0, and toString prints them as {pos=…,len=…}.
 */
package ru.gardetra.sbis.tasks.generated

public class PositionsOfFoundSubstrings(
    /**
     * Позиция первого найденого совпадения.
     */
    public var pos: Long,
    /**
     * Длина найденого совпадения.
     */
    public var len: Long
) {
    public constructor() : this(0L, 0L)

    override fun toString(): String {
        var sb: StringBuilder = StringBuilder()
        sb.append("PositionsOfFoundSubstrings")
        sb.append("{pos=").append(this.pos)
        sb.append(",len=").append(this.len)
        sb.append("}")
        return sb.toString()
    }
}
