/*
 * Shared requirement notification model that holds an attachment list manager through
 * AttachmentManagerHolder, along with sender, text, details and comment fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.requirement

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Базовая вью модель уведомления о требовании: отправитель, текст, срок и вложения.
 */
abstract class BaseRequirementNotificationVM(id: String) : BaseNotificationVM(id), AttachmentManagerHolder {

    /**
     * Holds the same icon, colour and sender logo trio as ReportingIconHolder, but this class does
     * not implement that interface.
     */
    var icon: String? = null
    var iconColor: Int = 0
    var senderIconUrl: String? = null
    var companyName: String? = null
    var text: String? = null
    var docExtUuid: String? = null
    var details: String? = null
    /**
     * An int colour for the details, 0 until set.
     */
    var detailsColor: Int = 0
    var comment: NotificationComment? = null
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    /**
     * Used only by subclasses that do not override it; both requirement subclasses shown supply
     * their own key.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseRequirementVM, this@BaseRequirementNotificationVM)
    }
}
