/*
 * Maps a contractor EDO invitation notification into its view model, which shows either a final
 * status or a pair of decision buttons. After the base mapping, the integer "decision" field is
 * converted through ContractorEDOInvitationDecision.fromCode. An accepted or rejected code
 * produces a green or red status. An unknown decision produces accept and reject buttons, and each
 * button carries its decision code in its parameters. The event name comes from the "message"
 * field, and no icon is supplied.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ContractorCompanyNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.ContractorEDOInvitationDecision
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.ContractorEDOInvitationDecision.ACCEPTED
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.ContractorEDOInvitationDecision.REJECTED
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.ContractorEDOInvitationDecision.UNKNOWN
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationNotificationVM

/**
 * Маппер для уведомления о приглашении контрагента к ЭДО.
 */
internal class ContractorEDOInvitationNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isActive: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationNotificationVM>(context, syncType, isActive) {

    override fun createBlank(uuid: String) = ContractorEDOInvitationNotificationVM(uuid)

    override fun mapViewModel(vm: ContractorEDOInvitationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        // The status values match those of the accepted and rejected mappers. Any decision other
        // than ACCEPTED, REJECTED and UNKNOWN reaches the no-op else branch and gets neither a
        // status nor buttons.
        when (ContractorEDOInvitationDecision.fromCode(jsonViewModel.getAsInt("decision"))) {
            ACCEPTED -> {
                vm.status = generateStatusVM(
                        R.string.notification_contractor_edo_invitation_state_accepted,
                        R.color.notification_green_color,
                        SbisMobileIcon.Icon.smi_checked
                )
            }
            REJECTED -> {
                vm.status = generateStatusVM(
                        R.string.notification_contractor_edo_invitation_state_rejected,
                        R.color.notification_red_color,
                        SbisMobileIcon.Icon.smi_Negative
                )
            }
            UNKNOWN -> {
                // A pending invitation gets both actions: accept goes in the primary slot and
                // reject in the secondary one. No status is set in this branch.
                vm.primaryButton = createDecisionButton(
                        R.string.notification_contractor_edo_invitation_accept_btn,
                        ACCEPTED
                )
                vm.button = createDecisionButton(
                        R.string.notification_contractor_edo_invitation_reject_btn,
                        REJECTED
                )
            }
            else -> Unit
        }
    }

    /**
     * Unlike the accepted and rejected mappers, which return null here, this mapper takes the
     * event name from the "message" field.
     */
    override fun getEventName(jsonViewModel: JsonViewModel): String? = jsonViewModel.getAsString("message")

    override fun getIcon(jsonViewModel: JsonViewModel): String? = null

    /**
     * Создаёт по [titleRes] кнопку, которая отвечает за принятие или отклонение приглашения по решению [decision].
     */
    private fun createDecisionButton(@StringRes titleRes: Int, decision: ContractorEDOInvitationDecision): NotificationButtonVM {
        // Builds a single-entry map under the same "decision" key that mapViewModel reads. For
        // ACCEPTED, the map is {"decision": ACCEPTED.code}.
        val params = HashMap<String, Any>(1).also {
            it["decision"] = decision.code
        }
        // The title is resolved through mContext at mapping time. Only the title and the wrapped
        // params are passed, with no action Runnable, unlike the crypto operation buttons.
        return NotificationButtonVM(mContext.getString(titleRes), NotificationButtonParams.from(params))
    }
}
