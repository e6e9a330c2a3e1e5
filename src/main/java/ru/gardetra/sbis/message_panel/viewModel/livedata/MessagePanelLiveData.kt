package ru.gardetra.sbis.message_panel.viewModel.livedata

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.RxLiveData
import ru.gardetra.sbis.message_panel.view.AlertDialogData
import ru.gardetra.sbis.message_panel.view.ProgressDialogLiveData
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHint
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEventMediator
import ru.gardetra.sbis.message_panel.viewModel.livedata.recipients.MessagePanelRecipientsData

/**
 * Данные панели сообщений, с которыми работают её состояния и вью.
 */
interface MessagePanelLiveData :
    MessagePanelRecipientsData,
    KeyboardEventMediator,
    MessagePanelHint,
    MessagePanelEditData {

    /** Показ диалога прогресса. */
    val progressDialog: Observable<RxContainer<ProgressDialogLiveData>>

    /** Всплывающие сообщения. */
    val toast: Observable<CharSequence>

    /** Информационные окна. */
    val alertDialog: Observable<AlertDialogData>

    fun showToast(message: CharSequence)

    fun showAlertDialog(alert: AlertDialogData)

    /** Текст сообщения. */
    val messageText: RxLiveData<String>

    /** Текст исходного (редактируемого или цитируемого) сообщения. */
    val originalMessageText: Observable<CharSequence>

    /** Заголовок цитаты. */
    val originalMessageTitle: Observable<CharSequence>

    /** Текст цитаты. */
    val originalMessageSubtitle: Observable<CharSequence>

    /** Видимость цитаты. */
    val quotePanelVisible: Observable<Boolean>

    /** Панель доступна для ввода. */
    val messagePanelEnabled: Observable<Boolean>

    /** Режим нового диалога: беседы ещё нет, получателей выбирают. */
    val newDialogModeEnabled: Observable<Boolean>

    /** Наибольшая высота поля ввода. */
    val editTextMaxHeight: Observable<Int>

    /** Кнопка отправки активна: есть что отправить и отправка не запрещена. */
    val sendControlActivated: Observable<Boolean>

    /** Кнопка отправки принимает нажатия. */
    val sendControlClickable: Observable<Boolean>

    /** Кнопка отправки скрыта. */
    val sendControlInvisible: Observable<Boolean>

    /** Беседа сообщения. */
    val conversationUuid: RxLiveData<UUID>

    /** Документ беседы. */
    val document: RxLiveData<UUID>

    /** Документ беседы: запись в [document]. */
    var documentUuid: UUID?

    /** Папка сообщения. */
    val folderUuid: RxLiveData<UUID>

    /** Цитируемое сообщение. */
    val quotedMessageUuid: RxLiveData<UUID>

    /** Сообщение, на которое отвечают. */
    val answeredMessageUuid: RxLiveData<UUID>

    /** Черновик сообщения, null - ещё не известен. */
    val draftUuid: UUID?

    /** Черновик сообщения: текущий и каждый следующий. */
    val draftUuidUpdater: Observable<UUID>

    /** Вложения сообщения для вью. */
    val attachments: Observable<List<AttachmentRegisterModel>>

    /** Видимость области вложений. */
    val attachmentsVisibility: Observable<AttachmentsViewVisibility>

    /** Видимость кнопки вложений. */
    val attachmentsButtonVisible: Observable<Boolean>

    /** Доступность кнопки вложений. */
    val attachmentsButtonEnabled: Observable<Boolean>

    /** Прогресс загрузки вложений: идентификатор и процент. */
    val locationProgressUpdater: Observable<Pair<UUID, Int>>

    /** Действия над вложениями во вью. */
    val onAttachmentsActionsListener: AttachmentsActionListener

    fun setMessageText(text: String?)

    fun setQuoteText(title: String, subtitle: String, text: String)

    fun setConversationUuid(uuid: UUID?)

    fun setAnsweredMessageUuid(uuid: UUID?)

    fun setDraftUuid(uuid: UUID)

    fun resetDraftUuid()

    fun setAttachments(attachments: List<AttachmentRegisterModel>)

    /** Запрет отправки состоянием панели (например, текст правки не изменён). */
    fun setSendCoreRestrictions(restricted: Boolean)

    fun setMessagePanelEnabled(enabled: Boolean)

    fun setPanelMaxHeight(maxHeight: Int)

    fun setEditTextMaxHeight(maxHeight: Int)

    fun setHasSpaceForAttachments(hasSpace: Boolean)

    fun setHasSpaceForRecipients(hasSpace: Boolean)

    /** Закрытие цитаты. */
    fun ordinalCancelClickListener()

    /** Нажатие на кнопку вложений. */
    fun onAttachButtonClick()
}
