/*
 * Maps a notification that a contractor accepted an EDO invitation into its view model. After the
 * base contractor-company mapping, it always assigns the same accepted status, which does not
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
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationAcceptedNotificationVM

/**
 * Маппер для уведомления о принятии контрагентом приглашения к ЭДО.
 */
internal class ContractorEDOInvitationAcceptedNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isActive: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationAcceptedNotificationVM>(context, syncType, isActive) {

    override fun createBlank(uuid: String) = ContractorEDOInvitationAcceptedNotificationVM(uuid)

    override fun mapViewModel(vm: ContractorEDOInvitationAcceptedNotificationVM, jsonViewModel: JsonViewModel) {
        // The base mapping runs first, so the status assigned below is written after everything
        // the parent fills in.
        super.mapViewModel(vm, jsonViewModel)

        // The accepted-state string, the green color and the checked icon are passed to
        // generateStatusVM, and the result becomes the status.
        vm.status = generateStatusVM(
                R.string.notification_contractor_edo_invitation_state_accepted,
                R.color.notification_green_color,
                SbisMobileIcon.Icon.smi_checked
        )
    }

    /**
     * Returns null for both the event name and the icon, whatever the JSON holds.
     */
    override fun getEventName(jsonViewModel: JsonViewModel): String? = null

    override fun getIcon(jsonViewModel: JsonViewModel): String? = null
}
