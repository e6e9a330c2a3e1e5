package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Click listener for send button.
 *
 * @property debounce             delay to prevent click repeats.
 * @property messagePanelController controller for message panel view.
 * @property sendButton           [SbisRoundButton] - send message button.
 */
internal class SendClickListener(
    private val debounce: Long,
    private val messagePanelController: MessagePanelViewController,
    private val sendButton: SbisRoundButton
) : View.OnClickListener {

    private val debounceActionHandler = DebounceActionHandler(debounce)

    override fun onClick(v: View?) {
        // The send check runs inside the debounced action, so the button state is read when the
        // action runs.
        debounceActionHandler.handle {
            // A click on a non-activated button does nothing.
            if (sendButton.isActivated) {
                messagePanelController.viewModel.onSendClicked()
            }
        }
    }
}
