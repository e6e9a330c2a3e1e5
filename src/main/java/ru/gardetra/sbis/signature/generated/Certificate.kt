/*
 * Carries certificate data between Android components as a Parcelable value object with mutable
 * fields. The no-argument constructor fills empty strings, null dates, false flags and the
 * WITHOUT_PASSWORD and ON_CLIENT enum values. The Parcel constructor restores the fields in a
 * fixed order, and the Parceler companion calls it. Equality, hashing and the string form cover
 * all fifteen properties.
 */
package ru.gardetra.sbis.signature.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class Certificate(
    var id: Long,
    var certificateHash: String,
    var phoneNumber: String,
    var serialNumber: String,
    var fullName: String,
    var companyName: String,
    var workPosition: String,
    var inn: String,
    var validFrom: Date?,
    var validUpTo: Date?,
    var isAvailable: Boolean,
    var isMine: Boolean,
    var accessMethod: AccessType,
    var keyType: CertKeyType,
    var isAlive: Boolean
 ):Parcelable {
    constructor(): this(
        0L,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        null,
        null,
        false,
        false,
        AccessType.WITHOUT_PASSWORD,
        CertKeyType.ON_CLIENT,
        false
    )

    /**
     * Reads a long, seven non-null strings, two optional dates, two flags, two enum ordinals and a
     * final flag. A null string throws at !!, and the read order must match the order in which the
     * fields were written.
     */
    constructor(parcel: Parcel): this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
        if (parcel.readByte() != 0.toByte()) Date(parcel.readString()) else null,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        AccessType.values()[parcel.readInt()],
        CertKeyType.values()[parcel.readInt()],
        parcel.readByte() != 0.toByte()
    )

    override fun equals(other: Any?): Boolean {
        return other is Certificate &&
            id == other.id &&
            certificateHash == other.certificateHash &&
            phoneNumber == other.phoneNumber &&
            serialNumber == other.serialNumber &&
            fullName == other.fullName &&
            companyName == other.companyName &&
            workPosition == other.workPosition &&
            inn == other.inn &&
            validFrom == other.validFrom &&
            validUpTo == other.validUpTo &&
            isAvailable == other.isAvailable &&
            isMine == other.isMine &&
            accessMethod == other.accessMethod &&
            keyType == other.keyType &&
            isAlive == other.isAlive
    }

    override fun hashCode(): Int {
        // Seeded with 17 and mixed by 31 per property in declaration order. For id = 1 the first
        // step gives 31 * 17 + 1 = 528, and Int overflow wraps silently.
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + certificateHash.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + workPosition.hashCode()
        result = 31 * result + inn.hashCode()
        // Null dates contribute 0, consistent with equals treating two null dates as equal.
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validUpTo?.hashCode() ?: 0)
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isMine.hashCode()
        result = 31 * result + accessMethod.hashCode()
        result = 31 * result + keyType.hashCode()
        result = 31 * result + isAlive.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds Certificate{id=...,certificateHash=...,...,isAlive=...} with no spaces after the
        // commas.
        var str = "Certificate{id=$id"
        str += ",certificateHash=$certificateHash"
        str += ",phoneNumber=$phoneNumber"
        str += ",serialNumber=$serialNumber"
        str += ",fullName=$fullName"
        str += ",companyName=$companyName"
        str += ",workPosition=$workPosition"
        str += ",inn=$inn"
        str += ",validFrom=$validFrom"
        str += ",validUpTo=$validUpTo"
        str += ",isAvailable=$isAvailable"
        str += ",isMine=$isMine"
        str += ",accessMethod=$accessMethod"
        str += ",keyType=$keyType"
        str += ",isAlive=$isAlive"
        return str + "}"
    }

    companion object Parceler : Parcelable.Creator<Certificate> {
        override fun createFromParcel(parcel: Parcel): Certificate {
            return Certificate(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, for the Parcel framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Certificate?> {
            return arrayOfNulls(size)
        }
    }
}
