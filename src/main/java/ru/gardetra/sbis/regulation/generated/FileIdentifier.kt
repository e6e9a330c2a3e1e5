/*
 * Parcelable pair of type and subType strings, compared, hashed and printed by both.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FileIdentifier(
        var type: String,
        var subType: String
): Parcelable {
    constructor() : this("", "")

    /**
     * Reads type then subType; a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun equals(other: Any?): Boolean = other is FileIdentifier
        && type == other.type
        && subType == other.subType

    override fun hashCode(): Int {
        var ret = 17
        // For type "a" (hash 97) the result so far is 31*17+97 = 624, and the next step gives
        // 31*624 = 19344 plus subType's hash.
        ret = 31 * ret + type.hashCode()
        ret = 31 * ret + subType.hashCode()
        return ret
    }

    override fun toString(): String {
        return "FileIdentifier{" + "type=" + type +
            "," + "subType=" + subType +
        "}"
    }

    override fun describeContents() = 0

    companion object Parceler: Parcelable.Creator<FileIdentifier> {
        override fun createFromParcel(parcel: Parcel) = FileIdentifier(parcel)

        override fun newArray(size: Int): Array<FileIdentifier?> = arrayOfNulls(size)
    }
}
