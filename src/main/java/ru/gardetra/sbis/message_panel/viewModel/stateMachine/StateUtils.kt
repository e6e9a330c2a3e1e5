package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Очистить данные MessagePanel.
 * @param liveData ссылка на MessagePanelLiveData
 * @param clearText Очистить ли текст сообщения на экране
 * @param clearRecipients Очистить ли список получателей
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal fun cleanAction(
    liveData: MessagePanelLiveData,
    viewModel: MessagePanelViewModel<*, *, *>,
    clearText: Boolean,
    clearRecipients: Boolean = clearText
) {
    // recipientsSelected is reset on every call, even when neither the text nor the recipients are
    // cleared.
    liveData.setRecipientsSelected(false)
    if (clearText) {
        liveData.setMessageText("")
    }
    // clearRecipients defaults to clearText, so a single flag clears both unless the caller sets
    // them apart.
    if (clearRecipients) {
        viewModel.clearRecipients()
    }
    // Conversation info is reset unconditionally, after the optional clearing steps.
    viewModel.resetConversationInfo()
}

/**
 * Заполнить MessagePanel данными для общего доступа. (например, прикрепить файлы)
 * @param content текстовое сообщение и список Uri прикрепляемых файлов
 */
internal fun MessagePanelViewModel<*, *, *>.setSharedContent(content: ShareContent) {
    // The shared text replaces whatever text the panel already held.
    liveData.setMessageText(content.text)
    attachmentPresenter.addAttachments(content.fileUriList)
}
