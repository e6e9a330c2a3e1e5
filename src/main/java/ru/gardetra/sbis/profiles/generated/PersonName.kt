/*
 * Parcelable three-part name; first, last and patronymic are written and read in that order.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Имя персоны контроллера профилей.
 */
class PersonName(
    var first: String = "",
    var last: String = "",
    var patronymic: String = ""
) : Parcelable {

    /**
     * A null string read from the parcel becomes empty, which keeps every part non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(last)
        out.writeString(patronymic)
    }

    /**
     * Shows all three parts, unlike Person, whose string omits the decoration and gender.
     */
    override fun toString(): String = "PersonName{first=$first,last=$last,patronymic=$patronymic}"

    companion object CREATOR : Parcelable.Creator<PersonName> {
        override fun createFromParcel(parcel: Parcel) = PersonName(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PersonName>(size)
    }
}
