package ru.gardetra.sbis.communicator.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Модель данных сообщения.
 *
 * @property uuid                  Идентификатор сообщения.
 * @property timestamp             Время создания сообщения (отправлено/получено) как Unix timestamp в миллисекундах.
 * @property syncStatus            Статус синхронизации сообщения.
 * @property timestampSent         Время создания сообщения как Unix timestamp в миллисекундах.
 * @property outgoing              Признак того, что сообщение отправленное мной.
 * @property forMe                 Признак того, что сообщение для меня, то есть отправлено конкретно мне.
 * @property removableType         Признак возможности удалить сообщение у себя и/или у всех.
 * @property editable              Признак возможности редактировать сообщение или файл.
 * @property edited                Признак того, что сообщение было отредактировано.
 * @property read                  Признак прочитанности сообщения.
 * @property readByMe              Признак того, что сообщение прочитано мной.
 * @property readByReceiver        Признак того, что сообщение прочитано получателем.
 * @property receiverCount         Количество получателей сообщения, то есть диалоги - 1 получатель, чат - несколько,
 * всеобщий чат - все участники.
 * @property sender                Данные отправителя сообщения.
 * @property receiverName          Имя получателя сообщения (для диалогов).
 * @property receiverLastName      Фамилия получателя сообщения (для диалогов).
 * @property content               Список элементов сообщения.
 * @property rootElements          Список корневых узлов сообщений. Например, в тег <a/> вложен текст - это как раз
 * элемент верхнего уровня, и все элементы в элемент верхнего уровня - его дети.
 * @property attachmentCount       Количество вложений в сообщении.
 * @property isFinishedSignRequest Признак того, что запрос на подписание сообщения уже обработан и
 * текущему пользователю подписывать нечего.
 * @property quotable              Данное сообщение можно процитировать в другом.
 * @property pinnable              Данное сообщение можно закрепить
 * @property readTimestamp         Время, когда сообщение прочитано получателем, как Unix timestamp в миллисекундах.
 * @property readTimestampMe       Время, когда сообщение было прочитано мной, как Unix timestamp в миллисекундах.
 * @property textModel             Сериализованная модель текста сообщения.
 * @property serviceObject         Сериализованные данные объекта, в который было переслано сообщение.
 * @property serviceMessageGroup   Сервисные данные сообщения.
 */
