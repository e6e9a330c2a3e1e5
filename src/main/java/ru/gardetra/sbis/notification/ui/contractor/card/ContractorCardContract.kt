/*
 * Binds the contractor event card's view and presenter to ContractorItem rows inside a
 * NotificationCardVM, on top of the shared contractor card contracts.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardPresenter
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardView

/**
 * Контракт карточки события контрагента: строки сведений, ссылка на источник открывается в браузере.
 */
interface ContractorCardContract {

    /**
     * Adds nothing to the base view beyond fixing the row and model types.
     */
    interface View : BaseContractorCardView<ContractorItem, NotificationCardVM<ContractorItem>>

    /**
     * ItemClickListener lets the row adapter report clicks straight to the presenter.
     */
    interface Presenter : BaseContractorCardPresenter<View>, ItemClickListener
}
