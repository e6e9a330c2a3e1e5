/*
 * Holds one document-flow event as a set of mutable fields and moves it through Android parcels,
 * with equality, hashing and a text dump that cover every field. writeToParcel emits the fields in
 * declaration order: UUIDs and dates as serializables, enums by name, and prevEvents as a count
 * plus items placed between date and type. The nested Creator reads that exact order back. The
 * Parcel constructor reads a different layout, with presence bytes, enum ordinals and the list
 * last, and the companion's own createFromParcel uses that constructor. A field added or moved
 * must change a writer and its matching reader together.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * Every property is mutable and every one takes part in equals and hashCode, so changing a field
 * of an instance already used as a HashMap key or HashSet element changes its hash in place.
 */
class EventModel (
    var eventId: Long,
    var cloudId: Long,
    var folder: UUID?,
    var uuid: UUID?,
    var begin: Date?,
    var fixation: Date?,
    var end: Date?,
    var term: Date?,
    var date: Date?,
    var prevEvents: ArrayList<UUID>,
    var type: EventType,
    var number: Int,
    var servicePhase: String?,
    var isSigned: Boolean,
    var signType: SignType,
    var state: DocState,
    var status: Status,
    var syncState: Short,
    var eventDescription: String?,
    var localizedDescription: String?,
    var regulation: UUID?,
    var phase: UUID?,
    var passage: UUID?,
    var comment: String?,
    var commentJson: String?,
    var executor: UUID?,
    var department: UUID?,
    var document: Long,
    var docExtId: String
): Parcelable {

    /**
     * Builds a blank event with zero ids, number, syncState and document, every nullable field
     * null, and its own fresh empty prevEvents list, so two blank events never share a list.
     */
    constructor() : this (
        eventId = 0,
        cloudId = 0,
        folder = null,
        uuid = null,
        begin = null,
        fixation = null,
        end = null,
        term = null,
        date = null,
        prevEvents = arrayListOf(),
        type = EventType.SIMPLE,
        number = 0,
        servicePhase = null,
        isSigned = false,
        signType = SignType.NOT_SIGNED,
        state = DocState.DRAFT,
        status = Status.NEUTRAL,
        syncState = 0,
        eventDescription = null,
        localizedDescription = null,
        regulation = null,
        phase = null,
        passage = null,
        comment = null,
        commentJson = null,
        executor = null,
        department = null,
        document = 0,
        docExtId = ""
    )

    /**
     * Reads a layout where every nullable value is preceded by a presence byte;
     * the list of previous events follows all other fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else Date(parcel.readString()),
        arrayListOf(),
        type = EventType.values()[parcel.readInt()],
        number = parcel.readInt(),
        if(parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        isSigned = parcel.readByte().toInt() != 0,
        SignType.values()[parcel.readInt()],
        DocState.values()[parcel.readInt()],
        Status.values()[parcel.readInt()],
        parcel.readInt().toShort(),
        if(parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        if(parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        if(parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        if(parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        parcel.readLong(),
        parcel.readString()!!
    ) {
        // This runs after the primary constructor has stored the empty list passed above, so
        // readList appends into that same prevEvents instance. It must stay the final read,
        // because this layout puts the list after docExtId.
        parcel.readList(prevEvents, UUID::class.java.classLoader)
    }

    /**
     * Uses == on each field, which is null-safe for the nullable ones. Dates match by instant, and
     * prevEvents matches only when it holds equal UUIDs in the same order. Any non-EventModel
     * argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        return other is EventModel &&
                eventId == other.eventId &&
                cloudId == other.cloudId &&
                folder == other.folder &&
                uuid == other.uuid &&
                begin == other.begin &&
                fixation == other.fixation &&
                end == other.end &&
                term == other.term &&
                date == other.date &&
                prevEvents == other.prevEvents &&
                type == other.type &&
                number == other.number &&
                servicePhase == other.servicePhase &&
                isSigned == other.isSigned &&
                signType == other.signType &&
                state == other.state &&
                status == other.status &&
                syncState == other.syncState &&
                eventDescription == other.eventDescription &&
                localizedDescription == other.localizedDescription &&
                regulation == other.regulation &&
                phase == other.phase &&
                passage == other.passage &&
                comment == other.comment &&
                commentJson == other.commentJson &&
                executor == other.executor &&
                department == other.department &&
                document == other.document &&
                docExtId == other.docExtId
    }

    /**
     * Folds the same fields that equals compares into a hash that starts at 17 and multiplies by
     * 31 at each step, with Int overflow wrapping silently. Null fields add 0 through Kotlin's
     * nullable hashCode. For eventId 1 and cloudId 2 the steps are 31*17+1 = 528, then 31*528+2 =
     * 16370.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + eventId.hashCode()
        result = 31 * result + cloudId.hashCode()
        result = 31 * result + folder.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + begin.hashCode()
        result = 31 * result + fixation.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + term.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + prevEvents.hashCode()
        result = 31 * result + type.hashCode()
        // The Int is added as its own hash, so number 5 adds 5.
        result = 31 * result + number
        result = 31 * result + servicePhase.hashCode()
        result = 31 * result + isSigned.hashCode()
        result = 31 * result + signType.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + status.hashCode()
        // The Short is widened to Int and added as it is, so syncState 3 adds 3.
        result = 31 * result + syncState
        result = 31 * result + eventDescription.hashCode()
        result = 31 * result + localizedDescription.hashCode()
        result = 31 * result + regulation.hashCode()
        result = 31 * result + phase.hashCode()
        result = 31 * result + passage.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + commentJson.hashCode()
        result = 31 * result + executor.hashCode()
        result = 31 * result + department.hashCode()
        result = 31 * result + document.hashCode()
        result = 31 * result + docExtId.hashCode()
        return result
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the format that Creator.createFromParcel replays, and the flags
     * argument is not used. writeSerializable and writeString both accept null and read back as
     * null, so nullable fields need no separate presence marker in this layout.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeLong(eventId)
        out.writeLong(cloudId)
        out.writeSerializable(folder)
        out.writeSerializable(uuid)
        out.writeSerializable(begin)
        out.writeSerializable(fixation)
        out.writeSerializable(end)
        out.writeSerializable(term)
        out.writeSerializable(date)
        // The count comes first so the reader can presize the list and loop. With two previous
        // events this writes 2 and then two serialized UUIDs, all before the type name.
        out.writeInt(prevEvents.size)
        for (uuid in prevEvents) {
            out.writeSerializable(uuid)
        }
        // Enums travel by name, so renaming a constant makes valueOf fail when reading a parcel
        // written earlier, while reordering constants does not affect this layout.
        out.writeString(type.name)
        out.writeInt(number)
        out.writeString(servicePhase)
        // The Boolean goes out as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (isSigned) 1 else 0)
        out.writeString(signType.name)
        out.writeString(state.name)
        out.writeString(status.name)
        // Written as a full int; the reader narrows it back to Short, so a value that started as a
        // Short round-trips unchanged.
        out.writeInt(syncState.toInt())
        out.writeString(eventDescription)
        out.writeString(localizedDescription)
        out.writeSerializable(regulation)
        out.writeSerializable(phase)
        out.writeSerializable(passage)
        out.writeString(comment)
        out.writeString(commentJson)
        out.writeSerializable(executor)
        out.writeSerializable(department)
        out.writeLong(document)
        out.writeString(docExtId)
    }

    /**
     * Prints every field in declaration order. Nulls appear as null, and dates and the list use
     * their own toString.
     */
    override fun toString(): String =
        "EventModel{" +
                "eventId=" + eventId +
                ",cloudId=" + cloudId +
                ",folder=" + folder +
                ",uuid=" + uuid +
                ",begin=" + begin +
                ",fixation=" + fixation +
                ",end=" + end +
                ",term=" + term +
                ",date=" + date +
                ",prevEvents=" + prevEvents +
                ",type=" + type +
                ",number=" + number +
                ",servicePhase=" + servicePhase +
                ",isSigned=" + isSigned +
                ",signType=" + signType +
                ",state=" + state +
                ",status=" + status +
                ",syncState=" + syncState +
                ",eventDescription=" + eventDescription +
                ",localizedDescription=" + localizedDescription +
                ",regulation=" + regulation +
                ",phase=" + phase +
                ",passage=" + passage +
                ",comment=" + comment +
                ",commentJson=" + commentJson +
                ",executor=" + executor +
                ",department=" + department +
                ",document=" + document +
                ",docExtId=" + docExtId +
                "}"

    /**
     * This is the instance exposed as CREATOR, and it reads values in exactly the order
     * writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<EventModel> {
        /**
         * Named and positional arguments are mixed, which Kotlin accepts only while each
         * positional argument stays in its declared slot. readString()!! for enum names and
         * docExtId throws if null was stored, and valueOf throws for a name the enum lacks.
         */
        override fun createFromParcel(parcel: Parcel): EventModel =
            EventModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as UUID?,
                parcel.readSerializable() as UUID?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                prevEvents = parcel.readInt().let { size ->
                    ArrayList<UUID>(size).also {
                        // Each element is cast to a non-null UUID, so a null item throws. A
                        // negative count makes the ArrayList constructor throw before any element
                        // is read.
                        repeat(size) { _ ->
                            it.add(parcel.readSerializable() as UUID)
                        }
                    }
                },
                type = EventType.valueOf(parcel.readString()!!),
                number = parcel.readInt(),
                 parcel.readString(),
                isSigned = parcel.readInt() != 0,
                signType = SignType.valueOf(parcel.readString()!!),
                state = DocState.valueOf(parcel.readString()!!),
                status = Status.valueOf(parcel.readString()!!),
                syncState = parcel.readInt().toShort(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readSerializable() as UUID?,
                 parcel.readSerializable() as UUID?,
                 parcel.readSerializable() as UUID?,
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readSerializable() as UUID?,
                 parcel.readSerializable() as UUID?,
                 parcel.readLong(),
                 parcel.readString()!!
            )

        /**
         * Returns an array of the requested length filled with null, for Parcel to populate with
         * createFromParcel results.
         */
        override fun newArray(i: Int): Array<EventModel?> = arrayOfNulls(i)
    }

    companion object Parceler : Parcelable.Creator<EventModel> {
        @JvmField
        val CREATOR: Parcelable.Creator<EventModel> = Creator()

        /**
         * Reads the presence-byte, ordinal-based layout through the secondary constructor, not the
         * layout writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): EventModel = EventModel(parcel)

        /**
         * Produces the same null-filled array as Creator.newArray.
         */
        override fun newArray(i: Int): Array<EventModel?> = arrayOfNulls(i)
    }
}
