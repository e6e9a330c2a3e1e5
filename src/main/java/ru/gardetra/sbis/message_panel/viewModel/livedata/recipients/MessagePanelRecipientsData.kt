package ru.gardetra.sbis.message_panel.viewModel.livedata.recipients

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData
import ru.gardetra.sbis.persons.IContactVM

/**
 * Получатели сообщения панели.
 */
interface MessagePanelRecipientsData {

    /** Отправка требует выбрать получателей: нажатие на отправку открывает их выбор. */
    val requireRecipients: Boolean

    /** Выбранные получатели. */
    val recipients: Observable<List<IContactVM>>

    /** Получателей выбрал пользователь. */
    val recipientsSelected: Observable<Boolean>

    /** Идентификаторы выбранных получателей. */
    val recipientsUuidList: List<UUID>

    /** Данные вью получателей: пустой список имён - выбраны все участники беседы. */
    val recipientsViewData: Observable<RecipientsViewData>

    /** Видимость вью получателей. */
    val recipientsVisibility: Observable<Boolean>

    /** Открыть экран выбора получателей с фильтром. */
    val recipientSelectionScreen: Observable<RecipientSelectionFilter>

    /** Запрос своего диалога выбора получателя. */
    val requestCustomRecipient: Observable<Unit>

    /** Сброс результата своего выбора получателя. */
    val clearCustomRecipients: Observable<Unit>

    /** Установить получателей [recipients], [isUserSelected] - их выбрал пользователь. */
    fun setRecipients(recipients: List<IContactVM>, isUserSelected: Boolean)

    /** Отметить, выбраны ли получатели пользователем. */
    fun setRecipientsSelected(selected: Boolean)

    /** Принудительно скрыть панель получателей. */
    fun forceHideRecipientsPanel(hide: Boolean)

    /** Нажатие на получателей. */
    fun onRecipientButtonClick()

    /** Нажатие на очистку получателей. */
    fun onRecipientClearButtonClick()
}
