/*
 * Handling notification model that holds an attachment list manager through
 * AttachmentManagerHolder and registers itself with its layout under BR.HandlingNotificationVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.handling

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Вью модель уведомления об обращении.
 */
class HandlingNotificationVM(id: String) : BaseNotificationVM(id), AttachmentManagerHolder {

    /**
     * Null until a manager is assigned; as an AttachmentManagerHolder member, it can also be set
     * through that interface.
     */
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    var mainText: String? = null
    var usersMessage: String? = null
    var ratingIconUrl: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.HandlingNotificationVM, this@HandlingNotificationVM)
    }
}
