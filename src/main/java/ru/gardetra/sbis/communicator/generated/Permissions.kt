/*
 * An instance carries no state, so writeToParcel adds nothing to the Parcel and CREATOR builds a
 * fresh empty instance without reading any bytes.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Права текущего пользователя в чате.
 */
class Permissions() : Parcelable {

    /**
     * Nothing is read here, matching writeToParcel, which writes nothing.
     */
    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "Permissions{}"

    companion object CREATOR : Parcelable.Creator<Permissions> {
        override fun createFromParcel(parcel: Parcel) = Permissions(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Permissions>(size)
    }
}
