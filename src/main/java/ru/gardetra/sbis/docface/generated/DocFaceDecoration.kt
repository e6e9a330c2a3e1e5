/*
 * Holds an initials string and a background colour hex string as a Parcelable value. DocFace
 * writes it inline after a presence byte and reads it back through the Parcel constructor, so the
 * order must stay initials first, then colour.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Заглушка фото лица: инициалы и цвет фона (hex-строка).
 */
class DocFaceDecoration(
    var initials: String,
    var backgroundColorHex: String
) : Parcelable {

    constructor() : this("", "")

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun equals(other: Any?): Boolean = other is DocFaceDecoration &&
        initials == other.initials && backgroundColorHex == other.backgroundColorHex

    /**
     * With both strings empty the result is 31 * (31 * 17 + 0) + 0 = 16337.
     */
    override fun hashCode(): Int = 31 * (31 * 17 + initials.hashCode()) + backgroundColorHex.hashCode()

    override fun toString(): String = "DocFaceDecoration{initials=$initials,backgroundColorHex=$backgroundColorHex}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(initials)
        out.writeString(backgroundColorHex)
    }

    companion object CREATOR : Parcelable.Creator<DocFaceDecoration> {
        override fun createFromParcel(parcel: Parcel) = DocFaceDecoration(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DocFaceDecoration>(size)
    }
}
