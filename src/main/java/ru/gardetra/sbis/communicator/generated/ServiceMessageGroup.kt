/*
 * Holds a group of service messages: text, message count, folded and hasMore flags, unfolded
 * limit, first message UUID and unread count. Equality and hashing use all seven fields, and the
 * class is Parcelable: writeToParcel writes the fields in declaration order, and CREATOR rebuilds
 * them through the Parcel constructor.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

class ServiceMessageGroup(
		 var text: String, 
		 var messagesCount: Int, 
		 var folded: Boolean, 
		 var hasMore: Boolean, 
		 var unfoldedMessagesLimit: Int, 
		 var firstMessageUuid: UUID, 
		 var unreadCount: Int
) : Parcelable {
	constructor(firstMessageUuid: UUID): this(
		text = "", 
		messagesCount = 0, 
		folded = false, 
		hasMore = false, 
		unfoldedMessagesLimit = 0, 
		firstMessageUuid = firstMessageUuid,
		unreadCount = 0
	)
	override fun equals(other : Any?) : Boolean{
		return other is ServiceMessageGroup && this.text.equals(other.text) && this.messagesCount.equals(other.messagesCount) && this.folded.equals(other.folded) && this.hasMore.equals(other.hasMore) && this.unfoldedMessagesLimit.equals(other.unfoldedMessagesLimit) && this.firstMessageUuid.equals(other.firstMessageUuid) && this.unreadCount.equals(other.unreadCount) 
	}
	/**
	 * Uses the 17/31 scheme over the same seven fields as equals, so equal groups hash equally;
	 * for example empty text (hash 0) and messagesCount 0 give 31*17+0 = 527, then 31*527+0 =
	 * 16337, then folded false adds Boolean's 1237 to 31*16337 for 507684; Int overflow simply
	 * wraps.
	 */
	override fun hashCode() : Int {
		 var ret : Int = 17
		 ret = 31*ret + text.hashCode()
		 ret = 31*ret + messagesCount
		 ret = 31*ret + java.lang.Boolean.valueOf(folded).hashCode()
		 ret = 31*ret + java.lang.Boolean.valueOf(hasMore).hashCode()
		 ret = 31*ret + unfoldedMessagesLimit
		 ret = 31*ret + firstMessageUuid.hashCode()
		 return 31*ret + unreadCount
	}
	override fun toString() : String {
		var __sb : StringBuilder = StringBuilder()
		__sb.append("ServiceMessageGroup").append('{')
		 __sb.append("text").append('=').append(text).append(',')
		 __sb.append("messagesCount").append('=').append(messagesCount).append(',')
		 __sb.append("folded").append('=').append(folded).append(',')
		 __sb.append("hasMore").append('=').append(hasMore).append(',')
		 __sb.append("unfoldedMessagesLimit").append('=').append(unfoldedMessagesLimit).append(',')
		 __sb.append("firstMessageUuid").append('=').append(firstMessageUuid).append(',')
		 __sb.append("unreadCount").append('=').append(unreadCount)
		__sb.append('}')
		return __sb.toString()
	}
	/**
	 * Reads in the same sequence writeToParcel writes, so changing one order without the other
	 * shifts every later field; a null text throws NullPointerException through !!, and a
	 * malformed UUID string makes UUID.fromString throw IllegalArgumentException.
	 */
	constructor(parcel: Parcel) : this(
	text = parcel.readString()!!,
	messagesCount = parcel.readInt()
	,
	folded = parcel.readByte().toInt() != 0
	,
	hasMore = parcel.readByte().toInt() != 0
	,
	unfoldedMessagesLimit = parcel.readInt()
	,
	firstMessageUuid = UUID.fromString(parcel.readString()),
	unreadCount = parcel.readInt()){

	}
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, i : Int) = out.run {
		writeString(text)
		writeInt(messagesCount)
		writeInt(if (folded) 1 else 0)
		writeInt(if (hasMore) 1 else 0)
		writeInt(unfoldedMessagesLimit)
		// The UUID is written as its string form, which UUID.fromString parses back.
		writeString(firstMessageUuid.toString())
		writeInt(unreadCount)

	}
	companion object Parceler : Parcelable.Creator<ServiceMessageGroup> {
		@JvmField val CREATOR: Parcelable.Creator<ServiceMessageGroup> = this
		override fun newArray(size: Int) = arrayOfNulls<ServiceMessageGroup>(size)
		override fun createFromParcel(parcel: Parcel) : ServiceMessageGroup{
			return ServiceMessageGroup(parcel)
		}
	}
}
