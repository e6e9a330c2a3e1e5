/*
 * Presenter for an instruction button card. Reading the model and subscribing to updates happen in
 * the base notification card presenter. A click hands the model's dialog action to the view to
 * perform.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.command.BaseNotificationReadCommand
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM
import ru.gardetra.sbis.notification.ui.BaseNotificationCardPresenter

/**
 * Презентер кнопки инструкции: читает кнопку уведомления и по нажатию отдаёт её действие экрану.
 */
internal class InstructionButtonPresenterImpl(
    notificationUuid: NotificationUUID,
    command: BaseNotificationReadCommand<InstructionButtonCardVM>,
    subscriptionManager: SubscriptionManager
) : BaseNotificationCardPresenter<InstructionButtonContract.View, InstructionButtonCardVM>(
    notificationUuid,
    command,
    subscriptionManager,
    null
), InstructionButtonContract.Presenter {

    /**
     * Relies on viewModel and mView kept by the base presenter.
     */
    override fun onButtonClick() {
        // Nothing happens if the model has not loaded yet, if it has no dialog action, or if no
        // view is attached.
        viewModel?.dialogAction?.let { mView?.performAction(it) }
    }
}
