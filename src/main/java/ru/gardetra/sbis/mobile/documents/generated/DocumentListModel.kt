/*
 * Carries one row of a document list: its ids, creation date, regulation title, header, title,
 * attachments, optional total amount, acceptance and signing states, important, read and deleted
 * flags, an optional active event and an activity flag. Equality, hashing and text output cover
 * all fourteen fields in one order. The two-argument constructor fills the rest with empty text
 * and an empty list, a new Header, no amount or event, and both states UNACCEPTED_CLOSED. It sets
 * isRead to true and the other flags to false.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.mobile.docflow.generated.PassSignState

class DocumentListModel (

    /**
     * Идентификаторы.
     */
    var id: DocumentModelId,

    /**
     * Дата создания.
     */
    var datetime: Date,

    /**
     * Регламент.
     * Название регламента.
     */
    var regulationTitle: String,

    /**
     * Шапка.
     */
    var header: Header,

    /**
     * Заголовок.
     */
    var title: String,

    /**
     * Вложенные файлы/документы.
     */
    var attachments: ArrayList<Attachment>,

    /**
     * Контент.
     * Информация о сумме.
     */
    var totalAmount: MoneyAmount?,

    /**
     * Данные по статусу согласования.
     * Текущий статус согласования.
     */
    var acceptanceStatus: PassSignState,

    /**
     * Данные по статусу подписания.
     * Текущий статус подписания.
     */
    var signingStatus: PassSignState,

    /**
     * Флаг "Важный".
     */
    var isImportant: Boolean,

    /**
     * Флаг "Прочтен".
     */
    var isRead: Boolean,

    /**
     * Флаг "Удален".
     */
    var isDeleted: Boolean,

    /**
     * Данные по активному событию.
     */
    var activeEvent: ActiveEvent?,

    /**
     * Состояние карточки.
     * Флаг активности документа.
     */
    var isActive: Boolean

) {
    /** Конструктор по умолчанию */
    constructor(
        id: DocumentModelId,
        datetime: Date
    ): this(
        id,
        datetime,
        "",
        Header(),
        "",
        arrayListOf(),
        null,
        PassSignState.UNACCEPTED_CLOSED,
        PassSignState.UNACCEPTED_CLOSED,
        false,
        true,
        false,
        null,
        false
    )

    override fun equals(other: Any?): Boolean {
        if (other !is DocumentListModel) return false

        // header, totalAmount and activeEvent are compared through their own equals. attachments
        // are compared in order, so a reordered list makes two rows unequal.
        return this.id == other.id && this.datetime == other.datetime && this.regulationTitle == other.regulationTitle && this.header == other.header && this.title == other.title && this.attachments == other.attachments && this.totalAmount == other.totalAmount && this.acceptanceStatus == other.acceptanceStatus && this.signingStatus == other.signingStatus && this.isImportant == other.isImportant && this.isRead == other.isRead && this.isDeleted == other.isDeleted && this.activeEvent == other.activeEvent && this.isActive == other.isActive
    }

    /**
     * Uses the same 17/31 folding in the same field order as equals. The two nullable fields add 0
     * when null. Changing any var, such as isRead, after the row is stored in a hash-based
     * collection changes its hash.
     */
    override fun hashCode(): Int {
        var h = 17
        h = 31 * h + id.hashCode()
        h = 31 * h + datetime.hashCode()
        h = 31 * h + regulationTitle.hashCode()
        h = 31 * h + header.hashCode()
        h = 31 * h + title.hashCode()
        h = 31 * h + attachments.hashCode()
        h = 31 * h + (totalAmount?.hashCode() ?: 0)
        h = 31 * h + acceptanceStatus.hashCode()
        h = 31 * h + signingStatus.hashCode()
        h = 31 * h + isImportant.hashCode()
        h = 31 * h + isRead.hashCode()
        h = 31 * h + isDeleted.hashCode()
        h = 31 * h + (activeEvent?.hashCode() ?: 0)
        h = 31 * h + isActive.hashCode()
        return h
    }

    /**
     * Nested objects print through their own toString, so the text for header, attachments and id
     * depends on those types.
     */
    override fun toString(): String {
        return "DocumentListModel{" + "id=" + id + ",datetime=" + datetime + ",regulationTitle=" + regulationTitle + ",header=" + header + ",title=" + title + ",attachments=" + attachments + ",totalAmount=" + totalAmount + ",acceptanceStatus=" + acceptanceStatus + ",signingStatus=" + signingStatus + ",isImportant=" + isImportant + ",isRead=" + isRead + ",isDeleted=" + isDeleted + ",activeEvent=" + activeEvent + ",isActive=" + isActive + "}"
    }
}
