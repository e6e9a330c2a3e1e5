/*
 * Carries one page of recipient search results: found employee profiles, recipient folders, the
 * status of the fetch and whether the server holds more. It can be built directly, empty through
 * the no-argument constructor, or from a Parcel through the CREATOR companion, which implements
 * Parcelable.Creator.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * @property profiles Список найденных профилей.
 * @property folders Список найденных папок.
 * @property status Результат операции получения данных.
 * @property hasMore true если на сервере есть еще данные для получения.
 */
class ProfilesFoldersResult(
		 var profiles: ArrayList<EmployeeProfile>, 
		 var folders: ArrayList<RecipientFolder>, 
		 var status: GetStatus, 
		 var hasMore: Boolean
) : Parcelable {
	constructor(): this(
		profiles = ArrayList<EmployeeProfile>(), 
		folders = ArrayList<RecipientFolder>(), 
		status = GetStatus.SUCCES_LOCAL_CACHE, 
		hasMore = false
	)
	override fun toString() : String {
		var __sb : StringBuilder = StringBuilder()
		__sb.append("ProfilesFoldersResult").append('{')
		 __sb.append("profiles").append('=').append(profiles).append(',')
		 __sb.append("folders").append('=').append(folders).append(',')
		 __sb.append("status").append('=').append(status).append(',')
		 __sb.append("hasMore").append('=').append(hasMore)
		__sb.append('}')
		return __sb.toString()
	}
	/**
	 * The status is restored by indexing GetStatus.values() with the stored ordinal, so reordering
	 * GetStatus constants changes which status is read back, and an out-of-range number throws
	 * ArrayIndexOutOfBoundsException; both lists start empty and are filled by readList in the
	 * body.
	 */
	constructor(parcel: Parcel) : this(
	profiles = ArrayList<EmployeeProfile>(),
	folders = ArrayList<RecipientFolder>(),
	status = GetStatus.values()[parcel.readInt()]
	,
	hasMore = parcel.readByte().toInt() != 0){
		parcel.readList(profiles, EmployeeProfile::class.java.classLoader)
		parcel.readList(folders, RecipientFolder::class.java.classLoader)
	}
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, i : Int) = out.run {
		// Stored by ordinal, the counterpart of the values() lookup in the Parcel constructor.
		writeInt(status.ordinal)
		writeInt(if (hasMore) 1 else 0)
		writeInt(profiles.size)
		profiles.forEach { item ->
			out.writeValue(item)
		}
		writeInt(folders.size)
		folders.forEach { item ->
			out.writeValue(item)
		}

	}
	companion object Parceler : Parcelable.Creator<ProfilesFoldersResult> {
		@JvmField val CREATOR: Parcelable.Creator<ProfilesFoldersResult> = this
		override fun newArray(size: Int) = arrayOfNulls<ProfilesFoldersResult>(size)
		override fun createFromParcel(parcel: Parcel) : ProfilesFoldersResult{
			return ProfilesFoldersResult(parcel)
		}
	}
}
