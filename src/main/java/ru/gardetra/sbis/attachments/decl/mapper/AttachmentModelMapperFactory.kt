package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Allowed actions and view mode are fixed when a mapper is created, because map takes neither.
 * Separate configurations need separate mappers.
 */
interface AttachmentModelMapperFactory : Feature {

    /**
     * Создать [AttachmentModelMapper].
     *
     * @param allowedActions                типы действий, которые могут быть применены к вложению.
     *
     * @return [AttachmentModelMapper].
     */
    fun createAttachmentModelMapper(
        allowedActions: Set<AttachmentActionType>
    ): AttachmentModelMapper

    /**
     * Создать [AttachmentRegisterModelMapper].
     *
     * @return [AttachmentRegisterModelMapper].
     */
    fun createAttachmentRegisterModelMapper(
        viewMode: AttachmentsViewMode
    ): AttachmentRegisterModelMapper
}
