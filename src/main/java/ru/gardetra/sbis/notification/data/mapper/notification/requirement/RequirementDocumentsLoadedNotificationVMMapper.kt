/*
 * Maps the "documents loaded for a requirement" card. It reuses the base requirement mapping for
 * icon, company and main text, and it turns off the details line and attachments with no-op
 * overrides. After the base mapping it always sets a fixed gray status without an icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context

import java.util.Date

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementDocumentsLoadedNotificationVM

/**
 * Маппер для данных оповещения о загрузке документов по требованию
 *
 */
class RequirementDocumentsLoadedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseRequirementNotificationVMMapper<RequirementDocumentsLoadedNotificationVM>(
    context,
    syncType,
    isSyncEnabled,
    attachmentMapper
) {
    override fun createBlank(uuid: String) = RequirementDocumentsLoadedNotificationVM(uuid)

    /**
     * The base class calls this only from mapDetailsData, which is a no-op here, so this null
     * never reaches the card through mapViewModel.
     */
    override fun getDetailsTextByDate(viewModel: JsonViewModel, date: Date?): String? = null

    override fun mapViewModel(vm: RequirementDocumentsLoadedNotificationVM, jsonViewModel: JsonViewModel) {
        // The status is set after the full base mapping, so it is the last value written to
        // vm.status.
        super.mapViewModel(vm, jsonViewModel)
        vm.status = generateStatusVM(
            R.string.notification_card_status_title_requirement_documents_loaded,
            R.color.notification_text_normal_gray_color,
            null
        )
    }

    /**
     * These no-ops leave the card without attachments or a deadline line; preparePool is still
     * forwarded to the attachment mapper by the base class.
     */
    override fun mapAttachments(vm: RequirementDocumentsLoadedNotificationVM, jsonViewModel: JsonViewModel) = Unit
    override fun mapDetailsData(vm: RequirementDocumentsLoadedNotificationVM, viewModel: JsonViewModel) = Unit

}
