/*
 * Holds one subcategory of a statistics category: a numeric id, a title and a document count. It
 * can be rebuilt from an Android Parcel through its companion Parceler.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UiStatisticsSubItem(

    /**
     * Идентификатор подкатегории.
     */
    var id: Long,

    /**
     * Заголовок подкатегории.
     * Может быть пустым.
     */
    var title: String,

    /**
     * Число документов в подкатегории.
     */
    var documentsCount: Long

) : Parcelable {

    /**
     * Reads the id, the title and the count in that order. A null title in the parcel throws
     * NullPointerException because of the !!.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readLong())

    override fun toString(): String {
        var res = "UiStatisticsSubItem{"
        res += "id=$id"
        res += ",title=$title"
        res += ",documentsCount=$documentsCount"
        res += "}"
        return res
    }

    companion object Parceler : Parcelable.Creator<UiStatisticsSubItem> {
        override fun createFromParcel(parcel: Parcel): UiStatisticsSubItem {
            return UiStatisticsSubItem(parcel)
        }

        override fun newArray(size: Int): Array<UiStatisticsSubItem?> {
            return arrayOfNulls(size)
        }
    }
}
