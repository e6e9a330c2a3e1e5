/*
 * Carries four boolean flags, compares and hashes them by value, and moves them through an Android
 * Parcel. The no-argument constructor starts with every flag false.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ByReeStruct(
    var all: Boolean,
    var unread: Boolean,
    var hidden: Boolean,
    var favor: Boolean
): Parcelable {
    constructor(): this(
        false,
        false,
        false,
        false
    )

    /**
     * Reads one byte per flag in the order all, unread, hidden, favor; any nonzero byte counts as
     * true.
     */
    constructor(parcel: Parcel): this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun equals(other: Any?): Boolean = other is ByReeStruct &&
        this.all == other.all &&
        this.unread == other.unread &&
        this.hidden == other.hidden &&
        this.favor == other.favor

    /**
     * Starts at 17, then for each flag in field order multiplies by 31 and adds the flag's hash
     * (1231 for true, 1237 for false). For example, all=true gives 17*31+1231=1758 before unread
     * is folded in.
     */
    override fun hashCode(): Int = 17.let {
        it * 31 + this.all.hashCode()
    }.let {
        it * 31 + this.unread.hashCode()
    }.let {
        it * 31 + this.hidden.hashCode()
    }.let {
        it * 31 + this.favor.hashCode()
    }

    override fun toString(): String = "ByReeStruct{" +
        "all=$all" +
        ",unread=$unread" +
        ",hidden=$hidden" +
        ",favor=$favor" +
        "}"

    companion object Parceler: Parcelable.Creator<ByReeStruct> {
        @JvmField val CREATOR: Parcelable.Creator<ByReeStruct> = this
        override fun createFromParcel(parcel: Parcel) = ByReeStruct(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ByReeStruct>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes each flag as an int, 1 for true and 0 for false, in the order all, unread,
        // hidden, favor.
        out.writeInt(if (all) 1 else 0)
        out.writeInt(if (unread) 1 else 0)
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(if (favor) 1 else 0)
    }

}
