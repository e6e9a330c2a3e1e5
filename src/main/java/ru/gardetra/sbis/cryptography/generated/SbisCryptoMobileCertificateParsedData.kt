/*
 * A fieldless Parcelable: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so the two stay in step trivially.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcel
import android.os.Parcelable

/**
 * Разобранные данные сертификата (поля задаёт контроллер; приложение их не читает).
 */
class SbisCryptoMobileCertificateParsedData() : Parcelable {

    @Suppress("UNUSED_PARAMETER")
    constructor(parcel: Parcel) : this()

    /**
     * Without state, any two instances are equal, and the constant hash of 17 stays consistent
     * with that.
     */
    override fun equals(other: Any?): Boolean = other is SbisCryptoMobileCertificateParsedData

    override fun hashCode(): Int = 17

    override fun toString(): String = "SbisCryptoMobileCertificateParsedData{}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<SbisCryptoMobileCertificateParsedData> {
        override fun createFromParcel(parcel: Parcel) = SbisCryptoMobileCertificateParsedData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SbisCryptoMobileCertificateParsedData>(size)
    }
}
