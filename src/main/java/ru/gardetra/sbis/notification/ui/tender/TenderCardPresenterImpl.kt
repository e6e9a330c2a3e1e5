/*
 * Presenter for the tender card, built on BaseNotificationCardPresenter. The constructor lists
 * errorHandler before subscriptionManager, but the base class receives subscriptionManager first,
 * so keep both orders in step if the parameters change. Only the button click is handled here, and
 * the remaining behaviour is inherited.
 */
package ru.gardetra.sbis.notification.ui.tender

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.BaseNotificationCardPresenter

/**
 * Презентер карточки тендера: читает карточку по uuid уведомления и перечитывает её по событиям;
 * кнопка карточки выполняет своё действие.
 */
internal class TenderCardPresenterImpl(
    notificationUuid: NotificationUUID,
    command: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    errorHandler: ErrorHandler<SimpleInformationView.Content>,
    subscriptionManager: SubscriptionManager
) : BaseNotificationCardPresenter<TenderCardContract.View, NotificationCardVM<UniversalBindingItem>>(
    notificationUuid,
    command,
    subscriptionManager,
    errorHandler
), TenderCardContract.Presenter {

    /**
     * The item is not used, and the button alone decides what runs.
     */
    override fun onButtonClick(item: BaseNotificationVM, button: NotificationButtonVM) {
        // A button without customAction is silently ignored.
        button.customAction?.run()
    }
}
