package ru.gardetra.sbis.design.message_panel.domain

import java.util.UUID

import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel
import ru.gardetra.sbis.design.utils.errorSafe

/**
 * Кейс-заглушка для несуществующего слоя кейсов.
 *
 * Используется для предотвращения возможных ошибок при обращении к полям
 * и методам кейса до его загрузки. Например, в случае, когда пользователь
 * слишком быстро нажал кнопку для отправки сообщения.
 *
 * Этот класс применяется по умолчанию во вью-модели панели сообщений и
 * автоматически заменяется, в случае успешной настройки слоя кейсов.
 */
internal object EmptyMessageUseCase : AbstractMessagePanelUseCase(
    MessagePanelEnvironmentModel(UUID(0L, 0L), null, null)
) {
    /**
     * Does nothing, so the view model can hold this object until a real use case is set up.
     */
    override suspend fun setup(model: MessagePanelViewModel) = Unit

    /**
     * Sending before setup only reports an error through errorSafe; no message is sent.
     */
    override suspend fun send() {
        errorSafe("Message panel is not initialized. You need setup use case first")
    }
}
