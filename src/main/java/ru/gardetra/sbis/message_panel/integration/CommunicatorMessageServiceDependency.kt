/*
 * Bundles what the panel needs from a message service. The wrapper is built over the communicator
 * controller provider, and the two result helpers are created without arguments.
 */
package ru.gardetra.sbis.message_panel.integration

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency

/**
 * Сервис сообщений панели над контроллером сообщений коммуникатора.
 *
 * @param messageController поставщик контроллера сообщений
 */
class CommunicatorMessageServiceDependency(
    messageController: DependencyProvider<MessageController>
) : MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

    /**
     * The provider is passed on rather than resolved, so the controller is obtained only when a
     * wrapper call runs.
     */
    override val serviceWrapper = CommunicatorMessageServiceWrapper(messageController)

    override val messageResultHelper = CommunicatorMessageResultHelper()

    override val draftResultHelper = CommunicatorDraftResultHelper()
}
