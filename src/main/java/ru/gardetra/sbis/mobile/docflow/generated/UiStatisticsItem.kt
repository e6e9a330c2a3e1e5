/*
 * Holds one statistics category for display: a title, a document count and a mutable list of
 * subcategories, and rebuilds it from an Android Parcel. The Parcel constructor reads the title,
 * then the count, then the subcategory list, so a parcel must hold them in that order. The
 * companion Parceler passes creation to that constructor.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UiStatisticsItem(

    /**
     * Заголовок категории.
     * Может быть пустым.
     */
    var title: String,

    /**
     * Число документов в категории.
     */
    var documentsCount: Long,

    /**
     * Список подкатегорий.
     */
    var items: ArrayList<UiStatisticsSubItem>

) : Parcelable {

    /**
     * Starts with an empty subcategory list that callers can fill later.
     */
    constructor(title: String, documentsCount: Long) : this(title, documentsCount, ArrayList<UiStatisticsSubItem>())

    /**
     * Читает заголовок и число документов, затем подкатегории списком.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong(), ArrayList<UiStatisticsSubItem>()) {
        // readList appends to the fresh empty list and rebuilds each entry with the subitem class
        // loader. The readString()!! above throws NullPointerException if the title was written as
        // null.
        parcel.readList(items, UiStatisticsSubItem::class.java.classLoader)
    }

    override fun toString(): String {
        var res = "UiStatisticsItem{"
        res += "title=$title"
        res += ",documentsCount=$documentsCount"
        res += ",items=$items"
        res += "}"
        return res
    }

    companion object Parceler : Parcelable.Creator<UiStatisticsItem> {
        override fun createFromParcel(parcel: Parcel): UiStatisticsItem {
            return UiStatisticsItem(parcel)
        }

        override fun newArray(size: Int): Array<UiStatisticsItem?> {
            return arrayOfNulls(size)
        }
    }
}
