package ru.gardetra.sbis.communicator.generated

import java.util.UUID

import ru.gardetra.sbis.common.generated.SyncStatus

/** Сущность Диалог.
 * @property uuid Идентификатор диалога.
 * @property timestamp Дата и время создания диалога.
 * @property syncStatus Статус синхронизации.
 * @property contentTimestamp Дата и время последнего сообщения (в диалоге не обязательно сообщения создавались).
 * @property relevantMessageUuid Идентификатор последнего сообщения.
 * @property relevantMessageSerializedModel последнее сообщение в сериализованном виде
 * @property unreadMessageCount Количество непрочитанных сообщений.
 * @property documentUuid Идентификатор документа к которому привязан диалог, null, если к документу не привязан.
 * @property participantCount Количество участников диалога.
 * @property participantUuids Идентификаторы участников диалога.
 * @property folderUuid идентификатор папки к которой относится диалог.
 * @property personalDialog персональный диалог?.
 * @property deleted удаленный?.
 * @property isArchive в архиве?.
 * @property isMyselfWrite вы отвечали?.
 * @property isChat чат?.
 * @property meIsOwner вы создатель чата/группы/семьи?.
 * @property isInviteDialog диалог находится в ожидании подтверждений?.
 * @property isNeedMessagesSync нужна ли синхронизации сообщений.
 * @property title название диалога (для чата, группы, семьи).
 * @property dialogPersonal диалог персональный: семья/чат/группа/диалог/канал.
 * @property isLocked Признак блокировки диалога.
 * @property isMarkedUnread диалог помечен как непрочитанный?
 * @property isMarkedAsViewed диалог вручную помечен как просмотренный?
 */
