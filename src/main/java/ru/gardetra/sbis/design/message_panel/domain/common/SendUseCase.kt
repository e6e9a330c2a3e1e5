/*
 * Sends the panel's trimmed text through the message service and shows any failure through the
 * view model. An edit goes out for the message being edited; otherwise a new message goes out with
 * the view model's recipients and attachment UUIDs. The helper turns a service result into an
 * error string, or null when there is nothing to report.
 */
package ru.gardetra.sbis.design.message_panel.domain.common

import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EditMessageUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Отправка содержимого панели через [service]: текст, получатели и вложения черновика.
 * Для кейса редактирования отправляется новый текст редактируемого сообщения.
 */
class SendUseCase<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any> internal constructor(
    private val useCase: AbstractMessagePanelUseCase,
    private val service: MessageService<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    private val serviceHelper: MessageServiceHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    private val viewModel: MessagePanelViewModel
) {

    suspend operator fun invoke() {
        // Edges are trimmed before sending, so "  hi \n" goes out as "hi".
        val text = viewModel.text.trim()
        val error = try {
            if (useCase is EditMessageUseCase) {
                serviceHelper.getResultError(service.edit(useCase, useCase.editingMessageUuid, text))
            } else {
                serviceHelper.getSentResultError(
                    service.send(useCase, text, viewModel.recipients.value, viewModel.attachmentsUuid.value)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a send
            // error.
            throw e
        } catch (e: Exception) {
            // An exception without a message still gives a non-null empty string, so the error
            // branch below still runs.
            e.message.orEmpty()
        }
        if (error != null) {
            viewModel.showError(R.string.design_message_panel_error_send_message, error)
        }
    }
}
