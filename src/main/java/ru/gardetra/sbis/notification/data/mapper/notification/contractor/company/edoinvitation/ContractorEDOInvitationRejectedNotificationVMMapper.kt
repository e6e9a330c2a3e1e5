/*
 * Maps a notification that a contractor rejected an EDO invitation into its view model. After the
 * base contractor-company mapping, it always assigns the same rejected status, which does not
 * depend on the JSON. It reads no decision field, adds no buttons, and supplies neither an event
 * name nor an icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ContractorCompanyNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationRejectedNotificationVM

/**
 * Маппер для уведомления об отклонении контрагентом приглашения к ЭДО.
 */
internal class ContractorEDOInvitationRejectedNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isActive: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationRejectedNotificationVM>(context, syncType, isActive) {

    override fun createBlank(uuid: String) = ContractorEDOInvitationRejectedNotificationVM(uuid)

    override fun mapViewModel(vm: ContractorEDOInvitationRejectedNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first, so the status assigned below is written after everything
        // the parent fills in.
        super.mapViewModel(vm, jsonViewModel)

        // The rejected-state string, the red color and the negative icon are passed to
        // generateStatusVM, and the result becomes the status.
        vm.status = generateStatusVM(
                R.string.notification_contractor_edo_invitation_state_rejected,
                R.color.notification_red_color,
                SbisMobileIcon.Icon.smi_Negative
        )
    }

    /**
     * Returns null for both the event name and the icon, whatever the JSON holds.
     */
    override fun getEventName(jsonViewModel: JsonViewModel): String? = null

    override fun getIcon(jsonViewModel: JsonViewModel): String? = null
}
