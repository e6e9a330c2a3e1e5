/*
 * Maps a requirement notification whose content depends on the RequirementState read from the
 * JSON. mapRequirementContent stores that state in vm.state. Later steps in the base order
 * (getDateKey, isProcessedRequirement and mapAttachments) read vm.state, so it must be set before
 * them. SBIS_24 requirements take their main text from "detail" and their details from "text".
 * Other states get deadline messages built from the parsed date. Only confirmed-and-finished and
 * rejected requirements get a status badge.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context

import androidx.core.content.ContextCompat

import java.util.Date

import ru.gardetra.sbis.business_tools_decl.reporting.RequirementRefuseMessageType
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState

/**
 * Маппер для данных оповещения о требовании
 *
 */
class RequirementNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseRequirementNotificationVMMapper<RequirementNotificationVM>(
    context,
    syncType,
    isSyncEnabled,
    attachmentMapper
) {
    override fun createBlank(uuid: String) = RequirementNotificationVM(uuid)

    /**
     * The fallback applies only when the company-based text is null or empty and the state is
     * SBIS_24. For example, if companyName is missing and detail holds "X", the text becomes the
     * template filled with "X".
     */
    override fun getMainText(viewModel: JsonViewModel): String? {
        val text = super.getMainText(viewModel)
        return if (text.isNullOrEmpty() && RequirementState.fromViewModel(viewModel) == RequirementState.SBIS_24) {
            applyCompanyTemplate(viewModel.getAsStringNonEmpty("detail"))
        } else {
            text
        }
    }

    /**
     * Confirmed and rejected requirements read "dateForResponse"; all other states read the base
     * "dueDate".
     */
    override fun getDateKey(vm: RequirementNotificationVM): String =
        if (isProcessedRequirement(vm)) "dateForResponse"
        else super.getDateKey(vm)

    override fun isProcessedRequirement(vm: RequirementNotificationVM) =
        vm.state == RequirementState.CONFIRMED ||
                vm.state == RequirementState.REJECTED

    /**
     * CANNOT_CONFIRM cards get no attachments; mapRequirementContent shows an encrypted-message
     * comment for them instead.
     */
    override fun mapAttachments(vm: RequirementNotificationVM, jsonViewModel: JsonViewModel) {
        if (vm.state != RequirementState.CANNOT_CONFIRM) {
            super.mapAttachments(vm, jsonViewModel)
        }
    }

    override fun mapDetailsData(vm: RequirementNotificationVM, viewModel: JsonViewModel) {
        // SBIS_24 shows the raw "text" value in normal gray, which skips date parsing and the red
        // near-deadline colouring.
        if (RequirementState.fromViewModel(viewModel) == RequirementState.SBIS_24) {
            vm.details = viewModel.getAsString("text")
            vm.detailsColor = ContextCompat.getColor(mContext, R.color.notification_text_normal_gray_color)
        } else {
            super.mapDetailsData(vm, viewModel)
        }
    }

    override fun getDetailsTextByDate(
        viewModel: JsonViewModel,
        date: Date?
    ): String? {
        // The state is read again from the JSON rather than taken from vm.state.
        val state = RequirementState.fromViewModel(viewModel)
        // For rejected requirements the date is ignored; the message comes from the rejection
        // reason code and is null when the code is not recognised.
        return if (state == RequirementState.REJECTED) {
            val type = RequirementRefuseMessageType.fromCode(viewModel.getAsString("rejectionReason"))
            type?.let { mContext.getString(it.userMessageRes) }
        } else {
            // A null date gives null details for every state other than rejected.
            date?.let {
                val stringDate = DateFormatUtils.formatDateAsTerm(mContext, it.time)
                // Confirmed and finished gives no details. Confirmed but unfinished gives the
                // confirmation-term message, or the overdue-response message when the formatted
                // term is null.
                if (state == RequirementState.CONFIRMED) {
                    if (!isFinished(viewModel)) {
                        if (stringDate != null) {
                            mContext.getString(
                                ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_requirement_confirmation_term_message,
                                stringDate
                            )
                        } else {
                            mContext.getString(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_confirmation_overdue_response_time_message)
                        }
                    } else null
                } else {
                    // Any other state shows the expiring-time message with the term, or the
                    // overdue message when the formatted term is null.
                    if (stringDate != null) {
                        mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_expiring_time_message, stringDate)
                    } else {
                        mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_overdue_message)
                    }
                }
            }
        }
    }

    override fun mapRequirementContent(vm: RequirementNotificationVM, viewModel: JsonViewModel) {
        super.mapRequirementContent(vm, viewModel)
        // The state is assigned only after the base content mapping and before the base class runs
        // mapDetailsData and mapAttachments, which depend on it.
        vm.state = RequirementState.fromViewModel(viewModel)
        if (vm.state == RequirementState.CANNOT_CONFIRM) {
            val comment = mContext.getString(ru.gardetra.sbis.common_views.R.string.common_reporting_encrypted_message)
            val commentColor = ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_black_2)
            vm.comment = NotificationComment(comment, commentColor)
        }
        vm.status = createStatus(viewModel)
    }

    fun isFinished(model: JsonViewModel) = model.getAsBoolean("isFinished")

    fun createStatus(model: JsonViewModel): NotificationStatus? {
        // CONFIRMED with isFinished true gives a green "finished" badge with a check icon, and
        // without it no status at all. REJECTED always gives a red badge. Every other state gives
        // null.
        return when (RequirementState.fromViewModel(model)) {
            RequirementState.CONFIRMED -> if (isFinished(model)) {
                generateStatusVM(
                    R.string.notification_status_title_requirement_finished,
                    R.color.notification_green_color,
                    SbisMobileIcon.Icon.smi_checked
                )
            } else {
                null
            }
            RequirementState.REJECTED ->
                generateStatusVM(
                    R.string.notification_status_title_requirement_rejected,
                    R.color.notification_red_color,
                    SbisMobileIcon.Icon.smi_Negative
                )
            else -> {
                null
            }
        }
    }

}
