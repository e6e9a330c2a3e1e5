/*
 * Holds one additional field value, with a separate slot for each kind, and parcels itself by
 * hand, writing the nested items through writeValue. The no-argument constructor gives an empty
 * value.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Значение дополнительного поля: строка, число, флаг, дата, время, список, лица, ФИО или период.
 */
data class AdditionalFieldValue(
    var stringValue: String,
    var floatValue: Double,
    var boolValue: Boolean,
    var dateValue: Date?,
    var timeValue: AdditionalFieldTimeItem,
    var listValues: ArrayList<AdditionalFieldListItem>,
    var faceValues: ArrayList<DocFace>,
    var maskFIO: AdditionalFieldMaskFIOItem,
    var daterange: AdditionalFieldDaterangeItem?
) : Parcelable {

    /** Пустое значение: строки пустые, числа и флаги нулевые, списки пустые, дата и период не заданы. */
    constructor() : this(
        "", 0.0, false, null, AdditionalFieldTimeItem(0, 0), ArrayList(), ArrayList(),
        AdditionalFieldMaskFIOItem("", "", ""), null
    )

    /**
     * Reads in exactly the order writeToParcel writes: string, double, flag byte, then seven
     * values. Reordering either side shifts every later field. A null string becomes empty.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(LOADER) as Date?,
        parcel.readValue(LOADER) as AdditionalFieldTimeItem,
        parcel.readValue(LOADER) as ArrayList<AdditionalFieldListItem>,
        parcel.readValue(LOADER) as ArrayList<DocFace>,
        parcel.readValue(LOADER) as AdditionalFieldMaskFIOItem,
        parcel.readValue(LOADER) as AdditionalFieldDaterangeItem?
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stringValue)
        out.writeDouble(floatValue)
        // The flag takes one byte, 1 or 0; reading treats any nonzero byte as true.
        out.writeByte(if (boolValue) 1 else 0)
        out.writeValue(dateValue)
        out.writeValue(timeValue)
        out.writeValue(listValues)
        out.writeValue(faceValues)
        out.writeValue(maskFIO)
        out.writeValue(daterange)
    }

    /**
     * 0 means the value holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalFieldValue> {
        /**
         * This class's loader lets readValue find the app's own types, such as
         * AdditionalFieldTimeItem, when unparcelling.
         */
        private val LOADER = AdditionalFieldValue::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): AdditionalFieldValue = AdditionalFieldValue(parcel)

        override fun newArray(size: Int): Array<AdditionalFieldValue?> = arrayOfNulls(size)
    }
}
