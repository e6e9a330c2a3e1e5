package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Папка получателей.
 */
class RecipientFolder() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "RecipientFolder{}"

    companion object CREATOR : Parcelable.Creator<RecipientFolder> {
        override fun createFromParcel(parcel: Parcel) = RecipientFolder(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RecipientFolder>(size)
    }
}
