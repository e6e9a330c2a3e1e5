/*
 * Holds one document linked to a source document, identified by sourceCloudId and sourceUuid, with
 * its own ids, type, text fields, sync state, optional section, MainInfo and date, and a nested
 * list of further LinkedDocument objects in baseDoc. equals, hashCode and toString each cover all
 * fourteen fields and descend into baseDoc, so they act on the whole nested tree. writeToParcel
 * and the Parcel constructor pass the fields in declaration order, recursing into baseDoc, and the
 * companion Parceler hands the class to Android as CREATOR.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

class LinkedDocument (

    var id: Long,

    var sourceCloudId: Long,

    var sourceUuid: UUID,

    var order: Int,

    var cloudId: Long,

    var uuid: UUID,

    var docType: String,

    var section: Long?,

    var brief: String,

    var url: String,

    var syncState: Short,

    var baseDoc: ArrayList<LinkedDocument>,

    var mainInfo: MainInfo?,

    var date: Date?
) : Parcelable {

    /**
     * Gives zero numbers, UUID(0, 0) for both UUIDs, empty strings, an empty baseDoc and null for
     * the nullable fields.
     */
    constructor() : this(0, 0, UUID(0, 0), 0, 0,
        UUID(0, 0), "", null, "", "", 0,
        ArrayList(), null, null)

    // Reads the fields in the order and form writeToParcel writes them, baseDoc as its size and items
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readSerializable() as UUID,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().toShort(),
        (0 until parcel.readInt()).mapTo(ArrayList()) { LinkedDocument(parcel) },
        if (parcel.readByte() == 0.toByte()) null else parcelableCreator<MainInfo>().createFromParcel(parcel),
        parcel.readSerializable() as Date?)

    /**
     * baseDoc is compared with list equality, element by element in order, which calls this method
     * on each child; since every field is var, the result changes if either object is mutated.
     */
    override fun equals(other: Any?): Boolean {
        return other is LinkedDocument &&
            id == other.id &&
            sourceCloudId == other.sourceCloudId &&
            sourceUuid == other.sourceUuid &&
            order == other.order &&
            cloudId == other.cloudId &&
            uuid == other.uuid &&
            docType == other.docType &&
            section == other.section &&
            brief == other.brief &&
            url == other.url &&
            syncState == other.syncState &&
            baseDoc == other.baseDoc &&
            mainInfo == other.mainInfo &&
            date == other.date
    }

    /**
     * Combines the same fields as equals, so equal objects hash alike; nullable fields add 0 when
     * null, and order and syncState are added as their Int value. With id = 1 the first step gives
     * 31 * 17 + 1 = 528.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + sourceCloudId.hashCode()
        hash = 31 * hash + sourceUuid.hashCode()
        hash = 31 * hash + order
        hash = 31 * hash + cloudId.hashCode()
        hash = 31 * hash + uuid.hashCode()
        hash = 31 * hash + docType.hashCode()
        hash = 31 * hash + (section?.hashCode() ?: 0)
        hash = 31 * hash + brief.hashCode()
        hash = 31 * hash + url.hashCode()
        hash = 31 * hash + syncState
        hash = 31 * hash + baseDoc.hashCode()
        hash = 31 * hash + (mainInfo?.hashCode() ?: 0)
        hash = 31 * hash + (date?.hashCode() ?: 0)
        return hash
    }

    /**
     * Each child in baseDoc prints through its own toString, so the text grows with the depth and
     * size of the tree.
     */
    override fun toString(): String {
        var result = "LinkedDocument{"
        result += "id=$id"
        result += ",sourceCloudId=$sourceCloudId"
        result += ",sourceUuid=$sourceUuid"
        result += ",order=$order"
        result += ",cloudId=$cloudId"
        result += ",uuid=$uuid"
        result += ",docType=$docType"
        result += ",section=$section"
        result += ",brief=$brief"
        result += ",url=$url"
        result += ",syncState=${syncState.toInt()}"
        result += ",baseDoc=$baseDoc"
        result += ",mainInfo=$mainInfo"
        result += ",date=$date"
        result += "}"
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes baseDoc as its size followed by each child written inline with the same flags, and
     * precedes section and mainInfo with a 1 or 0 presence marker so a null can be told apart.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(sourceCloudId)
        out.writeSerializable(sourceUuid)
        out.writeInt(order)
        out.writeLong(cloudId)
        out.writeSerializable(uuid)
        out.writeString(docType)
        if (section == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(section!!)
        }
        out.writeString(brief)
        out.writeString(url)
        out.writeInt(syncState.toInt())
        out.writeInt(baseDoc.size)
        baseDoc.forEach { it.writeToParcel(out, flags) }
        if (mainInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mainInfo!!.writeToParcel(out, flags)
        }
        out.writeSerializable(date)
    }

    companion object Parceler : Parcelable.Creator<LinkedDocument> {
        @JvmField val CREATOR: Parcelable.Creator<LinkedDocument> = this
        override fun createFromParcel(parcel: Parcel): LinkedDocument {
            return LinkedDocument(parcel)
        }

        override fun newArray(size: Int): Array<LinkedDocument?> {
            return arrayOfNulls(size)
        }
    }
}
