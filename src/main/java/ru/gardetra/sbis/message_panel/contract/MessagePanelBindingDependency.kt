package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.message_panel.view.AttachmentsDelegate
import ru.gardetra.sbis.persons.IContactVM

/**
 * Зависимости связывания панели с экраном: делегаты и обратные вызовы владельца панели.
 */
interface MessagePanelBindingDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /** Изменение фокуса поля ввода. */
    val onFocusChanged: ((Boolean) -> Unit)?

    /** Выбор вложений. */
    val attachmentsDelegate: AttachmentsDelegate

    /** Подписание, null - кнопки подписи нет. */
    val signDelegate: MessagePanelSignDelegate?

    /** Свой выбор получателя. */
    val customRecipientListener: MessageCustomRecipientListener?

    val onMessageSending: (() -> Unit)?

    val onMessageSent: ((MESSAGE_SENT_RESULT) -> Unit)?

    val onMessageEdit: ((MESSAGE_RESULT) -> Unit)?

    val onMessageEditCanceled: (() -> Unit)?

    /** Изменение получателей и признак выбора их пользователем. */
    val onRecipientsChanged: ((List<IContactVM>, Boolean) -> Unit)?

    /** Изменение текста сообщения. */
    var onTextChanged: ((String) -> Unit)?

    val onAttachmentListChanged: ((List<FileInfo>) -> Unit)?
}
