package ru.gardetra.sbis.mobile.docflow.generated

import java.util.UUID

/**
 * Mutable filter passed into the native list and refresh calls. equals and hashCode read every
 * field, so changing a field after putting an instance in a hash set or map key loses it there.
 */
public class FacesHistoryFilter {
    /**
     * Type of faces list.
     */
    var type: FacesListType

    /**
     * Filter by name.
     */
    var search: String

    /**
     * Reglament uuid.
     */
    var regulationUuid: UUID?

    /**
     * Passage identifier.
     */
    var passageUuid: UUID?

    /**
     * Face UUIDs.
     */
    var faceUuids: ArrayList<UUID>

    /**
     * Face cloud identifiers.
     */
    var faceCloudIds: ArrayList<kotlin.Long>

    /**
     * Return all faces from current user's department.
     */
    var fromCurrentUserDepartment: kotlin.Boolean

    /**
     * Create a new [FacesHistoryFilter] instance.
     *
     * @property type Type of faces list.
     * @property search Filter by name.
     * @property regulationUuid Reglament uuid.
     * @property passageUuid Passage identifier.
     * @property faceUuids Face UUIDs.
     * @property faceCloudIds Face cloud identifiers.
     * @property fromCurrentUserDepartment Return all faces from current user's department.
     */
    constructor(
        type: FacesListType,
        search: String,
        regulationUuid: UUID?,
        passageUuid: UUID?,
        faceUuids: ArrayList<UUID>,
        faceCloudIds: ArrayList<kotlin.Long>,
        fromCurrentUserDepartment: kotlin.Boolean
    ) {
        this.type = type
        this.search = search
        this.regulationUuid = regulationUuid
        this.passageUuid = passageUuid
        // The caller's list is kept by reference, not copied, so later changes to that list alter
        // this filter's equality and hash.
        this.faceUuids = faceUuids
        this.faceCloudIds = faceCloudIds
        this.fromCurrentUserDepartment = fromCurrentUserDepartment
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (other !is FacesHistoryFilter) return false
        // Lists compare element by element in order: the same face UUIDs in another order make two
        // filters unequal.
        return (this.type == other.type &&
                this.search == other.search &&
                this.regulationUuid == other.regulationUuid &&
                this.passageUuid == other.passageUuid &&
                this.faceUuids == other.faceUuids &&
                this.faceCloudIds == other.faceCloudIds &&
                this.fromCurrentUserDepartment == other.fromCurrentUserDepartment)
    }

    override fun hashCode(): Int {
        // Keep the field set matching equals; a null UUID adds 0 to the hash.
        var result = 17
        result = 31 * result + (this.type.hashCode())
        result = 31 * result + (this.search.hashCode())
        result = 31 * result + (this.regulationUuid?.hashCode() ?: 0)
        result = 31 * result + (this.passageUuid?.hashCode() ?: 0)
        result = 31 * result + (this.faceUuids.hashCode())
        result = 31 * result + (this.faceCloudIds.hashCode())
        result = 31 * result + (this.fromCurrentUserDepartment.hashCode())
        return result
    }

    override fun toString(): String {
        var result: String = "FacesHistoryFilter{"
        result += "type=" + (this.type)
        // search is printed as is, so the default filter shows "search=" with nothing after it.
        result += ",search=" + (this.search)
        result += ",regulationUuid=" + (this.regulationUuid)
        result += ",passageUuid=" + (this.passageUuid)
        result += ",faceUuids=" + (this.faceUuids)
        result += ",faceCloudIds=" + (this.faceCloudIds)
        result += ",fromCurrentUserDepartment=" + (this.fromCurrentUserDepartment)
        result += "}"
        return result
    }

    /**
     * Create a new [FacesHistoryFilter] instance with default values.
     */
    constructor() : this(FacesListType.DEFAULT, "", null, null, ArrayList(), ArrayList(), false)
}
