package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode

/**
 * Default реализация фабрики маперов из [SDK вложений][AttachmentModel].
 *
 * @param appContext контекст SDK.
 *
 */
class AttachmentModelMapperFactoryImpl @Inject constructor(appContext: Context) :
    AttachmentModelMapperFactory {

    private val context = appContext

    /**
     * @inheritDoc
     */
    override fun createAttachmentModelMapper(allowedActions: Set<AttachmentActionType>): AttachmentModelMapper {
        // Each call builds a new mapper, and every action set it produces is intersected with
        // allowedActions.
        return AttachmentModelMapperImpl(context, allowedActions)
    }

    /**
     * @inheritDoc
     */
    override fun createAttachmentRegisterModelMapper(attachmentsViewMode: AttachmentsViewMode): AttachmentRegisterModelMapper {
        // The register mapper reads the item size of this view mode from the resources of this
        // context.
        return AttachmentRegisterModelMapperImpl(context, attachmentsViewMode)
    }

}
