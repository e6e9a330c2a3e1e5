/*
 * Holds a barcode code with a weight flag, a weight, its gram and kilogram values and a count, and
 * parcels them through a nested Creator published as a static CREATOR field.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

import android.os.Parcel
import android.os.Parcelable

data class EanWeight(
        val isWeight: Boolean,
        val code: String,
        val weight: Double,
        val inGrams: Double,
        val inKilograms: Double,
        val count: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Stored as 1 or 0; any nonzero int reads back as true.
        writeInt(if (isWeight) 1 else 0)
        writeString(code)
        writeDouble(weight)
        writeDouble(inGrams)
        writeDouble(inKilograms)
        writeInt(count)
    }

    class Creator : Parcelable.Creator<EanWeight> {
        /**
         * Reads in writeToParcel's order; a null code throws on !!.
         */
        override fun createFromParcel(parcel: Parcel): EanWeight = EanWeight(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<EanWeight?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EanWeight> = Creator()
    }
}
