/*
 * Holds one user signature certificate and lets it travel in a Parcel, compare by value and print
 * itself. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * any field that is added or moved must change in both places together. equals and hashCode cover
 * all ten fields, so certificates with equal fields match in sets and maps. Because every field is
 * a var, a certificate should not be changed while it is a key in a hashed collection.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Сертификат электронной подписи пользователя.
 *
 * @property certificateThumbprint отпечаток сертификата
 * @property contractorId          идентификатор сертификата у контрагента
 * @property company               организация владельца
 * @property owner                 владелец
 * @property ownerPosition         должность владельца
 * @property validTo               срок действия, null - не ограничен
 * @property keyType               где хранится ключ
 * @property isAlive               сертификат действует (не отозван и не истёк)
 * @property accessMethod          способ доступа к ключу
 * @property phoneNumber           телефон для подтверждения операций с ключом
 */
class Certificate(
    var certificateThumbprint: String,
    var contractorId: Long,
    var company: String,
    var owner: String,
    var ownerPosition: String,
    var validTo: Date?,
    var keyType: CertKeyType,
    var isAlive: Boolean,
    var accessMethod: AccessType,
    var phoneNumber: String
) : Parcelable {

    /**
     * Empty certificate: blank strings, zero id, no expiry, unknown key type, not alive and access
     * without a password.
     */
    constructor() : this("", 0L, "", "", "", null, CertKeyType.UNKNOWN, false, AccessType.WITHOUT_PASSWORD, "")

    /**
     * Порядок чтения совпадает с [writeToParcel].
     */
    constructor(parcel: Parcel) : this(
        certificateThumbprint = parcel.readString()!!,
        contractorId = parcel.readLong(),
        company = parcel.readString()!!,
        owner = parcel.readString()!!,
        ownerPosition = parcel.readString()!!,
        validTo = if (parcel.readByte() == 0.toByte()) null else Date(parcel.readLong()),
        keyType = CertKeyType.values()[parcel.readInt()],
        isAlive = parcel.readByte() != 0.toByte(),
        accessMethod = AccessType.values()[parcel.readInt()],
        phoneNumber = parcel.readString()!!
    )

    override fun equals(other: Any?): Boolean {
        return other is Certificate &&
            certificateThumbprint == other.certificateThumbprint &&
            contractorId == other.contractorId &&
            company == other.company &&
            owner == other.owner &&
            ownerPosition == other.ownerPosition &&
            validTo == other.validTo &&
            keyType == other.keyType &&
            isAlive == other.isAlive &&
            accessMethod == other.accessMethod &&
            phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        // Seed 17 and multiplier 31 fold every field that equals compares, which keeps the two
        // consistent; a null validTo counts as 0.
        var result = 17
        result = 31 * result + certificateThumbprint.hashCode()
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + ownerPosition.hashCode()
        result = 31 * result + (validTo?.hashCode() ?: 0)
        result = 31 * result + keyType.hashCode()
        result = 31 * result + isAlive.hashCode()
        result = 31 * result + accessMethod.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "Certificate{certificateThumbprint=" + certificateThumbprint + ",contractorId=" + contractorId +
            ",company=" + company + ",owner=" + owner + ",ownerPosition=" + ownerPosition + ",validTo=" + validTo +
            ",keyType=" + keyType + ",isAlive=" + isAlive + ",accessMethod=" + accessMethod + ",phoneNumber=" + phoneNumber + "}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateThumbprint)
        parcel.writeLong(contractorId)
        parcel.writeString(company)
        parcel.writeString(owner)
        parcel.writeString(ownerPosition)
        // Presence byte: 0 means no date and no long follows, 1 means the epoch milliseconds come
        // next; the reader branches on the same byte.
        parcel.writeByte(if (validTo == null) 0 else 1)
        validTo?.let { parcel.writeLong(it.time) }
        // Enums are written as ordinals and read back by index into values(), so both ends need
        // the same constant order.
        parcel.writeInt(keyType.ordinal)
        parcel.writeByte(if (isAlive) 1 else 0)
        parcel.writeInt(accessMethod.ordinal)
        parcel.writeString(phoneNumber)
    }

    /**
     * The Creator that Android uses to rebuild a Certificate from a Parcel and to allocate arrays
     * of certificates.
     */
    companion object CREATOR : Parcelable.Creator<Certificate> {
        override fun createFromParcel(parcel: Parcel) = Certificate(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Certificate?>(size)
    }
}
