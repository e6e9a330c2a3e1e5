/*
 * Pairs a document type with the string resource that names it, and parcels the pair as two ints:
 * the enum ordinal, then the resource id.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

data class DocType(
        val documentType: DocumentType,
        @StringRes val nameResId: Int) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, and both sides need the same DocumentType
     * ordering; an ordinal outside DocumentType.values() throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(
            DocumentType.values()[parcel.readInt()],
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentType.ordinal)
        parcel.writeInt(nameResId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocType> {
        override fun createFromParcel(parcel: Parcel): DocType {
            return DocType(parcel)
        }

        override fun newArray(size: Int): Array<DocType?> {
            return arrayOfNulls(size)
        }
    }
}
