package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Click listener of attach button.
 *
 * @property debounce             delay to prevent click repeats.
 * @property messagePanelController controller for message panel view.
 * @property textView             [TextView] - attach view.
 */
class AttachClickListener(
    private val debounce: Long,
    private val messagePanelController: MessagePanelViewController,
    private val textView: TextView
) : View.OnClickListener {

    private val debounceActionHandler = DebounceActionHandler(debounce)

    override fun onClick(v: View?) {
        debounceActionHandler.handle {
            // Unlike send, there is no activation check; the attach view itself is passed to the
            // view model.
            messagePanelController.viewModel.onAttachButtonClicked(textView)
        }
    }
}
