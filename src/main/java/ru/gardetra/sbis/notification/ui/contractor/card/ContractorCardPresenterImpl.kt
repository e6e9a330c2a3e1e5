/*
 * Concrete presenter for the contractor event card. The contractor UUID is handed to the base as
 * its notification UUID, so the card is read, refreshed on matching update events and marked read
 * under that UUID. Row clicks act only on link rows, which open their URL in the browser.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorLinkItem
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM

/**
 * Презентер карточки события контрагента: строка-ссылка открывает источник в браузере.
 */
class ContractorCardPresenterImpl(
    contractorUuid: NotificationUUID,
    command: BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>,
    errorHandler: ErrorHandler<SimpleInformationView.Content>,
    subscriptionManager: SubscriptionManager
) : AbstractContractorCardPresenter<ContractorCardContract.View, NotificationCardVM<ContractorItem>, ContractorItem>(
    contractorUuid,
    command,
    subscriptionManager,
    errorHandler
), ContractorCardContract.Presenter {

    /**
     * Receives items already resolved by onItemClick in the base presenter.
     */
    override fun performClickAction(item: ContractorItem) {
        // Only link rows react; every other row type is ignored.
        if (item is ContractorLinkItem) onShowInBrowserClick(item.url)
    }
}
