/*
 * Carries an employee profile through a Parcel. The parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Профиль сотрудника, как его отдаёт контроллер: персона, место работы и должность.
 */
class EmployeeProfile(
    var person: Person = Person(),
    var isPhysic: Boolean = false,
    var companyOrDepartment: String? = null,
    var position: String? = null
) : Parcelable {

    /**
     * Reads the nested Person first, then the flag byte, where any non-zero value means true, then
     * the two nullable strings.
     */
    constructor(parcel: Parcel) : this(Person(parcel), parcel.readByte() != 0.toByte(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        person.writeToParcel(out, flags)
        out.writeByte(if (isPhysic) 1 else 0)
        out.writeString(companyOrDepartment)
        out.writeString(position)
    }

    override fun toString(): String =
        "EmployeeProfile{person=$person,isPhysic=$isPhysic,companyOrDepartment=$companyOrDepartment,position=$position}"

    /**
     * Named CREATOR so the platform finds the static factory it uses to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeProfile> {
        override fun createFromParcel(parcel: Parcel) = EmployeeProfile(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EmployeeProfile>(size)
    }
}
