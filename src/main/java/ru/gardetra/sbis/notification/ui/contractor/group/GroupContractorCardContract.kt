/*
 * Binds the contractor event group card to GroupContractorItem rows. Its view can also open the
 * card of one event in the group, given the event's UUID and type.
 */
package ru.gardetra.sbis.notification.ui.contractor.group

import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardPresenter
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardView

/**
 * Контракт карточки группы событий контрагента: строка события открывает карточку этого события.
 */
interface GroupContractorCardContract {

    /**
     * Extends the shared card view with navigation to a single event's card.
     */
    interface View : BaseContractorCardView<GroupContractorItem, NotificationCardVM<GroupContractorItem>> {

        /** Открыть карточку события [eventUuid] вида [eventType]. */
        fun openContractorEvent(eventUuid: String, eventType: ContractorEventType)
    }

    /**
     * ItemClickListener lets the row adapter report clicks straight to the presenter.
     */
    interface Presenter : BaseContractorCardPresenter<View>, ItemClickListener
}
