/*
 * Acts as a parcelable factory for DocNomDiscountInfoFragment, carrying its DataParams. A dialog
 * container can therefore store the creator in a Parcel and rebuild the fragment later.
 * writeToParcel writes the single DataParams value, CREATOR calls the Parcel constructor to read
 * it back, and createFragment passes it to DocNomDiscountInfoFragment.createInstance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract.DataParams

internal class DocNomDiscountInfoFragmentCreator(
    private val dataParams: DataParams
) : ContentCreatorParcelable, DefaultParcelable {

    /**
     * Reads with DataParams' class loader. A null value in the parcel throws NullPointerException,
     * so no creator is ever built without params.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<DataParams>(DataParams::class.java.classLoader)
            ?: throw NullPointerException("Parcel was broken. ${DataParams::class} expected but null found")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the value that the Parcel constructor reads, so the two must stay in step.
        parcel.writeParcelable(dataParams, flags)
    }

    override fun createFragment(): DocNomDiscountInfoFragment =
        DocNomDiscountInfoFragment.createInstance(dataParams)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocNomDiscountInfoFragmentCreator> =
            object : Parcelable.Creator<DocNomDiscountInfoFragmentCreator> {
                override fun createFromParcel(source: Parcel): DocNomDiscountInfoFragmentCreator =
                    DocNomDiscountInfoFragmentCreator(source)

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<DocNomDiscountInfoFragmentCreator?> =
                    arrayOfNulls(size)
            }
    }
}
