package ru.gardetra.sbis.design.message_panel.domain.common

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Очистка панели перед новым кейсом: текст, цитата и вложения.
 */
class CleanupUseCase internal constructor(
    private val viewModel: MessagePanelViewModel
) {

    suspend operator fun invoke() {
        viewModel.text = ""
        viewModel.quote = null
        viewModel.clearAttachments()
    }
}
