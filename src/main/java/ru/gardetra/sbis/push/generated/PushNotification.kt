package ru.gardetra.sbis.push.generated

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Класс для работы с push-сообщением.
 *
 * @param guid         Сквозной идентификатор рассылки.
 * @param addresseeId  Идентификатор адресата рассылки.
 * @param type         Тип рассылки.
 * @param subType      Подтип рассылки.
 * @param data         Данные рассылки (в JSON).
 * @param extraData    metadata событий для push-сообщения (в JSON).
 * @param documentTime Время создания документа в рассылке.
 * @param sendTime     Время отправки документа в рассылке.
 * @param documentId   Идентификатор документа в рассылке.
 * @param sendDocId    Идентификатор отправленного документа в рассылке.
 * @param title        Заголовок push-сообщения.
 * @param message      Сообщение push-сообщения.
 * @param alert        Служебная строка push-сообщения, которую нужно распарсить.
 * @param pushNotifyMeta Дополнительные данные push в девятке.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class PushNotification(
    /**
     * Глобальный уникальный идентификатор события, по которому пришло сообщение.
     * В одном уведомлении integraId может встречаться несколько раз. Служит
     * для связи полученного сообщения с конкретным событием.
     */
    var guid: UUID,
    
    /**
     * Адресат сообщения.
     */
    var addresseeId: Long,
    
    /**
     * Тип документа.
     */
    var type: Int,
    
    /**
     * Действие над документом, которое вызвало появление push-уведомления.
     */
    var subType: Int,
    
    /**
     * Данные пуша.
     */
    var data: String,
    
    var extraData: String,
    
    /**
     * Время документа.
     */
    var documentTime: Long,
    
    /**
     * Время отправки документа.
     */
    var sendTime: Long,
    
    /**
     * Id документа.
     */
    var documentId: String?,
    
    /**
     * Id отправленного документа.
     */
    var sendDocId: Int?,
    
    /**
     * Заголовок уведомления.
     */
    var title: String,
    
    /**
     * Текст уведомления.
     */
    var message: String,
    
    /**
     * Сообщение, которое отображает push-уведомление на стороне клиента,
     * которое необходимо распарсить на клиенте.
     */
    var alert: String,
    
    /**
     * Метаданные push-сообщения.
     */
    var pushNotifyMeta: ru.gardetra.sbis.push.generated.PushNotifyMeta?
) : Parcelable {
    
    /**
     * Reads fields in declaration order; a change here shifts every later field. A malformed guid
     * makes UUID.fromString throw. A null read for any non-null string fails on !!.
     */
    constructor(parcel: Parcel) : this(
        java.util.UUID.fromString(parcel.readString()),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        (when(parcel.readByte()) {
            // A zero flag byte means documentId is null. Any other byte means a non-null string
            // follows.
            0.toByte() -> null
            else -> parcel.readString()!!
        }),
        (when(parcel.readByte()) {
            // The same flag scheme applies to sendDocId. When the flag is non-zero, an Int
            // follows.
            0.toByte() -> null
            else -> parcel.readInt()
        }),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        (when(parcel.readByte()) {
            // With a non-zero flag, PushNotifyMeta reads its own fields from this same parcel,
            // continuing from the current position.
            0.toByte() -> null
            else -> ru.gardetra.sbis.push.generated.PushNotifyMeta(parcel)
        })
    )
    
    override fun describeContents(): Int = 0
    
    /**
     * Sets only the identity fields. Strings are empty, both times are 0 and the nullable fields
     * are null.
     */
    constructor(guid: UUID, addresseeId: Long, type: Int, subType: Int) : this(guid, addresseeId, type, subType, "", "", 0L, 0L, null, null, "", "", "", null)
    
    override fun equals(other: Any?): Boolean {
        if (other is ru.gardetra.sbis.push.generated.PushNotification) {
            // Compares all fourteen fields. Nullable fields use ==, so two nulls count as equal.
            return guid == other.guid && addresseeId == other.addresseeId && type == other.type && subType == other.subType && data == other.data && extraData == other.extraData && documentTime == other.documentTime && sendTime == other.sendTime && documentId == other.documentId && sendDocId == other.sendDocId && title == other.title && message == other.message && alert == other.alert && pushNotifyMeta == other.pushNotifyMeta
        }
        return false
    }
    
    override fun hashCode(): Int {
        var hash: Int = 17
        
        hash = 31 * hash + guid.hashCode()
        // Long fields go through hashCode, which folds their high and low 32 bits into one Int.
        hash = 31 * hash + addresseeId.hashCode()
        // Int fields are added directly, without calling hashCode.
        hash = 31 * hash + type
        hash = 31 * hash + subType
        hash = 31 * hash + data.hashCode()
        hash = 31 * hash + extraData.hashCode()
        hash = 31 * hash + documentTime.hashCode()
        hash = 31 * hash + sendTime.hashCode()
        // A null field adds 0. This keeps the hash consistent with equals, which treats two nulls
        // as equal.
        hash = 31 * hash + if(documentId == null) 0 else documentId.hashCode()
        hash = 31 * hash + if(sendDocId == null) 0 else sendDocId.hashCode()
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + message.hashCode()
        hash = 31 * hash + alert.hashCode()
        hash = 31 * hash + if(pushNotifyMeta == null) 0 else pushNotifyMeta.hashCode()
        return hash
    }
    
    override fun toString(): String {
        return StringBuilder()
            .append("PushNotification{")
            .append("guid"+"="+guid)
            .append(",")
            .append("addresseeId"+"="+addresseeId)
            .append(",")
            .append("type"+"="+type)
            .append(",")
            .append("subType"+"="+subType)
            .append(",")
            .append("data"+"="+data)
            .append(",")
            .append("extraData"+"="+extraData)
            .append(",")
            .append("documentTime"+"="+documentTime)
            .append(",")
            .append("sendTime"+"="+sendTime)
            .append(",")
            .append("documentId"+"="+documentId)
            .append(",")
            .append("sendDocId"+"="+sendDocId)
            .append(",")
            .append("title"+"="+title)
            .append(",")
            .append("message"+"="+message)
            .append(",")
            .append("alert"+"="+alert)
            .append(",")
            .append("pushNotifyMeta"+"="+pushNotifyMeta)
            .append("}")
            .toString()
    }
    
    /**
     * Delegates to the Parcel constructor, so the read order there defines the expected parcel
     * layout.
     */
    companion object Parceler : Parcelable.Creator<ru.gardetra.sbis.push.generated.PushNotification> {
        override fun createFromParcel(parcel: Parcel): ru.gardetra.sbis.push.generated.PushNotification {
            return ru.gardetra.sbis.push.generated.PushNotification(parcel)
        }
        
        override fun newArray(size: Int): Array<out ru.gardetra.sbis.push.generated.PushNotification?> {
            return arrayOfNulls<ru.gardetra.sbis.push.generated.PushNotification>(size)
        }
    }
}
