/*
 * Concrete mapper for new-event notifications about a company's contractors. It adds only a fixed
 * event name and the creation of a blank view model; all field mapping comes from the company
 * mapper above.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.EventContractorNotificationVM

/**
 * Маппер ViewModel для новых событий у контрагенов Компании.
 */
internal class EventContractorNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : ContractorCompanyNotificationVMMapper<EventContractorNotificationVM>(context, syncType, singleMode) {

    /**
     * The event name is the same string resource for every notification and does not depend on the
     * JSON.
     */
    override fun getEventName(jsonViewModel: JsonViewModel): String = mContext.getString(R.string.notification_status_title_contractor_events)

    /**
     * @inheritDoc
     */
    override fun createBlank(uuid: String): EventContractorNotificationVM {
        return EventContractorNotificationVM(uuid)
    }
}
