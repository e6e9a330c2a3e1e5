package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Переход между этапами регламента.
 */
data class Passage(
    var uuid: UUID?,
    var title: String
) : Parcelable {

    constructor() : this(null, "")

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID?,
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(uuid)
        out.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Passage> {
        override fun createFromParcel(parcel: Parcel): Passage = Passage(parcel)

        override fun newArray(size: Int): Array<Passage?> = arrayOfNulls(size)
    }
}
