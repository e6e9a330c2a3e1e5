/*
 * Holds additional fields in a map keyed by UUID, plus a list of settings, and parcels both
 * through writeValue and readValue; the no-argument constructor gives an empty map and list.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Дополнительные поля документа: поля по папкам справочника и настройки папок.
 */
data class AdditionalFields(
    var fields: HashMap<UUID, ArrayList<AddFieldItem>>,
    var settings: ArrayList<AddFieldSettings>
) : Parcelable {

    constructor() : this(HashMap(), ArrayList())

    /**
     * Reads the map first and the settings list second, matching the order of writeToParcel.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readValue(LOADER) as HashMap<UUID, ArrayList<AddFieldItem>>,
        parcel.readValue(LOADER) as ArrayList<AddFieldSettings>
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(fields)
        out.writeValue(settings)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalFields> {
        private val LOADER = AdditionalFields::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): AdditionalFields = AdditionalFields(parcel)

        override fun newArray(size: Int): Array<AdditionalFields?> = arrayOfNulls(size)
    }
}
