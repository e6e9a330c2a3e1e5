/*
 * Holds the display names for a document as six nullable strings with value equality. equals
 * compares all six fields and hashCode combines the same six, so equal previews always hash alike.
 */
package ru.gardetra.sbis.warehouse.docs.generated

/** Объект с информацией о документе. */
class DocumentPreview(
    /** Регламент, по которому ведется документ. */
    var reglamentName: String?,
    /** Наша организация. */
    var ourOrgName: String?,
    /** Контрагент. */
    var face1Name: String?,
    /** Контрагент. */
    var face2Name: String?,
    /** Контрагент. */
    var face3Name: String?,
    /** Ответственный. */
    var responsibleName: String?
) {

    /**
     * The no-argument constructor leaves every field null.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun equals(_other: Any?): Boolean {
        if (_other is DocumentPreview) {
            val other = _other
            // Kotlin == on String? is null-safe, so two null fields count as equal.
            return (reglamentName == other.reglamentName && ourOrgName == other.ourOrgName && face1Name == other.face1Name && face2Name == other.face2Name && face3Name == other.face3Name && responsibleName == other.responsibleName)
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field as result times 31 plus its hash, with null adding
        // 0. With all six fields null, the Int arithmetic wraps and gives -2092306607.
        var __result = 17
        __result = __result * 31 + (reglamentName?.hashCode() ?: 0)
        __result = __result * 31 + (ourOrgName?.hashCode() ?: 0)
        __result = __result * 31 + (face1Name?.hashCode() ?: 0)
        __result = __result * 31 + (face2Name?.hashCode() ?: 0)
        __result = __result * 31 + (face3Name?.hashCode() ?: 0)
        __result = __result * 31 + (responsibleName?.hashCode() ?: 0)
        return __result
    }

    override fun toString(): String {
        var s = "DocumentPreview{"
        s += "reglamentName=$reglamentName"
        s += ",ourOrgName=$ourOrgName"
        s += ",face1Name=$face1Name"
        s += ",face2Name=$face2Name"
        s += ",face3Name=$face3Name"
        s += ",responsibleName=$responsibleName"
        s += "}"
        return s
    }
}
