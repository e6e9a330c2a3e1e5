/*
 * Holds a user record with a numeric id, a cloud id, an optional UUID and an optional DocFace, and
 * lets it travel through Android Parcels. The secondary constructor reads the fields in a fixed
 * order, the companion Parceler builds instances through that constructor, and equals, hashCode
 * and toString each cover all four fields.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class DocUser (
    var id: Long = 0L,
    var cloudId: Long = 0L,
    var uuid: UUID? = null,
    var face: DocFace? = null

) : Parcelable
{

    // Reads two longs, then a presence byte before uuid and before face, where 0 means null and
    // any other value means the data follows; whatever wrote the parcel must use this same order
    // and flags, or every later field is misread.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
        if (parcel.readByte() == 0.toByte()) null else DocFace(parcel)
    )

    override fun equals(other: Any?) : Boolean {
        return other is DocUser &&
                id == other.id &&
                cloudId == other.cloudId &&
                uuid == other.uuid &&
                face == other.face
    }

    // Starts at 17 and folds in each field with multiplier 31, using 0 for a null uuid or face, so
    // two users that are equal under equals always get the same hash.
    override fun hashCode() : Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + cloudId.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (face?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        var result = "DocUser{"
        result += "id=$id"
        result += ",cloudId=$cloudId"
        result += ",uuid=$uuid"
        result += ",face=$face"
        result += "}"
        return result
    }

    companion object Parceler : Parcelable.Creator<DocUser> {
        override fun createFromParcel(parcel: Parcel): DocUser {
            return DocUser(parcel)
        }

        override fun newArray(size: Int): Array<DocUser?> {
            return arrayOfNulls(size)
        }
    }
}
