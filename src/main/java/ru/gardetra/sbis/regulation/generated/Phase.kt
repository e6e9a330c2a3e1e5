/*
 * Holds one phase of a regulation, with its executors, outgoing passage ids and document lists,
 * and carries it as a Parcelable. writeToParcel fixes the field order, and the Parcel constructor,
 * reached through CREATOR, reads the fields back in that order. Flags travel as bytes. UUIDs go
 * through writeSerializable. Enums and lists go through writeValue/readValue with LOADER. A Phase
 * can be nested inside Passage and Regulation parcels.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Этап регламента: исполнители, переходы, требуемые документы.
 */
data class Phase(
    var id: Int,
    var uuid: UUID?,
    var title: String,
    var reglId: UUID?,
    var color: PhaseColor = PhaseColor.BLACK,
    var executorsList: ArrayList<UUID> = ArrayList(),
    var executorsRs: ArrayList<ExecutorRecord> = ArrayList(),
    var type: PhaseType = PhaseType.INNER,
    var order: Long = 0,
    var multiExecutor: Boolean = false,
    var inMemory: Boolean = false,
    var isRemoved: Boolean = false,
    var executors: ArrayList<DocFace> = ArrayList(),
    var passages: ArrayList<UUID> = ArrayList(),
    var requiredDocs: ArrayList<RequiredDoc> = ArrayList(),
    var phaseDocs: ArrayList<PhaseDoc> = ArrayList(),
    var extension: String? = null
) : Parcelable {

    /**
     * Blank phase: id 0, empty title, no uuid or regulation; the other fields take their defaults,
     * e.g. color BLACK, type INNER, order 0, empty lists.
     */
    constructor() : this(0, null, "", null)

    /**
     * The reads mirror writeToParcel position by position; any change to one side needs the same
     * change on the other. A null title becomes an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as UUID?,
        parcel.readString().orEmpty(),
        parcel.readSerializable() as UUID?,
        parcel.readValue(LOADER) as PhaseColor,
        parcel.readValue(LOADER) as ArrayList<UUID>,
        parcel.readValue(LOADER) as ArrayList<ExecutorRecord>,
        parcel.readValue(LOADER) as PhaseType,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(LOADER) as ArrayList<DocFace>,
        parcel.readValue(LOADER) as ArrayList<UUID>,
        parcel.readValue(LOADER) as ArrayList<RequiredDoc>,
        parcel.readValue(LOADER) as ArrayList<PhaseDoc>,
        parcel.readString()
    )

    /**
     * The write order here is the format the Parcel constructor depends on; flags is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeSerializable(reglId)
        out.writeValue(color)
        out.writeValue(executorsList)
        out.writeValue(executorsRs)
        out.writeValue(type)
        out.writeLong(order)
        out.writeByte(if (multiExecutor) 1 else 0)
        out.writeByte(if (inMemory) 1 else 0)
        out.writeByte(if (isRemoved) 1 else 0)
        out.writeValue(executors)
        out.writeValue(passages)
        out.writeValue(requiredDocs)
        out.writeValue(phaseDocs)
        // extension is nullable and written last; readString returns null for it unchanged.
        out.writeString(extension)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion under the name CREATOR; LOADER resolves DocFace, ExecutorRecord
     * and other nested types on read.
     */
    companion object CREATOR : Parcelable.Creator<Phase> {
        private val LOADER = Phase::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): Phase = Phase(parcel)

        override fun newArray(size: Int): Array<Phase?> = arrayOfNulls(size)
    }
}
