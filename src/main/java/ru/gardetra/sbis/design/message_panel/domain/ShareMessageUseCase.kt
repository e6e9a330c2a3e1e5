package ru.gardetra.sbis.design.message_panel.domain

import android.net.Uri
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironmentModel
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Use case for sharing text and attachments from other apps.
 * @param text shared text.
 * @property attachments shared attachments.
 *
 * @param environment компонент визуальной настройки панели.
 */
internal class ShareMessageUseCase(
    text: String,
    private val attachments: List<Uri>,
    environment: MessagePanelEnvironmentModel,
) : AbstractMessagePanelUseCase(environment) {

    override suspend fun setup(model: MessagePanelViewModel) {
        TODO("Not yet implemented")
    }

    override suspend fun send() {
        TODO("Not yet implemented")
    }
}
