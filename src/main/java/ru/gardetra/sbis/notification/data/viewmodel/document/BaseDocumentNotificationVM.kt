/*
 * Holds the shared state of a document notification: identifiers passed on to the card, display
 * text, money, status, comment, a default button and a document list view manager. Every field is
 * a nullable var that starts as null. Subclasses inherit a single binding entry under
 * BR.BaseDocumentVM. They also inherit value equality and hashing over all these fields plus the
 * inherited ones.
 */
package ru.gardetra.sbis.notification.data.viewmodel.document

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Базовая вью модель для уведомления о документе
 * @see BaseNotificationVM
 * @property eventUuid UUID действия
 * @property docType  типа документа
 * @property attachId id предыдущей версии документа для переутверждения
 * @property redactionId id версии для переутверждения
 * @property documentName название документа
 * @property text текст уведомления
 * @property money валюта
 * @property status статус документа
 * @property comment комментарий
 * @property button кнопка действия по умолчанию.[NotificationButtonVM]
 * @property documentListViewManager менеджер для взаимодействия с FlowDocumentListView
 */
abstract class BaseDocumentNotificationVM(
        documentId: String
): BaseNotificationVM(documentId), AttachmentManagerHolder {

    var eventUuid: String? = null
    var docType: String? = null
    var attachId: String? = null
    var redactionId: String? = null
    var documentName: String? = null
    var text: String? = null
    /**
     * money is a CharSequence, whose contract does not require content-based equals, so equals
     * compares it through CommonUtils.equals instead of !=.
     */
    var money: CharSequence? = null
    var status: NotificationStatus? = null
    var comment: NotificationComment? = null
    var button: NotificationButtonVM? = null
    /**
     * Required by AttachmentManagerHolder. It also takes part in equals and hashCode, so two
     * otherwise equal models holding different managers are unequal.
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 fits the single entry. An override that does not call super drops this key.
        val viewModels = SparseArray<Any>(1)
        viewModels.put(BR.BaseDocumentVM, this)
        return viewModels
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is abstract, so this requires both objects to be the same concrete subclass
        // before any field is compared.
        if (javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false
        other as BaseDocumentNotificationVM
        if(eventUuid != other.eventUuid) return false
        if(docType != other.docType) return false
        if(attachId != other.attachId) return false
        if(redactionId != other.redactionId) return false
        if(documentName != other.documentName) return false
        if(text != other.text) return false
        if(!CommonUtils.equals(money, other.money)) return false
        if(status != other.status) return false
        if(comment != other.comment) return false
        if(button != other.button) return false
        if(documentListViewManager != other.documentListViewManager) return false
        return true
    }

    /**
     * Each field folds in as result = 31 * result + fieldHash, with null giving 0. For example, a
     * super hash of 5 followed by a null eventUuid yields 155. It covers the same fields as
     * equals, which keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (eventUuid?.hashCode() ?: 0)
        result = 31 * result + (docType?.hashCode() ?: 0)
        result = 31 * result + (attachId?.hashCode() ?: 0)
        result = 31 * result + (redactionId?.hashCode() ?: 0)
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (documentListViewManager?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns null when button is null or its buttonText is null.
     */
    fun getButtonText(): String? = button?.buttonText
}
