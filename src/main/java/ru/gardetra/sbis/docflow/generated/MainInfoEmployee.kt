/*
 * Pairs an employee's fIO string with an optional DocFace in a Parcelable value; MainInfo keeps
 * these in its responsible list. The parcel constructor reads fIO first, and it must be non-null
 * or !! throws. It then reads a presence byte and builds a DocFace only when that byte is nonzero.
 * equals, hashCode and toString all use both fields.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

@Parcelize
class MainInfoEmployee (
	var fIO: String = "",
	var face: DocFace? = null
) : Parcelable {

	// Reads the name, then the face preceded by a presence byte
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else DocFace(parcel)
	)

	override fun equals(other: Any?): Boolean {
		return other is MainInfoEmployee &&
			fIO == other.fIO &&
			face == other.face
	}

	override fun hashCode(): Int {
		// Same 17/31 fold as MainInfo, and a null face contributes 0.
		var result = 17
		result = 31 * result + fIO.hashCode()
		result = 31 * result + (face?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "MainInfoEmployee{fIO=$fIO" +
			",face=$face" +
			"}"
	}

	companion object Parceler : Parcelable.Creator<MainInfoEmployee> {
		override fun createFromParcel(parcel: Parcel): MainInfoEmployee = MainInfoEmployee(parcel)

		override fun newArray(size: Int): Array<MainInfoEmployee?> = arrayOfNulls(size)
	}
}
