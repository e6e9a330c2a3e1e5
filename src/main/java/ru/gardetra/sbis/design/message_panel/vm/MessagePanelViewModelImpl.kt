/*
 * Assembles the message panel view model from nine delegate interfaces through Kotlin class
 * delegation, so each interface member is forwarded to its injected implementation. On creation it
 * collects the use case flow in viewModelScope, setting up each emitted use case against this view
 * model, and hands viewModelScope to the attachments, recipients, quote and keyboard delegates.
 * Clearing a quote and finishing a send both replace the current use case with a newly built
 * send-message use case. When the view model is cleared, the last use case is saved.
 */
package ru.gardetra.sbis.design.message_panel.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.design.message_panel.vm.attachments.AttachmentsDelegate
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate
import ru.gardetra.sbis.design.message_panel.vm.keyboard.KeyboardDelegate
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate
import ru.gardetra.sbis.design.message_panel.vm.quote.QuoteDelegate
import ru.gardetra.sbis.design.message_panel.vm.recipients.RecipientsDelegate
import ru.gardetra.sbis.design.message_panel.vm.state.StateDelegate
import ru.gardetra.sbis.design.message_panel.vm.text.TextDelegate
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate

class MessagePanelViewModelImpl @Inject internal constructor(
    useCaseDelegate: UseCaseDelegate,
    stateDelegate: StateDelegate,
    textDelegate: TextDelegate,
    attachmentsDelegate: AttachmentsDelegate,
    recipientsDelegate: RecipientsDelegate,
    quoteDelegate: QuoteDelegate,
    draftDelegate: DraftDelegate,
    notificationDelegate: NotificationDelegate,
    keyboardDelegate: KeyboardDelegate
) : ViewModel(),
    MessagePanelViewModel,
    UseCaseDelegate by useCaseDelegate,
    StateDelegate by stateDelegate,
    TextDelegate by textDelegate,
    AttachmentsDelegate by attachmentsDelegate,
    RecipientsDelegate by recipientsDelegate,
    QuoteDelegate by quoteDelegate,
    DraftDelegate by draftDelegate,
    NotificationDelegate by notificationDelegate,
    KeyboardDelegate by keyboardDelegate {

    /**
     * These are kept as fields because member functions cannot reach constructor parameters. The
     * delegation clauses above hold their own references.
     */
    private val quoteDelegate: QuoteDelegate = quoteDelegate

    private val useCaseDelegate: UseCaseDelegate = useCaseDelegate

    private val stateDelegate: StateDelegate = stateDelegate

    private val textDelegate: TextDelegate = textDelegate

    private val attachmentsDelegate: AttachmentsDelegate = attachmentsDelegate

    private val recipientsDelegate: RecipientsDelegate = recipientsDelegate

    private val draftDelegate: DraftDelegate = draftDelegate

    private val notificationDelegate: NotificationDelegate = notificationDelegate

    private val keyboardDelegate: KeyboardDelegate = keyboardDelegate

    init {
        // Each use case the flow emits is passed to setup with this view model. Collection stops
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            useCase.collect(
                UseCaseSetupCollector(this@MessagePanelViewModelImpl)
            )
        }

        attachmentsDelegate.attachAttachmentsScope(viewModelScope)
        recipientsDelegate.attachRecipientsScope(viewModelScope)
        quoteDelegate.attachQuoteScope(viewModelScope)

        keyboardDelegate.init(viewModelScope, stateDelegate.isEnabled)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so saving goes through
        // GlobalScope to outlive the view model.
        GlobalScope.launch {
            useCase.value.save()
        }
    }

    override fun onQuoteClearClicked() {
        quoteDelegate.onQuoteClearClicked()

        // This is the same replacement as after a send: a new send-message use case for the
        // environment's conversation.
        updateUseCase { env ->
            buildSendMessageUseCase(
                env.conversationUuid
            )
        }
    }

    override fun onSendClicked() {
        // отправляет кейс, действующий в момент нажатия
        val tapped = useCase.value
        // send runs in GlobalScope so clearing the view model cannot cancel it. join only suspends
        // this coroutine. If viewModelScope is cancelled meanwhile, the replacement below is
        // skipped while sending continues.
        viewModelScope.launch {
            GlobalScope.launch {
                tapped.send()
            }.join()

            // предыдущий поток безусловно закатился
            updateUseCase { env ->
                buildSendMessageUseCase(env.conversationUuid)
            }
        }
    }
}