class DialogModel(
    @Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
    var uuid: UUID,
    var timestamp: Long,
    var syncStatus: SyncStatus,
    var contentTimestamp: Long,
    var relevantMessageUuid: UUID?,
    var relevantMessageSerializedModel: String,
    var unreadMessageCount: Int,
    var documentUuid: UUID?,
    var participantCount: Int,
    var participantUuids: ArrayList<UUID>,
    var folderUuid: UUID?,
    var personalDialog: Boolean,
    var deleted: Boolean,
    var isArchive: Boolean,
    var isMyselfWrite: Boolean,
    var isChat: Boolean,
    var meIsOwner: Boolean,
    var isInviteDialog: Boolean,
    var isNeedMessagesSync: Boolean,
    var title: String,
    var dialogPersonal: DialogPersonType,
    var isLocked: Boolean,
    var isMarkedUnread: Boolean,
    var isMarkedAsViewed: Boolean
) {
    /**
     * Builds a model holding only the identifier. Timestamps and counters are 0, strings are
     * empty, optional ids are null, syncStatus is SUCCEEDED, dialogPersonal is UNKNOWN_TYPE and
     * every flag is false. Each call gets its own empty participant list, so adding to one
     * instance's list never changes another's.
     */
    constructor(uuid: UUID)
            : this(
                uuid,
                0L,
                SyncStatus.SUCCEEDED,
                0L,
                null,
                "",
                0,
                null,
                0,
                ArrayList<UUID>(),
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "",
                DialogPersonType.UNKNOWN_TYPE,
                false,
                false,
                false
            )

    /**
     * Compares every property, so two instances with the same uuid but different state are
     * unequal. Any property added to the constructor must also be added here and in hashCode, or
     * equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is DialogModel) {
            // participantUuids is compared element by element and in order. participantCount is
            // compared separately, and nothing here ties it to the size of the list.
            result =
                (this.uuid == other.uuid && this.timestamp == other.timestamp && this.syncStatus == other.syncStatus && this.contentTimestamp == other.contentTimestamp && this.relevantMessageUuid == other.relevantMessageUuid && this.relevantMessageSerializedModel == other.relevantMessageSerializedModel && this.unreadMessageCount == other.unreadMessageCount && this.documentUuid == other.documentUuid && this.participantCount == other.participantCount && this.participantUuids == other.participantUuids && this.folderUuid == other.folderUuid && this.personalDialog == other.personalDialog && this.deleted == other.deleted && this.isArchive == other.isArchive && this.isMyselfWrite == other.isMyselfWrite && this.isChat == other.isChat && this.meIsOwner == other.meIsOwner && this.isInviteDialog == other.isInviteDialog && this.isNeedMessagesSync == other.isNeedMessagesSync && this.title == other.title && this.dialogPersonal == other.dialogPersonal && this.isLocked == other.isLocked && this.isMarkedUnread == other.isMarkedUnread && this.isMarkedAsViewed == other.isMarkedAsViewed)
        }
    return result;
    }

    /**
     * Starts at 17 and multiplies by 31 per property in Int arithmetic, which wraps silently on
     * overflow. For example, after uuid the value is 31 * 17 + uuid.hashCode() = 527 +
     * uuid.hashCode(). Every property is a var, so changing one after the object is stored in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.uuid.hashCode()
        result = 31 * result + this.timestamp.hashCode()
        result = 31 * result + this.syncStatus.hashCode()
        result = 31 * result + this.contentTimestamp.hashCode()
        // A null id contributes 0, the same as an id whose own hash is 0.
        result = 31 * result + (if (this.relevantMessageUuid!=null) this.relevantMessageUuid.hashCode() else 0)
        result = 31 * result + this.relevantMessageSerializedModel.hashCode()
        result = 31 * result + this.unreadMessageCount
        result = 31 * result + (if (this.documentUuid!=null) this.documentUuid.hashCode() else 0)
        result = 31 * result + this.participantCount
        result = 31 * result + this.participantUuids.hashCode()
        result = 31 * result + (if (this.folderUuid!=null) this.folderUuid.hashCode() else 0)
        // Boolean hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + this.personalDialog.hashCode()
        result = 31 * result + this.deleted.hashCode()
        result = 31 * result + this.isArchive.hashCode()
        result = 31 * result + this.isMyselfWrite.hashCode()
        result = 31 * result + this.isChat.hashCode()
        result = 31 * result + this.meIsOwner.hashCode()
        result = 31 * result + this.isInviteDialog.hashCode()
        result = 31 * result + this.isNeedMessagesSync.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.dialogPersonal.hashCode()
        result = 31 * result + this.isLocked.hashCode()
        result = 31 * result + this.isMarkedUnread.hashCode()
        result = 31 * result + this.isMarkedAsViewed.hashCode()
        return result;
    }

    /**
     * Prints every property, including the full serialized message text; null ids appear as
     * "null".
     */
    override fun toString(): String {
        var result = "DialogModel{"
        result += "uuid=" + this.uuid
        result += ",timestamp=" + this.timestamp
        result += ",syncStatus=" + this.syncStatus
        result += ",contentTimestamp=" + this.contentTimestamp
        result += ",relevantMessageUuid=" + this.relevantMessageUuid
        result += ",relevantMessageSerializedModel=" + this.relevantMessageSerializedModel
        result += ",unreadMessageCount=" + this.unreadMessageCount
        result += ",documentUuid=" + this.documentUuid
        result += ",participantCount=" + this.participantCount
        result += ",participantUuids=" + this.participantUuids
        result += ",folderUuid=" + this.folderUuid
        result += ",personalDialog=" + this.personalDialog
        result += ",deleted=" + this.deleted
        result += ",isArchive=" + this.isArchive
        result += ",isMyselfWrite=" + this.isMyselfWrite
        result += ",isChat=" + this.isChat
        result += ",meIsOwner=" + this.meIsOwner
        result += ",isInviteDialog=" + this.isInviteDialog
        result += ",isNeedMessagesSync=" + this.isNeedMessagesSync
        result += ",title=" + this.title
        result += ",dialogPersonal=" + this.dialogPersonal
        result += ",isLocked=" + this.isLocked
        result += ",isMarkedUnread=" + this.isMarkedUnread
        result += ",isMarkedAsViewed=" + this.isMarkedAsViewed
        return result + "}";
    }
}
