/*
 * Holds the tag, notification id and grouping flag used to show a push notification, and passes
 * them between Android components as a Parcelable. The Parcel constructor reads a string, an int
 * and a byte in that order, and the Parceler companion rebuilds instances through it.
 */
package ru.gardetra.sbis.push.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Structure that contains some metadata to show push notification.
 */
@Parcelize
class PushNotifyMeta(
        /**
         * Push tag.
         */
        var tag: String,
        /**
         * Push notify id.
         */
        var notifyId: Int,
        /**
         * Is this push should be grouped.
         */
        var isGrouped: Boolean
) : Parcelable {

    /** @suppress */
    constructor() : this(
            tag = "",
            notifyId = 0,
            isGrouped = false
    )

    /** @suppress */
    constructor(parcel: Parcel) : this(
            tag = parcel.readString()!!,
            notifyId = parcel.readInt(),
            isGrouped = parcel.readByte() != 0.toByte()
    )

    /** @suppress */
    override fun equals(other: Any?): Boolean {
        // Equality compares all three fields, matching the fields used by hashCode.
        if (other is PushNotifyMeta) {
            return tag == other.tag && notifyId == other.notifyId && isGrouped == other.isGrouped
        }
        return false
    }

    /** @suppress */
    override fun hashCode(): Int {
        var _hash: Int = 17
        // Each field folds in as 31 * previous + field hash, starting from 17.
        _hash = 31 * _hash + tag.hashCode()
        _hash = 31 * _hash + notifyId.hashCode()
        _hash = 31 * _hash + isGrouped.hashCode()
        return _hash
    }

    /** @suppress */
    override fun toString(): String {
        // Gives text such as PushNotifyMeta{tag=a,notifyId=5,isGrouped=true}.
        var _str: String = "PushNotifyMeta{"
        _str += "tag=" + tag
        _str += ",notifyId=" + notifyId
        _str += ",isGrouped=" + isGrouped
        _str += "}"
        return _str
    }

    /** @suppress */
    companion object Parceler : Parcelable.Creator<PushNotifyMeta> {
        override fun createFromParcel(_in: Parcel): PushNotifyMeta {
            // Throws NullPointerException if the parcel holds a null tag, because the constructor
            // applies !! to it.
            return PushNotifyMeta(_in)
        }

        override fun newArray(n: Int): Array<PushNotifyMeta?> {
            // Slots start as null, hence the nullable element type.
            return arrayOfNulls(n)
        }
    }
}
