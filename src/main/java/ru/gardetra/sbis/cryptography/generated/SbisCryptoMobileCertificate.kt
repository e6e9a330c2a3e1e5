/*
 * Holds one signature key certificate in three mutable fields and moves it across Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same order: objId, containerName, then
 * the parsed data, which is written and read inline at the current parcel position rather than as
 * a nested Parcelable. equals, hashCode and toString all cover the same three fields.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Сертификат ключа электронной подписи.
 *
 * @property objId       Идентификатор сертификата.
 * @property containerName    Имя контейнера секретного ключа.
 * @property parsedData  Распарсненные данные сертификата.
 */
public class SbisCryptoMobileCertificate(
    public var objId: kotlin.String,

    public var containerName: kotlin.String,

    public var parsedData: SbisCryptoMobileCertificateParsedData

) : Parcelable {

    /**
     * Fills every field with a default, including a parsed data object from its own no-argument
     * constructor.
     */
    public constructor() : this("", "", SbisCryptoMobileCertificateParsedData())

    public override fun equals(other: kotlin.Any?): Boolean {
        return other is SbisCryptoMobileCertificate &&
                objId == other.objId && containerName == other.containerName && parsedData == other.parsedData
    }

    public override fun hashCode(): Int {
        // With field hashes a, b and c the result is 506447 + 961a + 31b + c in wrapping Int
        // arithmetic, since 17 times 31 three times gives 506447.
        var __result = 17
        __result = 31 * __result + objId.hashCode()
        __result = 31 * __result + containerName.hashCode()
        __result = 31 * __result + parsedData.hashCode()
        return __result
    }

    public override fun toString(): String {
        return "SbisCryptoMobileCertificate{objId=" + objId + ",containerName=" + containerName + ",parsedData=" + parsedData + "}"
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objId)
        parcel.writeString(containerName)
        parsedData.writeToParcel(parcel, flags)
    }

    /**
     * readString()!! throws if either string slot holds null, so both strings must have been
     * written non-null.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        SbisCryptoMobileCertificateParsedData(parcel)
    )

    public companion object Parceler : Parcelable.Creator<SbisCryptoMobileCertificate> {
        // @JvmField exposes the companion as the static CREATOR field that Android looks up to
        // rebuild instances.
        @JvmField val CREATOR: Parcelable.Creator<SbisCryptoMobileCertificate> = this
        override fun createFromParcel(parcel: Parcel) = SbisCryptoMobileCertificate(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SbisCryptoMobileCertificate?>(size)
    }
}
