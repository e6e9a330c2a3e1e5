/*
 * Carries a single option, calculateMainInfoFaces, false by default, as a Parcelable. equals and
 * hashCode depend only on that flag; writeToParcel stores it as 1 or 0, and the Parcel constructor
 * treats any nonzero value as true.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class LinkedSettings (

    var calculateMainInfoFaces: Boolean

) : Parcelable {

    constructor() : this(false)

    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte()) {

    }

    override fun equals(other: Any?): Boolean {
        return other is LinkedSettings &&
            calculateMainInfoFaces == other.calculateMainInfoFaces
    }

    override fun hashCode(): Int {
        var hash = 17
        // Boolean.hashCode is 1231 for true and 1237 for false, so the result is 31 * 17 + 1231 =
        // 1758 or 31 * 17 + 1237 = 1764.
        hash = 31 * hash + (calculateMainInfoFaces.hashCode())
        return hash
    }

    override fun toString(): String {
        var result = "LinkedSettings{"
        result += "calculateMainInfoFaces=$calculateMainInfoFaces"
        result += "}"
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (calculateMainInfoFaces) 1 else 0)
    }

    companion object Parceler : Parcelable.Creator<LinkedSettings> {
        @JvmField val CREATOR: Parcelable.Creator<LinkedSettings> = this
        override fun createFromParcel(parcel: Parcel): LinkedSettings {
            return LinkedSettings(parcel)
        }

        override fun newArray(size: Int): Array<LinkedSettings?> {
            return arrayOfNulls(size)
        }
    }
}
