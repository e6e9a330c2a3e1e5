/*
 * Holds one registry type's settings entry: its type, whether it is enabled, its sort position,
 * and its full and short names. It is a mutable value whose equality compares every field. Lists
 * of these entries make up DocRegistryTypeOrder, so this equality and hash decide how whole orders
 * compare.
 */
package ru.gardetra.sbis.warehouse.settings.generated

public class DocRegistryTypeInfo(
    /**
    * Type of registry.
    */
    public var type: DocRegistryType,
    /**
    * Is the type enabled in current configuration.
    */
    public var isAvailable: Boolean,
    /**
    * Sort order of the registry type.
    */
    public var sortOrder: Int,
    /**
    * Full registry name.
    */
    public var registryFullName: String,
    /**
    * Short registry name.
    */
    public var registryShortName: String
) {
    /**
     * The no-argument constructor uses these defaults: INVENTORY, not available, sort order 0 and
     * empty names.
     */
    public constructor() : this(
        DocRegistryType.INVENTORY,
        false,
        0,
        String(),
        String()
    )
    override fun toString(): String {
        var ret = "DocRegistryTypeInfo{"
        ret += "type=" + this.type
        ret += ",isAvailable=" + this.isAvailable
        ret += ",sortOrder=" + this.sortOrder
        ret += ",registryFullName=" + this.registryFullName
        ret += ",registryShortName=" + this.registryShortName + "}"
        return ret
    }
    override fun equals(other: Any?): Boolean {
        // All five fields are compared, and every field is a var, so changing one after insertion
        // into a hash set or map changes the hash the collection stored it under.
        return other is DocRegistryTypeInfo
            && this.type.equals(other.type)
            && this.isAvailable.equals(other.isAvailable)
            && this.sortOrder.equals(other.sortOrder)
            && this.registryFullName.equals(other.registryFullName)
            && this.registryShortName.equals(other.registryShortName)
    }
    override fun hashCode(): Int {
        // Combines the same five fields that equals compares with 17 and 31, so equal objects get
        // equal hashes.
        var result = 17
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.isAvailable.hashCode()
        result = 31 * result + this.sortOrder.hashCode()
        result = 31 * result + this.registryFullName.hashCode()
        result = 31 * result + this.registryShortName.hashCode()
        return result
    }
}
