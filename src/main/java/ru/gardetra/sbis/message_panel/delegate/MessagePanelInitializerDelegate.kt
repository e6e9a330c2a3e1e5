/*
 * Connects a message panel view to a view model scoped to a fragment. initMessagePanel builds the
 * factory from the service dependency and interactors, obtains the view model, connects file
 * selection and optionally the attachment viewer, and binds the panel through a controller. The
 * view model is kept in a field so the later keyboard and attachment callbacks can forward to it;
 * before initMessagePanel runs, those callbacks do nothing. The secondary constructor only
 * reorders its arguments.
 */
package ru.gardetra.sbis.message_panel.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.message_panel.attachments.AttachmentsRouterImpl
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentSelectionObserver
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.contract.attachments.ViewerSliderArgsFactory
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.AlertDialogDelegate
import ru.gardetra.sbis.message_panel.view.AttachmentsDelegateImpl
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.view.MessagePanelControllerImpl
import ru.gardetra.sbis.message_panel.view.ProgressDialogDelegate
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelFactory
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByAdjustHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByAdjustHelper

/**
 * Делегат инициализации панели сообщений на экране [fragment]: создаёт вью-модель панели над сервисом
 * сообщений [messageServiceDependency], связывает с ней панель и передаёт ей события экрана.
 *
 * @param recipientsSelectionEnabled выбор получателей доступен
 * @param recipientsInteractor получатели, null - получатели панели из компонента панели
 */
class MessagePanelInitializerDelegate<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any>(
    private val context: Context,
    private val fragment: Fragment,
    private val recipientsSelectionEnabled: Boolean,
    private val messageServiceDependency: MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    private val attachmentsInteractor: MessagePanelAttachmentsInteractor,
    private val recipientsInteractor: MessagePanelRecipientsInteractor? = null
) {

    /** Форма вызова карточки документа: экран [client], получатели выбираются, если их изменения наблюдаются. */
    constructor(
        application: Context,
        client: Fragment,
        observeRecipientsChanges: Boolean,
        messagePanelSubscriptions: MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        recipientsInteractor: MessagePanelRecipientsInteractor,
        attachmentsInteractor: MessagePanelAttachmentsInteractor
    ) : this(application, client, observeRecipientsChanges, messagePanelSubscriptions, attachmentsInteractor, recipientsInteractor)

    /**
     * Null until initMessagePanel runs; every forwarding method uses safe calls, so events that
     * arrive earlier are dropped.
     */
    private var viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>? = null

    /**
     * Связать панель [messagePanel] с беседой [coreConversationInfo].
     *
     * @param sliderArgsFactory аргументы просмотрщика вложений панели
     */
    @Suppress("UNCHECKED_CAST")
    fun initMessagePanel(
        messagePanel: MessagePanel,
        coreConversationInfo: CoreConversationInfo,
        sliderArgsFactory: ViewerSliderArgsFactory? = null
    ): MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {
        // The component provides the fallback recipients interactor and the module dependency used
        // for file selection and routing.
        val component = MessagePanelComponentProvider.get(context)
        // The factory gets the application context, which outlives the fragment.
        val factory = MessagePanelViewModelFactory(
            context.applicationContext,
            messageServiceDependency,
            recipientsInteractor ?: component.recipientsComponent.recipientsInteractor,
            attachmentsInteractor
        )
        // Keyed on the fragment: a repeated call returns the instance already stored for it, and
        // the factory creates one only the first time. The cast is unchecked because the class is
        // requested without type arguments, so calls for one fragment must use the same result
        // types.
        val panelViewModel = ViewModelProvider(fragment, factory)[MessagePanelViewModelImpl::class.java]
            as MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
        // Stored so the keyboard and attachment callbacks below reach the same view model the
        // panel uses.
        viewModel = panelViewModel
        // Each call creates a new file-selection feature; its LiveData is observed with the
        // fragment as owner, so the observer is removed when the fragment is destroyed.
        val filesSelection = component.dependency.createFilesSelectionPaneFeature(fragment)
        filesSelection.selectedFilesLiveData.observe(
            fragment, MessagePanelAttachmentSelectionObserver(panelViewModel.attachmentPresenter)
        )
        // Without a slider args factory, the presenter's router keeps whatever value it already
        // had.
        if (sliderArgsFactory != null) {
            panelViewModel.attachmentPresenter.router = AttachmentsRouterImpl(fragment, component.dependency, sliderArgsFactory)
        }
        // The attachments delegate gets the sources disabled in the plugin's customization
        // options, so those sources are left out of file selection.
        val controller = MessagePanelControllerImpl(
            panelViewModel,
            AttachmentsDelegateImpl(
                fragment, panelViewModel, filesSelection,
                MessagePanelPlugin.customizationOptions.filesSelectionDisabledSources
            )
        )
        // The recipient-selection flag from the constructor replaces the one in the given info;
        // copy leaves the caller's object unchanged.
        panelViewModel.setConversationInfo(coreConversationInfo.copy(recipientSelectionEnabled = recipientsSelectionEnabled))
        // Conversation info is already set when the panel is bound to the controller and the
        // progress and alert dialog delegates.
        messagePanel.bind(controller, ProgressDialogDelegate(fragment), AlertDialogDelegate(fragment))
        // Returns the same controller the panel is bound to, so the caller can change its
        // listeners and recipients.
        return controller
    }

    /** Выбор получателей приходит через менеджер результатов выбора, а не результатом экрана. */
    @Suppress("UNUSED_PARAMETER")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * The measured height is wrapped as an open event and posted through the view model's live
     * data.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int) {
        viewModel?.liveData?.postKeyboardEvent(OpenedByAdjustHelper(keyboardHeight))
    }

    /**
     * Same path as the open case, with a close event.
     */
    fun onKeyboardCloseMeasure(keyboardHeight: Int) {
        viewModel?.liveData?.postKeyboardEvent(ClosedByAdjustHelper(keyboardHeight))
    }

    /** Пункты меню вложений обрабатывает панель выбора файлов. */
    @Suppress("UNUSED_PARAMETER")
    fun onAttachmentMenuItemClick(itemId: Int) = Unit

    /**
     * File paths are passed through as given.
     */
    fun onFilesInAttachmentMenuSelected(files: List<String>) {
        viewModel?.attachmentPresenter?.addAttachments(files)
    }

    /**
     * Only the documents list is passed on from the selection.
     */
    fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        viewModel?.attachmentPresenter?.addDiskAttachments(documents.documents)
    }

    /** Состояние панели хранит её вью-модель. */
    @Suppress("UNUSED_PARAMETER")
    fun onSaveInstanceState(outState: Bundle) = Unit
}
