/*
 * Bundles a UUID with a CommunicatorFileInfo so the pair can pass through an Android Parcel.
 * writeToParcel writes the uuid as a string and then lets the file info write itself. The Parcel
 * constructor reads them back in that order, and Parceler hands out that constructor as CREATOR.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

class Attachment(
    var uuid: UUID,
    var communicatorFileInfo: CommunicatorFileInfo
): Parcelable {

    /**
     * Pairs the given uuid with a default CommunicatorFileInfo.
     */
    constructor(uuid: UUID): this(
        uuid,
        CommunicatorFileInfo()
    )

    // Reads the uuid as a string, followed by the file info
    constructor(parcel: Parcel): this(
        UUID.fromString(parcel.readString()),
        CommunicatorFileInfo(parcel)
    )

    override fun toString(): String = "Attachment{" +
        "uuid=$uuid" +
        ",communicatorFileInfo=$communicatorFileInfo" +
        "}"

    companion object Parceler: Parcelable.Creator<Attachment> {
        @JvmField val CREATOR: Parcelable.Creator<Attachment> = this
        override fun createFromParcel(parcel: Parcel) = Attachment(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Attachment>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order must stay uuid first, file info second, as the Parcel constructor expects.
        out.writeString(uuid.toString())
        communicatorFileInfo.writeToParcel(out, flags)
    }

}
