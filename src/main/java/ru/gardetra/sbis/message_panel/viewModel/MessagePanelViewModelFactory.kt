/*
 * Builds the message panel view model for ViewModelProvider from two sources: the module component
 * looked up through the application context, and the message service dependency passed in. The
 * dependency's service wrapper feeds new message and draft interactors. Its result helpers go
 * straight into the view model, together with the given recipients and attachments interactors and
 * the component's resources, attachment mapper and recipient selection stream. Each
 * single-argument create call builds a fresh set of interactors, while the extras variant hands
 * off to a helper.
 */
package ru.gardetra.sbis.message_panel.viewModel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractorImpl
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractorImpl
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import unnamed.ViewModelCreationHelper

/**
 * Фабрика для создания реализации MessagePanelViewModel
 *
 * @property applicationContext Контекст приложения
 * @property messageServiceDependency Сервис работы с сообщением
 * @property recipientsInteractor Интерактор получателей
 * @property attachmentsInteractor Интерактор работы над вложениями
 */
internal class MessagePanelViewModelFactory<MESSAGE_RESULT : Any,
        MESSAGE_SENT_RESULT : Any,
        DRAFT_RESULT : Any> (
        private val applicationContext: Context,
        private val messageServiceDependency: MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        private val recipientsInteractor: MessagePanelRecipientsInteractor?,
        private val attachmentsInteractor: MessagePanelAttachmentsInteractor) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the result is always a MessagePanelViewModelImpl cast to T,
     * hence the suppressed unchecked-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The component is fetched on every call and supplies the resource provider, the
        // attachment mapper and the recipient selection manager.
        val component = MessagePanelComponentProvider.get(applicationContext)
        val serviceWrapper = messageServiceDependency.serviceWrapper
        val messageResultHelper = messageServiceDependency.messageResultHelper
        val draftResultHelper = messageServiceDependency.draftResultHelper
        val recipientsInt = recipientsInteractor
        val attachmentsInt = attachmentsInteractor
        // The message and draft interactors share the same service wrapper instance taken from the
        // dependency.
        val messageInteractor = MessagePanelMessageInteractorImpl(serviceWrapper)
        val draftInteractor = MessagePanelDraftInteractorImpl(serviceWrapper)
        val fileUriUtil = FileUriUtil(applicationContext)
        val resourceProvider = component.getResourceProvider()
        // The mapper is configured for AttachmentsViewMode.MESSAGE.
        val attachmentsRegisterModelMapper = component.dependency
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.MESSAGE)

        // recipientsInteractor may be null and is passed through unchanged.
        val messagePanel = MessagePanelViewModelImpl(
                recipientsInteractor = recipientsInt,
                attachmentsInteractor = attachmentsInt,
                messageInteractor = messageInteractor,
                messageResultHelper = messageResultHelper,
                draftInteractor = draftInteractor,
                draftResultHelper = draftResultHelper,
                fileUriUtil = fileUriUtil,
                resourceProvider = resourceProvider,
                attachmentsRegisterModelMapper = attachmentsRegisterModelMapper,
                recipientSelectionResults = component.getRecipientSelectionResultManager().getSelectionDoneObservable())
        return messagePanel as T
    }

    /**
     * Hands this factory, modelClass and extras to ViewModelCreationHelper instead of building the
     * model directly here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelCreationHelper.create(this, modelClass, extras)
    }
}
