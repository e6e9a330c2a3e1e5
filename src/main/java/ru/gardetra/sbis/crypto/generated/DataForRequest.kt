/*
 * Carries four mutable string fields across an Android Parcel. writeToParcel writes them in a
 * fixed order, and the Parcel constructor, reached through the CREATOR companion, reads them back
 * in that same order. Equality and hashing cover all four fields, so two instances with the same
 * strings compare equal.
 */
package ru.gardetra.sbis.crypto.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class DataForRequest constructor(
	var distinquishedName: String,
	var enhancedKeyUsage: String,
	var policies: String,
	var extensions: String
) : Parcelable {

	/**
	 * Reads must match the write order in writeToParcel; if a string in the parcel is null, the !!
	 * throws NullPointerException.
	 */
	@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	constructor() : this("",
		"",
		"",
		"")

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(distinquishedName)
		dest.writeString(enhancedKeyUsage)
		dest.writeString(policies)
		dest.writeString(extensions)
	}

	override fun equals(other: Any?): Boolean {
		return other is DataForRequest && distinquishedName == other.distinquishedName && enhancedKeyUsage == other.enhancedKeyUsage && policies == other.policies && extensions == other.extensions
	}

	override fun hashCode(): Int {
				// Uses the usual 17/31 fold over the four string hashes, so two instances that are
				// equal always get the same hash.
				var result = 17
			result = 31 * result + distinquishedName.hashCode()
			result = 31 * result + enhancedKeyUsage.hashCode()
			result = 31 * result + policies.hashCode()
			result = 31 * result + extensions.hashCode()
			return result
	}

	override fun toString(): String {
		return "DataForRequest{" +
		"distinquishedName=$distinquishedName," +
		"enhancedKeyUsage=$enhancedKeyUsage," +
		"policies=$policies," +
		"extensions=$extensions" +
		"}"
	}

	companion object Parceler : Parcelable.Creator<DataForRequest> {
		@JvmField val CREATOR: Parcelable.Creator<DataForRequest> = this
		override fun createFromParcel(parcel: Parcel) = DataForRequest(parcel)
		override fun newArray(size: Int) = arrayOfNulls<DataForRequest>(size)
	}

}
