/*
 * Wraps the ordered DocRegistryTypeInfo list that the settings Controller reads and writes;
 * equality delegates to the list, so entries must match in sequence.
 */
package ru.gardetra.sbis.warehouse.settings.generated

public class DocRegistryTypeOrder(
    public var order: ArrayList<DocRegistryTypeInfo>
) {
    public constructor() : this(
        ArrayList()
    )
    override fun toString(): String {
        var ret = "DocRegistryTypeOrder{"
        ret += "order=" + this.order + "}"
        return ret
    }
    override fun equals(other: Any?): Boolean {
        return other is DocRegistryTypeOrder
            && this.order.equals(other.order)
    }
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.order.hashCode()
        return result
    }
}
