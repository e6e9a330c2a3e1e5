/*
 * Saves and restores the focus flag of the base input view through a Parcel, writing it as the int
 * 1 or 0. CREATOR rebuilds the state through the Parcel constructor, so the read order must match
 * writeToParcel.
 */
package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Определяет состояние [BaseInputView]
 *
 */
@SuppressLint("ParcelCreator")
internal data class BaseInputViewState(val isFocused: Boolean) : Parcelable {

    /**
     * Any stored value other than 1 is read back as false.
     */
    constructor(src: Parcel) : this(
        src.readInt() == 1
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFocused) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseInputViewState> = object : Parcelable.Creator<BaseInputViewState> {

            override fun createFromParcel(source: Parcel): BaseInputViewState {
                return BaseInputViewState(source)
            }

            override fun newArray(size: Int): Array<BaseInputViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
