/*
 * Holds one passage of a regulation, from a phase to one or more phases, and carries it between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order. Booleans travel as single bytes (1 or 0). UUIDs go through writeSerializable. Nested
 * records, enums and lists go through writeValue/readValue, which need LOADER to find the classes.
 * The no-argument constructor gives a blank passage with fixed default enum values.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Переход регламента из этапа в этапы: требования, условия, вид и статус.
 */
data class Passage(
    var id: Int,
    var uuid: UUID?,
    var reglId: UUID?,
    var executor: UUID?,
    var title: String,
    var fromPhase: UUID?,
    var fromPhaseRec: Phase?,
    var needComment: Boolean,
    var needExecutor: Boolean,
    var needSign: Boolean,
    var sendingToContractor: Boolean,
    var isPostingEnable: Boolean,
    var status: StatusType,
    var creationMode: PassCreationMode,
    var order: Long,
    var activeEvent: ArrayList<UUID>,
    var docExtId: String?,
    var toPhasesList: ArrayList<UUID>,
    var toPhases: ArrayList<Phase>,
    var necessaryFiles: ArrayList<FileIdentifier>,
    var conditions: ArrayList<PassageCondition>,
    var arrow: ArrowType,
    var type: PassageType
) : Parcelable {

    /**
     * Blank passage: id 0, empty title, all flags false, order 0, empty lists, status NORMAL, mode
     * MANUAL, arrow NEXT_PHASE, type NORMAL_PASS.
     */
    constructor() : this(
        0, null, null, null, "", null, null, false, false, false, false, false, StatusType.NORMAL,
        PassCreationMode.MANUAL, 0, ArrayList(), null, ArrayList(), ArrayList(), ArrayList(), ArrayList(),
        ArrowType.NEXT_PHASE, PassageType.NORMAL_PASS
    )

    /**
     * Each read must match the write at the same position in writeToParcel, so adding, removing or
     * reordering a field means changing both methods together. A null title from readString
     * becomes an empty string. Each byte reads as true unless it is 0.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as UUID?,
        parcel.readSerializable() as UUID?,
        parcel.readSerializable() as UUID?,
        parcel.readString().orEmpty(),
        parcel.readSerializable() as UUID?,
        parcel.readValue(LOADER) as Phase?,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(LOADER) as StatusType,
        parcel.readValue(LOADER) as PassCreationMode,
        parcel.readLong(),
        parcel.readValue(LOADER) as ArrayList<UUID>,
        parcel.readString(),
        parcel.readValue(LOADER) as ArrayList<UUID>,
        parcel.readValue(LOADER) as ArrayList<Phase>,
        parcel.readValue(LOADER) as ArrayList<FileIdentifier>,
        parcel.readValue(LOADER) as ArrayList<PassageCondition>,
        parcel.readValue(LOADER) as ArrowType,
        parcel.readValue(LOADER) as PassageType
    )

    /**
     * The order of writes is the wire format that the Parcel constructor reads back; flags is not
     * used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeSerializable(uuid)
        out.writeSerializable(reglId)
        out.writeSerializable(executor)
        out.writeString(title)
        out.writeSerializable(fromPhase)
        // writeValue tags the value with its kind, so a null fromPhaseRec survives and comes back
        // as null.
        out.writeValue(fromPhaseRec)
        out.writeByte(if (needComment) 1 else 0)
        out.writeByte(if (needExecutor) 1 else 0)
        out.writeByte(if (needSign) 1 else 0)
        out.writeByte(if (sendingToContractor) 1 else 0)
        out.writeByte(if (isPostingEnable) 1 else 0)
        out.writeValue(status)
        out.writeValue(creationMode)
        out.writeLong(order)
        out.writeValue(activeEvent)
        out.writeString(docExtId)
        out.writeValue(toPhasesList)
        out.writeValue(toPhases)
        out.writeValue(necessaryFiles)
        out.writeValue(conditions)
        out.writeValue(arrow)
        out.writeValue(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion under the name CREATOR to rebuild passages, and to build arrays
     * of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Passage> {
        /**
         * Class loader passed to readValue so that nested Phase, FileIdentifier and
         * PassageCondition values and enums can be resolved.
         */
        private val LOADER = Passage::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): Passage = Passage(parcel)

        override fun newArray(size: Int): Array<Passage?> = arrayOfNulls(size)
    }
}
