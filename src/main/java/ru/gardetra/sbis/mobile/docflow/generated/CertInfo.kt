/*
 * Pairs a certificate with the reason it is not acceptable, and gives both fields value equality
 * and a text form. The Parceler companion builds instances from a Parcel through the Parcel
 * constructor.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.Certificate

@Parcelize
@SuppressLint("ParcelCreator")
class CertInfo(
    var certificate: Certificate,
    var whyNotAcceptable: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is CertInfo &&
                certificate == other.certificate &&
                whyNotAcceptable == other.whyNotAcceptable
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field as 31 * h + hash, so two objects that are equal
        // under equals get the same hash.
        var _h = 17
        _h = 31 * _h + certificate.hashCode()
        _h = 31 * _h + whyNotAcceptable.hashCode()
        return _h
    }

    override fun toString(): String {
        var str = "CertInfo{"
        str += "certificate=" + certificate
        str += ",whyNotAcceptable=" + whyNotAcceptable
        return "$str}"
    }

    constructor() : this(Certificate(), "")

    /**
     * Reads the certificate first, then the reason. The !! throws NullPointerException if the
     * string read is null.
     */
    constructor(parcel: Parcel) : this(Certificate(parcel), parcel.readString()!!)

    companion object Parceler : Parcelable.Creator<CertInfo> {

        override fun createFromParcel(parcel: Parcel): CertInfo {
            return CertInfo(parcel)
        }

        override fun newArray(size: Int): Array<out CertInfo?> {
            return arrayOfNulls(size)
        }
    }

}
