/*
 * Carries an employee's company id, name and order number across Android Parcel boundaries.
 */
package ru.gardetra.sbis.profile_service.models.employee

import android.os.Parcel
import android.os.Parcelable

import ru.gardetra.sbis.android_ext_decl.DefaultParcelable

/**
 * Представление информации о компании сотрудника для возврата из плагинной модели.
 *
 */
class EmployeeCompany constructor(
    val id: Long,
    val name: String,
    private val orderNumber: Long
    ) : DefaultParcelable {

    /**
     * Reads long, string, long in the same order writeToParcel writes them, so changing either
     * order breaks restoring; the !! throws if the parcel holds a null name.
     */
    constructor(`in`: Parcel) : this(`in`.readLong(), `in`.readString()!!, `in`.readLong())

    override fun toString() = "EmployeeCompany{mId=${id},mName=${name},mOrderNumber=${orderNumber}}"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeLong(orderNumber)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeCompany> = object : Parcelable.Creator<EmployeeCompany> {
            override fun createFromParcel(source: Parcel): EmployeeCompany {
                return EmployeeCompany(source)
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<EmployeeCompany?> {
                return arrayOfNulls(size)
            }
        }
    }
}
