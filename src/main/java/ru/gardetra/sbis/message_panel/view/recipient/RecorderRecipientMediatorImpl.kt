/*
 * Gates an action on recipients: when the panel data reports that recipients are required, the
 * recipient button click is triggered instead, and the passed block does not run.
 */
package ru.gardetra.sbis.message_panel.view.recipient

import ru.gardetra.sbis.message_panel.viewModel.livedata.recipients.MessagePanelRecipientsData
import ru.gardetra.sbis.recorder.decl.RecordRecipientMediator

/**
 * Реализация [RecordRecipientMediator].
 */
internal class RecorderRecipientMediatorImpl(
        private val liveData: MessagePanelRecipientsData
) : RecordRecipientMediator {

    override fun withRecipient(block: () -> Unit) {
        if (liveData.requireRecipients) {
            liveData.onRecipientButtonClick()
        } else {
            block()
        }
    }
}
