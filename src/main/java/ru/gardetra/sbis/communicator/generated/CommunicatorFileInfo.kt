package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Файл вложения сообщения.
 */
class CommunicatorFileInfo() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "CommunicatorFileInfo{}"

    companion object CREATOR : Parcelable.Creator<CommunicatorFileInfo> {
        override fun createFromParcel(parcel: Parcel) = CommunicatorFileInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CommunicatorFileInfo>(size)
    }
}
