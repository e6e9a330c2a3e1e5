package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Этап регламента.
 */
data class Phase(
    var id: Int,
    var uuid: UUID?,
    var title: String,
    var reglId: UUID?
) : Parcelable {

    constructor() : this(0, null, "", null)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as UUID?,
        parcel.readString().orEmpty(),
        parcel.readSerializable() as UUID?
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeSerializable(uuid)
        out.writeString(title)
        out.writeSerializable(reglId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Phase> {
        override fun createFromParcel(parcel: Parcel): Phase = Phase(parcel)

        override fun newArray(size: Int): Array<Phase?> = arrayOfNulls(size)
    }
}
