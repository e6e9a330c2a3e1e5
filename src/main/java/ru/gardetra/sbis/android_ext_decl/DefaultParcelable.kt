/*
 * Supplies a default describeContents and a helper that builds a Parcelable.Creator from a single
 * read lambda.
 */
package ru.gardetra.sbis.android_ext_decl

import android.os.Parcel
import android.os.Parcelable

interface DefaultParcelable : Parcelable {
    override fun describeContents(): Int = 0

    companion object {
        inline fun <reified T> generateCreator(noinline create: (Parcel) -> T): Parcelable.Creator<T> =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel) = create(source)
                // reified T lets arrayOfNulls build a typed array of the requested size, filled
                // with nulls.
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }
    }
}
