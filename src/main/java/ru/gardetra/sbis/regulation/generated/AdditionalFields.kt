package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Дополнительные поля документа по регламенту: значения по идентификатору поля.
 */
data class AdditionalFields(
    var values: HashMap<String, String>
) : Parcelable {

    constructor() : this(HashMap())

    constructor(parcel: Parcel) : this(HashMap<String, String>().apply {
        repeat(parcel.readInt()) { put(parcel.readString().orEmpty(), parcel.readString().orEmpty()) }
    })

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(values.size)
        values.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalFields> {
        override fun createFromParcel(parcel: Parcel): AdditionalFields = AdditionalFields(parcel)

        override fun newArray(size: Int): Array<AdditionalFields?> = arrayOfNulls(size)
    }
}
