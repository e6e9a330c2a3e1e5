/*
 * Turns the message panel into an editor for an existing message. setup builds send and draft use
 * cases from the component factory, saves the current draft, then fills the view model with the
 * edited text, a titled quote and no attachments. send clears that draft, sends, and reloads it.
 * setup must run first, since it assigns both lateinit fields.
 */
package ru.gardetra.sbis.design.message_panel.domain

import android.content.Context

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Кейс редактирования сообщений.
 */
internal class EditMessageUseCase(
    val editingMessageUuid: UUID,
    val editedText: String,
    environment: MessagePanelEnvironmentModel,
    private val appContext: Context,
    private val useCaseComponent: MessagePanelUseCaseComponent.Factory,
    private val dispatcher: CoroutineContext = Dispatchers.IO
) : AbstractMessagePanelUseCase(environment) {

    /**
     * Unassigned until setup runs; calling send earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sendMessage: SendUseCase<*, *>
    private lateinit var draft: DraftUseCase<*>

    override suspend fun setup(model: MessagePanelViewModel) {
        // All setup work runs on dispatcher, which is Dispatchers.IO unless given.
        withContext(dispatcher) {
            // Passes this use case as the environment, together with the view model.
            useCaseComponent.create(this@EditMessageUseCase, model).let { component ->
                sendMessage = component.sendUseCaseProvider.get()
                draft = component.draftUseCaseProvider.get()
            }
            // Runs before model.text is overwritten, so the draft reflects the panel as it was
            // before editing.
            draft.saveDraft()

            model.text = editedText
            val titleQuote = appContext.getString(R.string.design_message_panel_editing_message_title)
            model.quote = MessagePanelQuote(titleQuote, editedText)
            model.onAttachmentsClearClicked()
        }
    }

    /**
     * Отправка отредактированного сообщения.
     *
     * На этапе редактирования черновик сохраняется, а при нажатии "Отправить" - очищается и после
     * перезагружается, чтобы он не относился к редактируемому сообщению.
     */
    override suspend fun send() {
        withContext(dispatcher) {
            // clear saved draft
            draft.clearDraft()
            // send edited message
            sendMessage.invoke()
            // reload draft content
            draft.reloadDraft()
        }
    }

}
