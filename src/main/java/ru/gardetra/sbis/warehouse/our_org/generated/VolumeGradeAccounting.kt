package ru.gardetra.sbis.warehouse.our_org.generated

/**
 * Объемно-сортовой учет.
 */
class VolumeGradeAccounting(
    /** Идентификатор нашей организации. */
    var orgId: Long = 0,
    /** Признак вида продукции "молочная". */
    var milk: Boolean = false,
    /** Признак вида продукции "водные биоресурсы". */
    var water: Boolean = false,
    /** Признак вида продукции "биологические активные добавки". */
    var bio: Boolean = false,
    /** Признак вида продукции "антисептики и дез.средства". */
    var antiseptic: Boolean = false
) {

    /**
     * Equality covers all five fields, the same ones hashCode combines, so equal instances always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is VolumeGradeAccounting &&
            orgId == other.orgId &&
            milk == other.milk &&
            water == other.water &&
            bio == other.bio &&
            antiseptic == other.antiseptic

    override fun hashCode(): Int {
        // Seed 17 and multiplier 31 fold the fields in declaration order. A field added to equals
        // must also be added here, or equal objects could hash differently.
        var result = 17
        result = 31 * result + orgId.hashCode()
        result = 31 * result + milk.hashCode()
        result = 31 * result + water.hashCode()
        result = 31 * result + bio.hashCode()
        result = 31 * result + antiseptic.hashCode()
        return result
    }

    override fun toString(): String =
        "VolumeGradeAccounting{orgId=$orgId,milk=$milk,water=$water,bio=$bio,antiseptic=$antiseptic}"
}
