/*
 * Drives the message panel's save, send and setup hooks through draft, send and cleanup use cases
 * taken from a component built by the factory. Setup creates the component, stores its three use
 * cases, runs cleanup and reloads the draft. Save and send read those lateinit fields, so setup
 * must run first. Send and setup run on the injected context, IO by default, while save runs on
 * the caller's context.
 */
package ru.gardetra.sbis.design.message_panel.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Use case for sending a message from the panel: saves, clears and reloads the draft around sending.
 *
 * @param environment компонент визуальной настройки панели.
 */
internal open class SendMessageUseCase(
    environment: MessagePanelEnvironmentModel,
    private val componentFactory: MessagePanelUseCaseComponent.Factory,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) : AbstractMessagePanelUseCase(environment) {

    /**
     * Assigned only in setupMessagePanel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendUseCase: SendUseCase<*, *>
    lateinit var draftUseCase: DraftUseCase<*>
    lateinit var cleanupUseCase: CleanupUseCase

    private suspend fun saveDraft() {
        draftUseCase.saveDraft()
    }

    private suspend fun sendMessage() {
        withContext(coroutineContext) {
            // The draft is cleared before sending and reloaded afterwards; if sendUseCase throws,
            // reloadDraft does not run.
            draftUseCase.clearDraft()
            sendUseCase()
            draftUseCase.reloadDraft()
        }
    }

    private suspend fun setupMessagePanel(model: MessagePanelViewModel) {
        withContext(coroutineContext) {
            componentFactory.create(this@SendMessageUseCase, model)
                .apply {
                    // Each setup call creates a new component and replaces all three fields with
                    // what its providers return.
                    sendUseCase = sendUseCaseProvider.get()
                    draftUseCase = draftUseCaseProvider.get()
                    // the component's own cleanupUseCase provider shadows the property here
                    this@SendMessageUseCase.cleanupUseCase = cleanupUseCase.get()

                    this@SendMessageUseCase.cleanupUseCase()
                    draftUseCase.reloadDraft()
                }
        }
    }

    override suspend fun save() = saveDraft()

    override suspend fun send() = sendMessage()

    override suspend fun setup(model: MessagePanelViewModel) = setupMessagePanel(model)
}
