/*
 * An instance carries no state, so writeToParcel adds nothing to the Parcel and CREATOR builds a
 * fresh empty instance without reading anything back.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Документ, к которому привязан чат.
 */
class DialogDocument() : Parcelable {

    /**
     * The parcel is ignored because writeToParcel writes no bytes that could be read here.
     */
    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "DialogDocument{}"

    companion object CREATOR : Parcelable.Creator<DialogDocument> {
        override fun createFromParcel(parcel: Parcel) = DialogDocument(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DialogDocument>(size)
    }
}
