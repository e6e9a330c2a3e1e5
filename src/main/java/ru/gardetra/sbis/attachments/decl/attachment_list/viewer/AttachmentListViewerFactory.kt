package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонентов списка прикреплённых файлов.
 */
interface AttachmentListViewerFactory : Feature {

    /** Создать компонент списка прикреплённых файлов в виде карточек. */
    fun createAttachmentCardListViewer(): AttachmentCardListViewer
}
