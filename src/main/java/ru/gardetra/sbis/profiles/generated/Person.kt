/*
 * Parcelable person record. writeToParcel and the parcel constructor share a field order that must
 * stay in step.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Персона контроллера профилей: идентификатор, имя, фото, оформление заглушки фото и пол.
 */
class Person(
    var uuid: UUID = UUID(0L, 0L),
    var name: PersonName = PersonName(),
    var photoUrl: String? = null,
    var photoDecoration: PersonDecoration? = null,
    var gender: Gender = Gender.UNKNOWN
) : Parcelable {

    /**
     * The decoration is rebuilt only when an initials string was read, and only then is a colour
     * string read; a null initials slot means no decoration.
     */
    constructor(parcel: Parcel) : this(
        UUID.fromString(parcel.readString()),
        PersonName(parcel),
        parcel.readString(),
        parcel.readString()?.let { PersonDecoration(it, parcel.readString()) },
        Gender.values()[parcel.readInt()]
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid.toString())
        name.writeToParcel(out, flags)
        out.writeString(photoUrl)
        out.writeString(photoDecoration?.initials)
        photoDecoration?.let { out.writeString(it.backgroundColorHex) }
        // Gender is written as its ordinal and read back by index, so reordering the Gender
        // constants changes how stored parcels decode.
        out.writeInt(gender.ordinal)
    }

    override fun toString(): String = "Person{uuid=$uuid,name=$name,photoUrl=$photoUrl}"

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel) = Person(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Person>(size)
    }
}
