package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.CatalogViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс компонента вложений.
 */
interface AttachmentsFeature : AttachmentListViewerFactory,
    AttachmentModelMapperFactory,
    CatalogViewerIntentFactory,
    AddAttachmentsUseCase,
    DeleteAttachmentsUseCase,
    Feature
