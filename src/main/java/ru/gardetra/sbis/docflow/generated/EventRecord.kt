/*
 * Holds one entry of an event list: the event, optional department, executor and actual-executor
 * faces, its route and approval phase, and an encryption flag. Reading from a Parcel takes the
 * event first, then a presence byte before each optional field, where zero gives null. Encrypted
 * is also a byte, and any nonzero value means true, so a writer must use this exact order.
 * Equality, hashing and text output all cover the same seven fields.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * Элемент списка событий
 */
@Parcelize
class EventRecord(
    /**
     * Событие
     */
    var event: EventModel,

    /**
     * Лицо руководителя подраздения является автором события
     */
    var departmentFace: DocFace?,

    /**
     * Событие, зашифрованное на уровне приложения изнутри документооборота
     */
    var encrypted: Boolean,

    /**
     * Лицо исполнителя, который является автором события
     */
    var executorFace: DocFace?,

    /**
     * Лицо фактического исполнителя, который является автором события
     */
    var factExecutorFace: DocFace?,

    /**
     * Маршрут, которому принадлежит событие
     */
    var passage: Passage?,

    /**
     * Этап согласования, к которому принадлежит событие
     */
    var phase: Phase?
) : Parcelable {

    /**
     * Wraps just the event: every face, route and phase is null and encrypted is false.
     */
    constructor(event: EventModel) : this(event, null, false, null, null, null, null)

    /**
     * Чтение из [Parcel]: перед каждым необязательным полем байт-признак наличия
     */
    constructor(parcel: Parcel) : this(
        EventModel(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        parcel.readByte() != 0.toByte(),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel),
        if (parcel.readByte() == 0.toByte()) null else Passage(parcel),
        if (parcel.readByte() == 0.toByte()) null else Phase(parcel)
    )

    /**
     * Nullable fields compare with ==, so two nulls match; the field set is the same as in
     * hashCode, so equal records get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return other is EventRecord &&
            event == other.event &&
            departmentFace == other.departmentFace &&
            encrypted == other.encrypted &&
            executorFace == other.executorFace &&
            factExecutorFace == other.factExecutorFace &&
            passage == other.passage &&
            phase == other.phase
    }

    /**
     * The fields are var, so changing one while the record is a key in a hash-based collection
     * changes its hash there.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + event.hashCode()
        // A null field adds 0, so this step reduces to 31 times the previous result.
        result = 31 * result + (departmentFace?.hashCode() ?: 0)
        result = 31 * result + encrypted.hashCode()
        result = 31 * result + (executorFace?.hashCode() ?: 0)
        result = 31 * result + (factExecutorFace?.hashCode() ?: 0)
        result = 31 * result + (passage?.hashCode() ?: 0)
        result = 31 * result + (phase?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventRecord{event=$event" +
            ",departmentFace=$departmentFace" +
            ",encrypted=$encrypted" +
            ",executorFace=$executorFace" +
            ",factExecutorFace=$factExecutorFace" +
            ",passage=$passage" +
            ",phase=$phase" +
            "}"
    }

    companion object Parceler : Parcelable.Creator<EventRecord> {
        override fun createFromParcel(parcel: Parcel): EventRecord {
            // Delegates to the Parcel constructor, which reads the fields in the presence-byte
            // order.
            return EventRecord(parcel)
        }

        override fun newArray(size: Int): Array<EventRecord?> {
            return arrayOfNulls(size)
        }
    }
}
