/*
 * Provides the message-panel dependency for tasks by reusing the document implementation as it is.
 * The class takes the same seven collaborators as DocumentMessageServiceDependencyImpl and
 * forwards each one unchanged. It adds and overrides nothing, so all of its behaviour is the
 * parent's.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.message_panel.DocumentMessageServiceDependencyImpl
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

internal class TaskMessageServiceDependencyImpl(
    communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
    communicatorRecipientsInteractor: MessagePanelRecipientsInteractor,
    documentRepository: DocumentRepository,
    facesRepository: FacesRepository,
    communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : DocumentMessageServiceDependencyImpl(
    communicatorMessageServiceDependency,
    communicatorRecipientsInteractor,
    documentRepository,
    facesRepository,
    communicatorMessageAttachmentsInteractor,
    addAttachmentsUseCase,
    deleteAttachmentsUseCase
)
