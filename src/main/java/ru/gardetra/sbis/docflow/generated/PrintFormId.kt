/*
 * Identifies a print form by an attachment id and an optional redaction id, and compares, hashes
 * and prints it by both ids.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class PrintFormId(
    var attachId: UUID,
    var redactionId: UUID?
) : Parcelable {

    /**
     * Builds an id with no redaction, which equals only ids whose redactionId is also null.
     */
    constructor(attachId: UUID) : this(attachId, redactionId = null)

    // Reads the string form of the ids; the second id is preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        UUID.fromString(parcel.readString()),
        if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString())
    )

    override fun equals(other: Any?): Boolean =
        other is PrintFormId &&
            this.attachId == other.attachId &&
            this.redactionId == other.redactionId

    /**
     * Mixes the hashes of both ids with the multipliers 17 and 31, and uses 0 for a null
     * redaction, so equal ids hash alike.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + attachId.hashCode()
        __result = 31 * __result + (redactionId?.hashCode() ?: 0)
        return __result
    }

    override fun toString(): String = "PrintFormId{" +
        "attachId=" + attachId +
        ",redactionId=" + redactionId +
        "}"

    /**
     * Rebuilds an id through the Parcel constructor, which reads the attachId string, then a flag
     * byte, then the redaction string only if the flag is nonzero.
     */
    companion object Parceler : Parcelable.Creator<PrintFormId> {
        override fun createFromParcel(source: Parcel): PrintFormId =
            PrintFormId(source)

        override fun newArray(size: Int): Array<PrintFormId?> = arrayOfNulls(size)
    }
}
