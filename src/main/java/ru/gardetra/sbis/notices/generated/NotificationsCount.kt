package ru.gardetra.sbis.notices.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Класс, содержащий данные о количестве оповещений на вкладке "Уведомления". */
@Parcelize
class NotificationsCount
/**
 * Конструктор с параметрами (используется в C++)
 */(
        /** Количество непрочитанных сообщений. */
        var unread: Long,
        /** Общее количество сообщений. */
        var total: Long

) : Parcelable {
    // Both counts start at zero.
    constructor() : this(0L, 0L)

    // This reads unread and then total. The order must stay in step with the order the two fields
    // are written.
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    // For unread 3 and total 10 this gives NotificationsCount{unread=3,total=10}.
    override fun toString(): String {
        var r = "NotificationsCount{"
        r += "unread="
        r += unread
        r += ","
        r += "total="
        r += total
        r += "}"
        return r
    }

    companion object Parceler : Parcelable.Creator<NotificationsCount> {
        override fun createFromParcel(parcel: Parcel): NotificationsCount {
            return NotificationsCount(parcel)
        }

        /**
         * The array comes back filled with nulls, one slot per requested element.
         */
        override fun newArray(size: Int): Array<NotificationsCount?> {
            return arrayOfNulls(size)
        }
    }
}
