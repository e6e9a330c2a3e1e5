/*
 * Holds one page of notifications and two flags, whether more can be loaded and whether all are
 * cached, so it can be passed through an Android Parcel. The Parcel constructor is the read path
 * that the Parceler companion uses, and toString prints all three fields.
 */
package ru.gardetra.sbis.notices.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationsListResult(
    /**
     * Список нотификаций
     */
    var notifications: ArrayList<Notification> = arrayListOf(),
    /**
     * Признак наличия еще нотификаций для загрузки
     */
    var hasMore: Boolean = false,
    /**
     * Признак которые все доступные нотификации сохранены в кеше
     */
    var fullyCached: Boolean = false
) : Parcelable {

    /**
     * Чтение флагов из байтов, затем списка нотификаций
     */
    constructor(parcel: Parcel) : this(
        ArrayList(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
        // The delegated constructor has already read both flags, so the list is read last and
        // fills the empty ArrayList passed to it.
        parcel.readList(notifications, Notification::class.java.classLoader)
    }

    override fun toString(): String {
        return "NotificationsListResult{"+
        "notifications=" + notifications +
        ",hasMore=" + hasMore +
        ",fullyCached=" + fullyCached +
        "}"
    }

    companion object Parceler: Parcelable.Creator<NotificationsListResult> {

        override fun createFromParcel(parcel: Parcel): NotificationsListResult {
            return NotificationsListResult(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsListResult?> {
            return arrayOfNulls(size)
        }
    }
}
