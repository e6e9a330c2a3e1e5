/*
 * Holds a mutable list of ReglamentRecord values; with no equals override, two instances compare
 * by identity.
 */
package ru.gardetra.sbis.tasks.generated

class ReglamentRecordset(
        var values: ArrayList<ReglamentRecord>
) {
    override fun toString(): String {
        return "ReglamentRecordset" +
                "{values=" + values +
                "}"
    }

    constructor() : this(arrayListOf())
}
