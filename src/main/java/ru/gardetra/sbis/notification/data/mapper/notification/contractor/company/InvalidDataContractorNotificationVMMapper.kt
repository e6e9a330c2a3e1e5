/*
 * Maps notifications about invalid data at a company's contractors. Like the other
 * contractor-company mappers, it overrides only the title and the blank view model.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.EventContractorNotificationVM

/**
 * Маппер ViewModel для уведомлений о недостоверных сведениях у контрагентов Компании.
 */
internal class InvalidDataContractorNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : ContractorCompanyNotificationVMMapper<EventContractorNotificationVM>(context, syncType, singleMode) {

    /**
     * The title is the same resource string for every notification of this kind, whatever the JSON
     * contains.
     */
    override fun getEventName(jsonViewModel: JsonViewModel): String = mContext.getString(R.string.notification_status_title_contractor_invalid_data)

    override fun createBlank(uuid: String): EventContractorNotificationVM = EventContractorNotificationVM(uuid)
}
