/*
 * Models a named expense item whose equality and hash depend only on the nullable name, so two
 * unnamed items are equal.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

class ExpenseItem(
        var name : String?) {

    constructor() : this(null)

    override fun equals(other: Any?): Boolean {
        return other is ExpenseItem && name == other.name
    }

    override fun hashCode(): Int {
        var result = 17
        // A null name contributes 0, so an unnamed item hashes to 31 * 17 = 527.
        result = 31 * result + (if (name == null) 0 else name.hashCode())
        return result
    }

    override fun toString(): String {
        var result = "ExpenseItem{"
        result += "name=" + name
        result += "}"
        return result
    }
}
