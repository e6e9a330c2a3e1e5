/*
 * Defines the MVP pair for one instruction action button. The view is a card view over
 * InstructionButtonCardVM that can also run a NotificationDialogAction, and the presenter receives
 * the button's click.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM

interface InstructionButtonContract {

    companion object {
        const val INSTRUCTION_ACTION_BTN_TAG = "InstructionActionButtonTag"
    }

    interface View : BaseCardView<InstructionButtonCardVM, SimpleInformationView.Content> {
        fun performAction(action: NotificationDialogAction)
    }

    interface Presenter : BasePresenter<View> {
        fun onButtonClick()
    }

}
