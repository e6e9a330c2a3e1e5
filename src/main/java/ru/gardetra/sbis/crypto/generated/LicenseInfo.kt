/*
 * Carries a license status and an optional expiration date across a Parcel. The status is written
 * as its enum ordinal. The date is preceded by a presence byte, 0 for null and 1 otherwise, and
 * then written as a GMT string, which the Parcel constructor parses back with Date(String).
 */
package ru.gardetra.sbis.crypto.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

class LicenseInfo constructor(
	var status: LicenseStatus,
	var expirationTime: Date?
) : Parcelable {

	/**
	 * An ordinal outside LicenseStatus.values() throws ArrayIndexOutOfBoundsException, and
	 * reordering the enum changes which status a stored ordinal maps to.
	 */
	@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
	constructor(parcel: Parcel) : this(
		LicenseStatus.values()[parcel.readInt()],
		if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString())
	)

	constructor() : this(LicenseStatus.VALID,
		null)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(status.ordinal)
		dest.writeByte(if (expirationTime == null) 0 else 1)
		// The string is written only when the presence byte is 1, matching the constructor, which
		// reads a string only after a nonzero byte. toGMTString keeps whole seconds only.
		expirationTime?.let { dest.writeString(it.toGMTString()) }
	}

	override fun equals(other: Any?): Boolean {
		return other is LicenseInfo && status == other.status && expirationTime == other.expirationTime
	}

	override fun hashCode(): Int {
				var result = 17
			result = 31 * result + status.hashCode()
			// A null date adds 0 to the hash.
			result = 31 * result + (expirationTime?.hashCode() ?: 0)
			return result
	}

	override fun toString(): String {
		return "LicenseInfo{" +
		"status=$status," +
		"expirationTime=$expirationTime" +
		"}"
	}

	companion object Parceler : Parcelable.Creator<LicenseInfo> {
		override fun createFromParcel(parcel: Parcel) = LicenseInfo(parcel)
		override fun newArray(size: Int) = arrayOfNulls<LicenseInfo>(size)
	}

}
