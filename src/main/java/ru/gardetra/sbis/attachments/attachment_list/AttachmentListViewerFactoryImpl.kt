/*
 * Implements the attachment list viewer factory by instantiating the card list fragment directly.
 * Nothing is cached or reused.
 */
package ru.gardetra.sbis.attachments.attachment_list

import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerFragment
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer

/**
 * Фабрика списков прикреплённых файлов: каждый вызов создаёт новый фрагмент списка карточек.
 */
internal class AttachmentListViewerFactoryImpl : AttachmentListViewerFactory {

    /**
     * Callers see the new fragment only through its AttachmentCardListViewer type.
     */
    override fun createAttachmentCardListViewer(): AttachmentCardListViewer = AttachmentCardListViewerFragment()
}
