/*
 * Maps encrypted requirement notifications, whose content is not shown. On top of the requirement
 * base, it fixes a gray status and returns no date-based details text. It also turns attachment
 * mapping and details mapping into no-ops, even though an attachment mapper is still handed to the
 * base constructor.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.requirement.EncryptedRequirementNotificationVM
import java.util.Date

/**
 * Маппер уведомления о зашифрованном требовании: содержимое требования недоступно, показывается статус.
 */
class EncryptedRequirementNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseRequirementNotificationVMMapper<EncryptedRequirementNotificationVM>(
    context,
    syncType,
    isSyncEnabled,
    attachmentMapper
) {
    /**
     * Creates a blank EncryptedRequirementNotificationVM from the uuid only.
     */
    override fun createBlank(uuid: String) = EncryptedRequirementNotificationVM(uuid)

    /**
     * Returns null for every date, so no details text is ever produced from the date for this
     * type.
     */
    override fun getDetailsTextByDate(viewModel: JsonViewModel, date: Date?): String? = null

    override fun mapViewModel(vm: EncryptedRequirementNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // The status is set after super and is the same gray encrypted-requirement label for every
        // notification. Any status from the base is overwritten.
        vm.status = generateStatusVM(
            R.string.notification_card_status_title_encrypted_requirement,
            R.color.notification_text_normal_gray_color,
            null
        )
    }

    /**
     * Both overrides return Unit without reading anything. An encrypted requirement therefore gets
     * no attachments and no details data from these steps.
     */
    override fun mapAttachments(vm: EncryptedRequirementNotificationVM, jsonViewModel: JsonViewModel) = Unit
    override fun mapDetailsData(vm: EncryptedRequirementNotificationVM, viewModel: JsonViewModel) = Unit
}