@Parcelize
class Message(
    var uuid: UUID,
    var timestamp: Long,
    var syncStatus: SyncStatus,
    var timestampSent: Long,
    var outgoing: Boolean,
    var forMe: Boolean,
    var removableType: MessageRemovableType,
    var editable: Boolean,
    var edited: Boolean,
    var read: Boolean,
    var readByMe: Boolean,
    var readByReceiver: Boolean,
    var receiverCount: Int,
    var sender: Person,
    var receiverName: String?,
    var receiverLastName: String?,
    var content: ArrayList<@RawValue MessageContentItem>,
    var rootElements: ArrayList<Int>,
    var attachmentCount: Int,
    var isFinishedSignRequest: Boolean,
    var quotable: Boolean,
    var pinnable: Boolean,
    var readTimestamp: Long?,
    var readTimestampMe: Long?,
    var textModel: String,
    var serviceObject: String,
    var serviceMessageGroup: ServiceMessageGroup?,
) : Parcelable {

    /**
     * Читает сообщение из посылки, в которой поля записаны в порядке основного конструктора.
     */
    constructor(parcel: Parcel) : this(
        uuid = UUID.fromString(parcel.readString()),
        timestamp = parcel.readLong(),
        syncStatus = SyncStatus.values()[parcel.readInt()],
        timestampSent = parcel.readLong(),
        outgoing = parcel.readByte().toInt() != 0,
        forMe = parcel.readByte().toInt() != 0,
        removableType = MessageRemovableType.values()[parcel.readInt()],
        editable = parcel.readByte().toInt() != 0,
        edited = parcel.readByte().toInt() != 0,
        read = parcel.readByte().toInt() != 0,
        readByMe = parcel.readByte().toInt() != 0,
        readByReceiver = parcel.readByte().toInt() != 0,
        receiverCount = parcel.readInt(),
        sender = Person(parcel),
        receiverName = if (parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        receiverLastName = if (parcel.readByte().toInt() == 0) null else parcel.readString()!!,
        // Elements are rebuilt with the class loader of MessageContentItem, in the order they were written.
        content = ArrayList<MessageContentItem>().also { parcel.readList(it, MessageContentItem::class.java.classLoader) },
        // Int::class.java is the primitive int class, whose class loader is null, so the default
        // loader is used for the boxed values.
        rootElements = ArrayList<Int>().also { parcel.readList(it, Int::class.java.classLoader) },
        attachmentCount = parcel.readInt(),
        isFinishedSignRequest = parcel.readByte().toInt() != 0,
        quotable = parcel.readByte().toInt() != 0,
        pinnable = parcel.readByte().toInt() != 0,
        readTimestamp = if (parcel.readByte().toInt() == 0) null else parcel.readLong(),
        readTimestampMe = if (parcel.readByte().toInt() == 0) null else parcel.readLong(),
        textModel = parcel.readString()!!,
        serviceObject = parcel.readString()!!,
        serviceMessageGroup = if (parcel.readByte().toInt() == 0) null else ServiceMessageGroup(parcel)
    )

    /**
     * @param uuid Идентификатор сообщения.
     */
    constructor(uuid: UUID) : this(
        uuid = uuid,
        timestamp = 0,
        syncStatus = SyncStatus.SUCCEEDED,
        timestampSent = 0,
        outgoing = false,
        forMe = false,
        removableType = MessageRemovableType.NOT_REMOVABLE,
        editable = false,
        edited = false,
        read = false,
        readByMe = false,
        readByReceiver = false,
        receiverCount = 0,
        sender = Person(),
        receiverName = null,
        receiverLastName = null,
        content = ArrayList(),
        rootElements = ArrayList(),
        attachmentCount = 0,
        isFinishedSignRequest = false,
        quotable = false,
        pinnable = false,
        readTimestamp = null,
        readTimestampMe = null,
        textModel = "",
        serviceObject = "",
        serviceMessageGroup = null
    )


    /**
     * Returns 0 because no file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR flag is
     * never set.
     */
    override fun describeContents(): Int = 0

    /**
     * Prints every field in constructor order. Absent optional values show as "null", and content
     * items expand through MessageContentItem.toString, so a message with many items gives a very
     * long line.
     */
    override fun toString() = "Message{" +
            "uuid=" + uuid +
            ",timestamp=" + timestamp +
            ",syncStatus=" + syncStatus +
            ",timestampSent=" + timestampSent +
            ",outgoing=" + outgoing +
            ",forMe=" + forMe +
            ",removableType=" + removableType +
            ",editable=" + editable +
            ",edited=" + edited +
            ",read=" + read +
            ",readByMe=" + readByMe +
            ",readByReceiver=" + readByReceiver +
            ",receiverCount=" + receiverCount +
            ",sender=" + sender +
            ",receiverName=" + receiverName +
            ",receiverLastName=" + receiverLastName +
            ",content=" + content +
            ",rootElements=" + rootElements +
            ",attachmentCount=" + attachmentCount +
            ",isFinishedSignRequest=" + isFinishedSignRequest +
            ",quotable=" + quotable +
            ",pinnable=" + pinnable +
            ",readTimestamp=" + readTimestamp +
            ",readTimestampMe=" + readTimestampMe +
            ",textModel=" + textModel +
            ",serviceObject=" + serviceObject +
            ",serviceMessageGroup=" + serviceMessageGroup +
            "}"


    /**
     * Creator that turns a parcel back into a Message. All reading is done by the parcel
     * constructor, so the field order is kept there only.
     */
    companion object Parceler : Parcelable.Creator<Message> {
        /**
         * Reads one message. The parcel position must be at the start of a message written in the
         * same field order, or every later field is misread.
         */
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        /**
         * Each slot starts as null until the caller fills it, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
