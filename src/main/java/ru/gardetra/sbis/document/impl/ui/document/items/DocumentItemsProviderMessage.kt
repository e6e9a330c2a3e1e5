/*
 * Defines the sealed set of commands a DocumentItemsProvider takes to change its internal state.
 * Because the class is sealed, a `when` over it in this module can cover every case with no else
 * branch. Some messages carry new data or callbacks for single fields. Refresh redraws whole
 * elements, and UpdateConfigs replaces component configurations. Messages without data are
 * objects, so each has one shared instance.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import java.util.EnumSet
import java.util.UUID

/**
 * Базовый класс сообщений-команд для [DocumentItemsProvider], которые изменяют внутреннее состояние
 * поставщика элементов списка документа.
 */
internal sealed class DocumentItemsProviderMessage {

    /**
     * Сообщения для обновления полей элементов списка документа
     */
    class Model(val document: Task) : DocumentItemsProviderMessage()
    /**
     * Carries DocumentMainDetails rather than a full Task, matching the separate create overload
     * each provider has for this type.
     */
    class MainDetails(val mainDetails: DocumentMainDetails) : DocumentItemsProviderMessage()
    /**
     * The total count is passed apart from the list, so it need not equal subDocs.size; the four
     * click callbacks travel with the data they serve.
     */
    class SubDocs(
        val subtasksTotalCount: Int,
        val subDocs: List<Task>,
        val onSubDocClick: (DocumentMainDetails) -> Unit,
        val onPersonClick: (UUID) -> Unit,
        val onContractorClick: (String) -> Unit,
        val onMoreClick: () -> Unit
    ) : DocumentItemsProviderMessage()
    /**
     * Carries no data, so a single object serves every send.
     */
    object ClearSubDocs : DocumentItemsProviderMessage()
    /**
     * Hands the attachments part the AndroidComponent it should bind to.
     */
    class AttachmentsToAndroidComponent(val androidComponent: AndroidComponent) : DocumentItemsProviderMessage()
    object TryToResetAttachmentsIsConfigured : DocumentItemsProviderMessage()
    object StartAddAttachmentProcess : DocumentItemsProviderMessage()
    /**
     * Being an EnumSet, it holds each AttachmentActionType at most once.
     */
    class AttachmentsAllowedActions(val actions: EnumSet<AttachmentActionType>) : DocumentItemsProviderMessage()
    /**
     * Replaces the callback for participant clicks; the handler receives the participant's UUID.
     */
    class UpdateTimelineParticipantClickHandler(val handler: (UUID) -> Unit) : DocumentItemsProviderMessage()

    /**
     * Сообщения для обновления элементов как целого
     */
    class Refresh(val attachments: Boolean? = null, val timeline: Boolean) : DocumentItemsProviderMessage()

    /**
     * Сообщения для обновления конфигурации компонентов, относящихся к документу
     */
    class UpdateConfigs(
        val linkedDocsConfig: LinkedDocsConfig? = null,
        val additionalFieldsConfig: AdditionalFieldsConfig? = null,
        val attachmentsConfig: AttachmentsConfig? = null,
        val timelineConfig: TimelineConfig? = null
    ) : DocumentItemsProviderMessage()
}
