package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.message_panel.DocumentMessageServiceDependencyImpl
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentMessageServiceDependency

/**
 * Реализация зависимостей бизнес-логики сервиса сообщений
 */
internal class InoutMessageServiceDependencyImpl(
    communicatorMessageServiceDependency: CommunicatorMessageServiceDependency, communicatorRecipientsInteractor: MessagePanelRecipientsInteractor,
    documentRepository: DocumentRepository,
    facesRepository: FacesRepository,
    communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : DocumentMessageServiceDependencyImpl(
    communicatorMessageServiceDependency, communicatorRecipientsInteractor, documentRepository, facesRepository, communicatorMessageAttachmentsInteractor,
    addAttachmentsUseCase, deleteAttachmentsUseCase),InoutDocumentMessageServiceDependency
