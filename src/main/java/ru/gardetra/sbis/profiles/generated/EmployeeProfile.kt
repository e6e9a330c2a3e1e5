package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Профиль сотрудника.
 */
class EmployeeProfile() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    override fun toString(): String = "EmployeeProfile{}"

    companion object CREATOR : Parcelable.Creator<EmployeeProfile> {
        override fun createFromParcel(parcel: Parcel) = EmployeeProfile(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EmployeeProfile>(size)
    }
}
