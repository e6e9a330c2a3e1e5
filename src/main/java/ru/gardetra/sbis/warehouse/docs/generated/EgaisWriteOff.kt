/*
 * Carries the single boolean result of an EGAIS write-off.
 */
package ru.gardetra.sbis.warehouse.docs.generated

/**Списание ЕГАИС*/
class EgaisWriteOff(
        /**Результат*/
        var result: Boolean
) {
    /**
     * The result defaults to false.
     */
    constructor(): this(false)
    override fun toString(): String = "EgaisWriteOff{" + "result=" + result + "}"
}
