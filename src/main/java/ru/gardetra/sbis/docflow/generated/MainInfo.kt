/*
 * Holds a document's main-information block (four headers, a set of comments, responsible
 * employees, organisation fields, milestone, term, sum and currency) as a mutable Parcelable value
 * that the companion Parceler rebuilds from a Parcel. The parcel constructor reads each field
 * behind a presence byte in declaration order, where a zero byte means null and any other byte
 * means a value follows. The one exception is the responsible list, which is filled only after
 * every other field has been read. equals, hashCode and toString all cover the same twenty fields.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later.
 * responsible defaults to a fresh empty list rather than null, which is why equals, hashCode and
 * toString use it without null checks.
 */
@Parcelize
class MainInfo(
	var header1: MainInfoHeader? = null,
	var header2: MainInfoHeader? = null,
	var header3: String? = null,
	var header4: MainInfoHeader? = null,

	var headerComment: String? = null,
	var responsibleComment: String? = null,
	var comment1: String? = null,
	var comment2: String? = null,
	var responsible: ArrayList<MainInfoEmployee> = ArrayList(),
	var ourOrgHead: String? = null,
	var ourOrgBranch: String? = null,
	var regulationTitle: String? = null,
	var comment3: String? = null,
	var comment4: String? = null,
	var comment5: String? = null,
	var comment6: String? = null,
	var milestone: String? = null,
	var term: Date? = null,
	var sum: BigDecimal? = null,
	var currency: String? = null
) : Parcelable {

	// Reads fields preceded by a presence byte; the responsible list is read last
	constructor(parcel: Parcel) : this(
		if (parcel.readByte() == 0.toByte()) null else MainInfoHeader(parcel),
		if (parcel.readByte() == 0.toByte()) null else MainInfoHeader(parcel),
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else MainInfoHeader(parcel),
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		ArrayList(),
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
		if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()),
		if (parcel.readByte() == 0.toByte()) null else BigDecimal(parcel.readString()),
		if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
	) {
		// Runs after the primary constructor has consumed the presence bytes and values up to
		// currency, and appends into the empty ArrayList passed as the ninth argument. Reading the
		// list at its declared position instead would shift every later field out of step with the
		// parcel. A present flag followed by a null string makes the !! reads above throw
		// NullPointerException.
		parcel.readList(responsible, MainInfoEmployee::class.java.classLoader)
	}

	/**
	 * responsible is compared as lists, element by element in order, through
	 * MainInfoEmployee.equals. sum uses BigDecimal.equals, which also compares scale, so 1.0 and
	 * 1.00 are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		return other is MainInfo &&
			header1 == other.header1 &&
			header2 == other.header2 &&
			header3 == other.header3 &&
			header4 == other.header4 &&
			headerComment == other.headerComment &&
			responsibleComment == other.responsibleComment &&
			comment1 == other.comment1 &&
			comment2 == other.comment2 &&
			responsible == other.responsible &&
			ourOrgHead == other.ourOrgHead &&
			ourOrgBranch == other.ourOrgBranch &&
			regulationTitle == other.regulationTitle &&
			comment3 == other.comment3 &&
			comment4 == other.comment4 &&
			comment5 == other.comment5 &&
			comment6 == other.comment6 &&
			milestone == other.milestone &&
			term == other.term &&
			sum == other.sum &&
			currency == other.currency
	}

	override fun hashCode(): Int {
		// Starts from 17 and folds in each field as 31 * result + hash, using 0 for a null field,
		// in the same order equals compares them. Int arithmetic wraps on overflow. Example: a
		// header1 hash of 5 gives 31 * 17 + 5 = 532 after the first step.
		var result = 17
		result = 31 * result + (header1?.hashCode() ?: 0)
		result = 31 * result + (header2?.hashCode() ?: 0)
		result = 31 * result + (header3?.hashCode() ?: 0)
		result = 31 * result + (header4?.hashCode() ?: 0)
		result = 31 * result + (headerComment?.hashCode() ?: 0)
		result = 31 * result + (responsibleComment?.hashCode() ?: 0)
		result = 31 * result + (comment1?.hashCode() ?: 0)
		result = 31 * result + (comment2?.hashCode() ?: 0)
		result = 31 * result + responsible.hashCode()
		result = 31 * result + (ourOrgHead?.hashCode() ?: 0)
		result = 31 * result + (ourOrgBranch?.hashCode() ?: 0)
		result = 31 * result + (regulationTitle?.hashCode() ?: 0)
		result = 31 * result + (comment3?.hashCode() ?: 0)
		result = 31 * result + (comment4?.hashCode() ?: 0)
		result = 31 * result + (comment5?.hashCode() ?: 0)
		result = 31 * result + (comment6?.hashCode() ?: 0)
		result = 31 * result + (milestone?.hashCode() ?: 0)
		result = 31 * result + (term?.hashCode() ?: 0)
		result = 31 * result + (sum?.hashCode() ?: 0)
		result = 31 * result + (currency?.hashCode() ?: 0)
		return result
	}

	/**
	 * String templates print null fields as the text null. responsible prints through the list's
	 * toString, which calls MainInfoEmployee.toString for each element.
	 */
	override fun toString(): String {
		return "MainInfo{header1=$header1" +
			",header2=$header2" +
			",header3=$header3" +
			",header4=$header4" +
			",headerComment=$headerComment" +
			",responsibleComment=$responsibleComment" +
			",comment1=$comment1" +
			",comment2=$comment2" +
			",responsible=$responsible" +
			",ourOrgHead=$ourOrgHead" +
			",ourOrgBranch=$ourOrgBranch" +
			",regulationTitle=$regulationTitle" +
			",comment3=$comment3" +
			",comment4=$comment4" +
			",comment5=$comment5" +
			",comment6=$comment6" +
			",milestone=$milestone" +
			",term=$term" +
			",sum=$sum" +
			",currency=$currency" +
			"}"
	}

	/**
	 * createFromParcel delegates to the parcel constructor. newArray returns an array of nulls of
	 * the requested size for the caller to fill.
	 */
	companion object Parceler : Parcelable.Creator<MainInfo> {
		override fun createFromParcel(parcel: Parcel): MainInfo = MainInfo(parcel)

		override fun newArray(size: Int): Array<MainInfo?> = arrayOfNulls(size)
	}
}
