/*
 * Chat holds one chat's state: its identity, sync status and type, unread counters, latest
 * message, attached document, participants and administrators, permissions, notification settings
 * and photo data. It travels between Android components as a Parcelable. The Parceler companion
 * hands each parcel to the Parcel constructor, which reads every field in a fixed sequence. A
 * second constructor builds a blank chat from only a UUID. toString joins all fields into one line
 * for logging.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Only relevantMessage, document, documentTimestamp, creatorUuid and photoFileId may be null.
 * participantCount is stored as its own value and is never derived from participants.size, so the
 * two can differ.
 */
@Parcelize
class Chat  (
    var uuid      : UUID,
    var timestamp : Long,
    var syncStatus : SyncStatus,
    var type : ChatType,
    var contentTimestamp : Long,
    var pinned : Boolean,
    var unreadForMeCount : Int,
    var unreadAllCount : Int,
    var relevantMessage : Message?,
    var document : DialogDocument?,
    var documentTimestamp : Long?,
    var participants : ArrayList<EmployeeProfile>,
    var participantCount : Int,
    var chatName : String,
    var photoUrl : String,
    var chatPermissions : Permissions,
    var administrators : ArrayList<EmployeeProfile>,
    var deleted : Boolean,
    var byRee : ByReeStruct,
    var notificationOptions : ChatNotificationOptions,
    var createdTimestamp : Long,
    var creatorUuid : UUID?,
    var photoFileId : String?,
    var canDeleteChatPhoto : Boolean,
    var isChatClosed : Boolean
    )  : Parcelable     {

    companion object Parceler :  Parcelable.Creator<Chat> {
        /**
         * Returns an array of the requested length with every slot null, for the Parcel machinery
         * to fill when it reads arrays of Chat.
         */
        override fun newArray(size: Int): Array<Chat?>  {
        return arrayOfNulls(size)
        }

        /**
         * Enums are restored by name. Renaming SyncStatus or ChatType constants changes what
         * stored parcels decode to, and an unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) : Chat {
          // Reads from the parcel's current position, so the parcel must be positioned at the
          // start of a Chat's data. A parcel that was written in a different field order fails or
          // decodes wrong values.
          return Chat(parcel)
      }
    }

    /**
     * Gives a placeholder chat for a known UUID: timestamps and counters are 0, syncStatus is
     * SUCCEEDED, type is UNKNOWN, lists are empty and strings are "". Nested settings get fresh
     * default objects, and every optional field is null.
     */
    constructor(uuid: UUID) : this(
        uuid,
        0,
        SyncStatus.SUCCEEDED,
        ChatType.UNKNOWN,
        0,
        false,
        0,
        0,
        null,
        null,
        null,
        arrayListOf(),
        0,
        "",
        "",
        Permissions(),
        arrayListOf(),
        false,
        ByReeStruct(),
        ChatNotificationOptions(),
        0,
        null,
        null,
        false,
        false
        ) {
    }

    // Reads the fields in the order and form the generated writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readLong(),
        SyncStatus.valueOf(parcel.readString()!!),
        ChatType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readByte() == 0.toByte()) null else parcelableCreator<Message>().createFromParcel(parcel),
        parcel.readParcelable(DialogDocument::class.java.classLoader),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readParcelable<EmployeeProfile>(EmployeeProfile::class.java.classLoader)!! },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Permissions::class.java.classLoader)!!,
        (0 until parcel.readInt()).mapTo(ArrayList()) { parcel.readParcelable<EmployeeProfile>(EmployeeProfile::class.java.classLoader)!! },
        parcel.readByte() != 0.toByte(),
        ByReeStruct(parcel),
        ChatNotificationOptions(parcel),
        parcel.readLong(),
        parcel.readSerializable() as UUID?,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
        )

    /**
     * Fields are appended in declaration order. Null fields print as "null", and nested objects
     * and lists use their own toString, so Chat(uuid) starts as
     * "Chat{uuid=<uuid>,timestamp=0,syncStatus=SUCCEEDED,type=UNKNOWN,...".
     */
    override fun toString(): String   {
        var ret = "Chat{"
          ret += ("uuid=" + uuid)
          ret += (",timestamp=" + timestamp)
          ret += (",syncStatus=" + syncStatus)
          ret += (",type=" + type)
          ret += (",contentTimestamp=" + contentTimestamp)
          ret += (",pinned=" + pinned)
          ret += (",unreadForMeCount=" + unreadForMeCount)
          ret += (",unreadAllCount=" + unreadAllCount)
          ret += (",relevantMessage=" + relevantMessage)
          ret += (",document=" + document)
          ret += (",documentTimestamp=" + documentTimestamp)
          ret += (",participants=" + participants)
          ret += (",participantCount=" + participantCount)
          ret += (",chatName=" + chatName)
          ret += (",photoUrl=" + photoUrl)
          ret += (",chatPermissions=" + chatPermissions)
          ret += (",administrators=" + administrators)
          ret += (",deleted=" + deleted)
          ret += (",byRee=" + byRee)
          ret += (",notificationOptions=" + notificationOptions)
          ret += (",createdTimestamp=" + createdTimestamp)
          ret += (",creatorUuid=" + creatorUuid)
          ret += (",photoFileId=" + photoFileId)
          ret += (",canDeleteChatPhoto=" + canDeleteChatPhoto)
          ret += (",isChatClosed=" + isChatClosed)
          ret += "}"
          return ret
    }

    /**
     * Zero means the parcel carries no file descriptors that need special handling.
     */
    override fun describeContents(): Int   {
        return 0
    }
}
