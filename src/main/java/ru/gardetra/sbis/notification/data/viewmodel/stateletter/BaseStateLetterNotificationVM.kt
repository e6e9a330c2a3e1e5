/*
 * Holds the display data of a state letter notification and, through AttachmentManagerHolder, the
 * document list manager for its attachments. Every field starts empty or zero and is filled by
 * outside code. Both EncryptedStateLetterNotificationVM and StateLetterNotificationVM inherit this
 * class's binding key unchanged.
 */
package ru.gardetra.sbis.notification.data.viewmodel.stateletter

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Базовая вью модель уведомления о письме госоргана: отправитель, текст, подробности и вложения.
 */
abstract class BaseStateLetterNotificationVM(id: String) : BaseNotificationVM(id), AttachmentManagerHolder {

    var icon: String? = null
    var iconColor: Int = 0
    var senderIconUrl: String? = null
    var text: String? = null
    var details: String? = null
    override var documentListViewManager: AbstractDocumentListViewManager? = null

    /**
     * The map is sized for its single entry: this instance under the BR.BaseLetterVM variable id.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.BaseLetterVM, this@BaseStateLetterNotificationVM)
    }
}
