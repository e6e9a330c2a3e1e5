/*
 * Holds three notification switches for a chat and passes them across Android component or process
 * boundaries as a Parcelable. equals and hashCode both use all three flags, so instances with the
 * same switches compare equal and hash alike; the no-argument constructor turns all three off.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class ChatNotificationOptions (
    var notificationsTurnedOff: Boolean,
    var notificationsPrivateEvents: Boolean,
    var notificationsAdminEvents: Boolean) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is ChatNotificationOptions
                && notificationsTurnedOff == other.notificationsTurnedOff
                && notificationsPrivateEvents == other.notificationsPrivateEvents
                && notificationsAdminEvents == other.notificationsAdminEvents
    }

    /**
     * Starts at 17 and folds in each flag's Boolean hash with multiplier 31. With all flags false,
     * each flag hashes to 1237, so the steps give 1764, 55921 and 1734788. The fields are var, so
     * changing one while the object is a set element or map key leaves it filed under its old
     * hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + notificationsTurnedOff.hashCode()
        result = 31 * result + notificationsPrivateEvents.hashCode()
        result = 31 * result + notificationsAdminEvents.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatNotificationOptions{" +
                "notificationsTurnedOff=" + notificationsTurnedOff +
                ",notificationsPrivateEvents=" + notificationsPrivateEvents +
                ",notificationsAdminEvents=" + notificationsAdminEvents +
                "}"
    }

    constructor() : this(
            false,
            false,
            false
    ) { }

    companion object Parceler : Parcelable.Creator<ChatNotificationOptions> {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatNotificationOptions> = this

        override fun newArray(size: Int): Array<ChatNotificationOptions?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): ChatNotificationOptions {
            return ChatNotificationOptions(parcel)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt( if(notificationsTurnedOff) 1 else 0)
        out.writeInt( if(notificationsPrivateEvents) 1 else 0)
        out.writeInt( if(notificationsAdminEvents) 1 else 0)
    }
}
