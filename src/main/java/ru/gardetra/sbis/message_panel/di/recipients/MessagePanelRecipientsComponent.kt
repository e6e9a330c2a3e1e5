package ru.gardetra.sbis.message_panel.di.recipients

import dagger.Subcomponent
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Компонент получателей панели сообщений.
 *
 * @property recipientsInteractor интерактор получателей, null - выбора получателей нет
 */
@Subcomponent(modules = [MessagePanelRecipientsModule::class])
interface MessagePanelRecipientsComponent {

    val recipientsInteractor: MessagePanelRecipientsInteractor?
}
