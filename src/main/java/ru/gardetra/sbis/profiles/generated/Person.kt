package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Данные лица: отправитель сообщения.
 */
class Person() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "Person{}"

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel) = Person(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Person>(size)
    }
}
