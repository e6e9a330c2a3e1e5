/*
 * Holds one mutable, nullable EgaisWriteOff; the no-argument constructor leaves it null, and
 * toString prints it, or null, in braces.
 */
package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Исходящие списания
 */
class WarehouseOperation {

    var writeOff: EgaisWriteOff?

    constructor(writeOff: EgaisWriteOff?) {
        this.writeOff = writeOff
    }
    /**
     * Исходящие списания
     */
    constructor() {
        this.writeOff = null
    }

    override fun toString(): String {
        var s = "WarehouseOperation{"
        s += "writeOff=" + writeOff
        return s + "}"
    }
}
