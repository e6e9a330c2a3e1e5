package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import ru.gardetra.sbis.notification.view.documentlistview.AbstractDocumentListViewManager

/**
 * Модель уведомления со списком вложений: менеджер списка заполняет маппер вложений.
 */
interface AttachmentManagerHolder {

    var documentListViewManager: AbstractDocumentListViewManager?
}
